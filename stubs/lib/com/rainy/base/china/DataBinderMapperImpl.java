// Stand-in for the data-binding mapper of the maker's China base library (com.rainy.base.china), which
// com.tordatix.chatgpt.DataBinderMapperImpl.collectDependencies names. No layout of it is part
// of this app, so it maps nothing,
// like the empty library mapper it extends.
package com.rainy.base.china;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
