// Stand-in for the data-binding mapper of the maker's basic base library (com.rainy.base.basic), which
// com.tordatix.chatgpt.DataBinderMapperImpl.collectDependencies names. No layout of it is part
// of this app, so it maps nothing,
// like the empty library mapper it extends.
package com.rainy.base.basic;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
