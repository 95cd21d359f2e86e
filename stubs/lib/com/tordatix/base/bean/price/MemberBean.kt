// Stand-in for the maker's base library (com.tordatix.base.bean.price): the /member/price answer.
package com.tordatix.base.bean.price

class MemberBean(val code: Int = 0, val msg: String? = null, val data: List<Member?>? = null) {
    class Member(
        val id: Int? = null,
        val memberType: Int? = null,
        val name: String? = null,
        val title: String? = null,
        val angleInfo: String? = null,
        val oriPrice: Int? = null,
        val realPrice: Int? = null
    )
}
