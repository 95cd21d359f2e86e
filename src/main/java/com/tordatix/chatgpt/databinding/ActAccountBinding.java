package com.tordatix.chatgpt.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.chat.ui.vm.AccountVM;

/**
 * Binding for R.layout.act_account. No view is used from outside, so it holds only the view
 * model; the subclass supplies setVm.
 */
public abstract class ActAccountBinding extends ViewDataBinding {
  @Bindable
  public AccountVM mVm;

  public ActAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable AccountVM vm);
}
