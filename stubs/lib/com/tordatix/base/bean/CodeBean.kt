// Stand-in for the maker's base library (com.tordatix.base.bean): a backend answer read only for its code.
package com.tordatix.base.bean

class CodeBean(val code: Int = 0, val msg: String? = null)
