// Stand-in for the data-binding mapper of the maker's mvvm data-binding library (com.tordatix.mvvm.databinding), which
// com.tordatix.chatgpt.DataBinderMapperImpl.collectDependencies names. No layout of it is part
// of this app, so it maps nothing,
// like the empty library mapper it extends.
package com.tordatix.mvvm.databinding;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
