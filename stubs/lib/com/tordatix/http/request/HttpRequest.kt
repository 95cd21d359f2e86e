// Stand-in for the maker's http library (com.tordatix.http.request): the request being built, and
// its builders setUrl (host), addParam (form field) and addJson (JSON body).
package com.tordatix.http.request

class HttpRequest(val method: String, var baseUrl: String, val path: String) {
    val headers = LinkedHashMap<String, String>()
    val params = LinkedHashMap<String, String>()
    var json: String? = null

    /** The full URL as the code names it: base URL joined with the path. */
    fun url(): String = baseUrl.trimEnd('/') + "/" + path.trimStart('/')
}

fun HttpRequest.setUrl(url: String): HttpRequest = apply { baseUrl = url }

fun HttpRequest.addParam(key: String, value: Any): HttpRequest = apply { params[key] = value.toString() }

fun HttpRequest.addJson(json: String): HttpRequest = apply { this.json = json }
