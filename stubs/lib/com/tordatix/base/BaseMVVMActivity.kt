// Stand-in for the maker's base library (com.tordatix.base): an activity that inflates its
// data-bound layout, owns its view model, then calls doDataBind() and onCreate().
package com.tordatix.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseMVVMActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getContentViewId(): Int
    abstract fun createViewModel(): VM
    abstract fun doDataBind()
    abstract fun onCreate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getContentViewId())
        // LiveData in the layout's expressions is only observed with a lifecycle owner.
        binding.setLifecycleOwner(this)
        viewModel = createViewModel()
        lifecycle.addObserver(viewModel)
        doDataBind()
        onCreate()
    }
}
