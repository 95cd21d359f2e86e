package com.tordatix.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.chat.ui.vm.MainVM;
import com.tordatix.chatgpt.R;

/**
 * Abstract binding for the act_main layout. It holds the two views with ids and the bindable
 * MainVM, whose setter is left to the implementing class.
 */
public abstract class ActMainBinding
  extends ViewDataBinding
{
  @NonNull
  public final AppCompatButton startButton;
  @NonNull
  public final AppCompatTextView titleText;
  @Bindable
  public MainVM mainVM;
  
  public ActMainBinding(Object paramObject, View paramView, int paramInt, AppCompatButton paramAppCompatButton, AppCompatTextView paramAppCompatTextView)
  {
    // paramInt is the number of observed fields the subclass tracks.
    super(paramObject, paramView, paramInt);
    this.startButton = paramAppCompatButton;
    this.titleText = paramAppCompatTextView;
  }
  
  public static ActMainBinding bind(@NonNull View paramView)
  {
    // Uses the default component set through DataBindingUtil, if any.
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActMainBinding bind(@NonNull View paramView, @Nullable Object paramObject)
  {
    // R.layout.act_main tells ViewDataBinding which binding class to build for the view.
    return (ActMainBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.act_main);
  }
  
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject)
  {
    // paramBoolean attaches the inflated root to paramViewGroup, as in LayoutInflater.inflate.
    return (ActMainBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.act_main, paramViewGroup, paramBoolean, paramObject);
  }
  
  @Deprecated
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject)
  {
    // No parent is given, so the root is inflated unattached.
    return (ActMainBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.act_main, null, false, paramObject);
  }
  
  @Nullable
  public MainVM getMainVM()
  {
    return this.mainVM;
  }
  
  public abstract void setMainVM(@Nullable MainVM paramMainVM);
}
