// Stand-in for the maker's base library (com.tordatix.base.bean.price): the /pay/order answer.
package com.tordatix.base.bean.price

class PayBean(val code: Int = 0, val msg: String? = null, val data: Data? = null) {
    class Data(val pay: Pay? = null)

    class Pay(
        val appid: String? = null,
        val partnerid: String? = null,
        val prepayid: String? = null,
        val noncestr: String? = null,
        val timestamp: String? = null,
        val `package`: String? = null,
        val sign: String? = null
    )
}
