/*
 * Declares the typed handle for the view_main_item layout: a label string and an image resource id
 * as bindable variables, with abstract setters and plain getters. The static inflate and bind
 * overloads all resolve to R.layout.view_main_item, the shorter ones using the default binding
 * component.
 */
package com.tordatix.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.chatgpt.R;

public abstract class ViewMainItemBinding extends ViewDataBinding {
  @Bindable
  public String mText;

  /**
   * Boxed so it can be null before any value is set; the subclass unboxes it, giving 0 in that
   * case.
   */
  @Bindable
  public Integer mImageRes;

  public ViewMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setImageRes(@Nullable Integer ImageRes);

  @Nullable
  public Integer getImageRes() {
    // Returns the last value given to setImageRes, not anything read from the image view.
    return mImageRes;
  }

  @NonNull
  public static ViewMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewMainItemBinding>inflateInternal(inflater, R.layout.view_main_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ViewMainItemBinding>inflateInternal(inflater, R.layout.view_main_item, null, false, component);
  }

  public static ViewMainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a view_main_item layout.
    return (ViewMainItemBinding)bind(component, view, R.layout.view_main_item);
  }
}
