// Stand-in for the maker's http library (com.tordatix.http): the shared Gson instance.
package com.tordatix.http

import com.google.gson.Gson

object HttpManager {
    val gson: Gson = Gson()
}
