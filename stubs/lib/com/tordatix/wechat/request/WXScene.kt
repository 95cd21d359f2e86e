// Stand-in for the maker's WeChat library (com.tordatix.wechat.request): the share scene (0 friends, 1 Moments).
package com.tordatix.wechat.request

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class WXScene
