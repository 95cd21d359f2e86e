// Stand-in for the maker's WeChat library (com.tordatix.wechat.bean): a pay order for WechatUtil.pay.
package com.tordatix.wechat.bean

data class WxPayBean(
    val appid: String?,
    val partnerid: String?,
    val prepayid: String?,
    val noncestr: String?,
    val timestamp: String?,
    val `package`: String?,
    val sign: String?
)
