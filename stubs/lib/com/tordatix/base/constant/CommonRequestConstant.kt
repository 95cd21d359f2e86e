// Stand-in for the maker's base library (com.tordatix.base.constant): backend paths.
package com.tordatix.base.constant

object CommonRequestConstant {
    const val URL_PAY = "/pay/order"
}
