// Stand-in for the maker's http library (com.tordatix.http): HttpUtils.post(path) starts a request
// on the backend (https://backend.example unless setUrl names another host); the signed-in user's
// token goes along in the `token` header.
package com.tordatix.http

import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.http.request.HttpRequest

object HttpUtils {
    const val BASE_URL = "https://backend.example"

    fun post(path: String): HttpRequest {
        val request = HttpRequest("POST", BASE_URL, path)
        val token = CommonUserVM.userToken.value
        if (!token.isNullOrEmpty()) {
            request.headers["token"] = token
        }
        return request
    }
}
