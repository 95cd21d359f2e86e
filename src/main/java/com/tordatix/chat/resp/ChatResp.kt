/*
 * Sends one user message to a chat completion endpoint and always answers through exactly one
 * actionAI call. Filtered input gets a canned notice and returns at once. Otherwise the request
 * runs on the IO dispatcher and its result is parsed into a ChatBean. The reply is the first
 * choice's trimmed content, or a busy notice when that content is empty or any step throws.
 */
package com.tordatix.chat.resp

import android.text.TextUtils
import com.tordatix.chat.bean.chat.ChatBean
import com.tordatix.chat.utils.FilterUtil
import com.tordatix.core.request.coreService
import com.tordatix.core.request.execute
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addJson
import com.tordatix.http.request.setUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

class ChatResp {
    suspend fun send(msg:String,actionAI : (String)->Unit,actionNoSize:()->Unit){
        //敏感词汇过滤
        if(!FilterUtil.filter(msg)){
            actionAI("客官,请换个问题提问呢,您的问题有点敏感哦~")
            return
        }
        // The message goes through gson so quotes and control characters are escaped inside the
        // JSON body.
        val request = HttpUtils
            .post("/key/completions1")
            .setUrl("https://chat-api.example")
            .addJson(
                """
           {"key":"YOUR_API_KEY","keyword":[{"role":"user","content":${HttpManager.gson.toJson(msg)}}],"stream":false}
        """.trimIndent()
            )
        val res = runCatching {
            // Any thrown error here lands in onFailure, including a null body or bad JSON.
            withContext(Dispatchers.IO){
                val body = request.execute(coreService).body() ?: throw Throwable("request body is null")
                HttpManager.gson.fromJson<ChatBean>(body.string(), object : TypeToken<ChatBean>() {}.type)
            }
        }
        res.onSuccess {
            val content = it.choices?.firstOrNull()?.message?.content ?: ""
            // No choice, or missing or empty content, gets the busy reply instead of a blank message.
            if(TextUtils.isEmpty(content)){
                actionAI("客官,服务繁忙,请过一会再尝试呢")
            }else{
                actionAI(content.trim())
            }
        }
        // Reuses the busy wording, so network and parse errors look the same as an empty reply.
        res.onFailure {
            actionAI("客官,服务繁忙,请过一会再尝试呢")
        }
    }
}
