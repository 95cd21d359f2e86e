// Stand-in for the maker's base library (com.tordatix.base.view.act): the chat screen's base, the
// same contract as BaseMVVMActivity.
package com.tordatix.base.view.act

import androidx.databinding.ViewDataBinding
import com.tordatix.base.BaseMVVMActivity
import com.tordatix.base.BaseViewModel

abstract class BaseMainAct<B : ViewDataBinding, VM : BaseViewModel> : BaseMVVMActivity<B, VM>()
