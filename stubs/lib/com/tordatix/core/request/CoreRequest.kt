// Stand-in for the maker's http core (com.tordatix.core.request): coreService (the OkHttpClient) and
// execute, a synchronous okhttp call. The system property `tordatix.http.base` (e.g.
// http://127.0.0.1:4321), when set, replaces scheme, host and port of every request URL.
package com.tordatix.core.request

import com.tordatix.http.request.HttpRequest
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.util.concurrent.TimeUnit

const val HTTP_BASE_PROPERTY = "tordatix.http.base"

val coreService: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()
}

/** The answer of [execute]: like retrofit's Response, body() is null unless the HTTP status is 2xx. */
class Response(private val code: Int, private val body: ResponseBody?) {
    fun code(): Int = code
    fun isSuccessful(): Boolean = code in 200..299
    fun body(): ResponseBody? = body
}

/** Runs the request on the calling thread; throws IOException when the call fails. */
fun HttpRequest.execute(service: OkHttpClient): Response {
    val json = json
    val body: RequestBody = if (json != null) {
        RequestBody.create(MediaType.get("application/json; charset=utf-8"), json)
    } else {
        FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v) } }.build()
    }
    val builder = Request.Builder().url(rewrite(HttpUrl.get(url()))).method(method, body)
    headers.forEach { (k, v) -> builder.header(k, v) }
    service.newCall(builder.build()).execute().use { response ->
        val raw = response.body()
        // The body is read here so the connection is released; callers get an in-memory copy.
        val copy = if (response.isSuccessful && raw != null) ResponseBody.create(raw.contentType(), raw.bytes()) else null
        return Response(response.code(), copy)
    }
}

private fun rewrite(url: HttpUrl): HttpUrl {
    val base = System.getProperty(HTTP_BASE_PROPERTY)?.takeIf { it.isNotBlank() } ?: return url
    val target = HttpUrl.get(base)
    return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build()
}
