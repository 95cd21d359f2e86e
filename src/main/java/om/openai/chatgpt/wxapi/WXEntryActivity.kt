/*
 * Adds no members, so every behaviour comes from WechatCbAct unchanged.
 */
package om.openai.chatgpt.wxapi

import com.tordatix.wechat.act.WechatCbAct

class WXEntryActivity : WechatCbAct()
