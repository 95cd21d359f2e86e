/*
 * Declares the binding for the act_main layout, holding the start button, the title text view and
 * the MainVM variable. Its static bind and inflate methods resolve that layout through
 * ViewDataBinding and cast the result. The concrete subclass supplies setMainVM and the observing
 * logic. Overloads without a component pass DataBindingUtil's default component.
 */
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

public abstract class ActMainBinding
  extends ViewDataBinding
{
  @NonNull
  public final AppCompatButton startButton;
  @NonNull
  public final AppCompatTextView titleText;
  /**
   * Set through setMainVM; getMainVM returns null until a model is set.
   */
  @Bindable
  public MainVM mainVM;
  
  public ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton startButton, AppCompatTextView titleText)
  {
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
    this.titleText = titleText;
  }
  
  /**
   * Binds an already inflated act_main view using the default component.
   */
  public static ActMainBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActMainBinding bind(@NonNull View view, @Nullable Object component)
  {
    return (ActMainBinding)ViewDataBinding.bind(component, view, R.layout.act_main);
  }
  
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // attachToRoot attaches the inflated root to root, as in LayoutInflater.inflate.
    return (ActMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return (ActMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_main, null, false, component);
  }
  
  @Nullable
  public MainVM getMainVM()
  {
    return this.mainVM;
  }
  
  public abstract void setMainVM(@Nullable MainVM mainVM);
}
