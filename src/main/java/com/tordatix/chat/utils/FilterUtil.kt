/*
 * Sends text to a remote sensitive-word endpoint and turns the reply into a yes or no verdict. The
 * POST runs on the IO dispatcher inside runCatching, so a network, null-body or JSON error gives
 * false, and callers may use filter from any coroutine context.
 */
package com.tordatix.chat.utils

import com.google.gson.reflect.TypeToken
import com.tordatix.chat.bean.filter.FilterBean
import com.tordatix.core.request.execute
import com.tordatix.core.request.coreService
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.addParam
import com.tordatix.http.request.setUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FilterUtil {

    /**
     * Returns true when the text passes the sensitive-word check; any failure counts as not passing.
     */
    suspend fun filter(info: String):Boolean {
        val request = HttpUtils.post("/opensource-server/a/sensitive-word/execute")
            .setUrl("https://filter-service.example")
            .addParam("text", info)

        val bean = runCatching {
            withContext(Dispatchers.IO) {
                val call = request.execute(coreService)
                val body = call.body()
                    ?: throw Throwable("request body is null")
                if (FilterBean::class.java.name == String::class.java.name) {
                    body.string() as FilterBean
                } else {
                    // Parses the body text as JSON into FilterBean with the shared Gson instance.
                    HttpManager.gson.fromJson<FilterBean>(
                        body.string(),
                        object : TypeToken<FilterBean>() {}.type
                    )
                }
            }
        }.getOrNull() ?: return false

        // Any response code other than 0000 is a rejection, whatever result holds.
        if (!bean.respCode.equals("0000")) {
            return false
        }
        // A null result or null contains falls through to true; only an explicit true rejects.
        if (bean.result?.contains == true) {
            return false
        }
        return true
    }
}
