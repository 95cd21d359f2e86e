// Stand-in for the maker's WeChat library (com.tordatix.wechat.bean.user): a signed-in user, as
// WechatUtil.login and the backend's /user/info give it.
package com.tordatix.wechat.bean.user

class WXUserBean(val code: Int = 0, val msg: String? = null, val data: Data? = null) {
    class Data(val token: String? = null, val user: User? = null)

    class User(
        val avatarUrl: String? = null,
        val nickname: String? = null,
        val memberType: Int? = null,
        val expireTime: Long? = null,
        val expireStatus: Int? = null
    )

    override fun toString(): String =
        "WXUserBean(code=$code, nickname=${data?.user?.nickname}, memberType=${data?.user?.memberType})"
}
