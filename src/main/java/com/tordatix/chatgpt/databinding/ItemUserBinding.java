/*
 * Declares the typed handle for the item_user layout. It holds two view references, fixed at
 * construction, and two bindable variables, a chat entry and a user view model, whose setters a
 * subclass supplies. Every static inflate or bind overload ends in either inflateInternal or the
 * base bind with R.layout.item_user. The shorter overloads fill in the default binding component,
 * so callers get the same kind of object whichever entry they use.
 */
package com.tordatix.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.base.view.vm.CommonUserVM;
import com.tordatix.chat.dto.ChatDto;
import com.tordatix.chatgpt.R;

public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final FrameLayout bubbleLayout;

  @Bindable
  public ChatDto mChat;

  @Bindable
  public CommonUserVM mUserVM;

  /**
   * Only stores the two views; _localFieldCount is the number of observable slots the subclass
   * tracks, and the subclass passes 1.
   */
  public ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentText, FrameLayout bubbleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.bubbleLayout = bubbleLayout;
  }

  public abstract void setChat(@Nullable ChatDto chat);

  @Nullable
  public ChatDto getChat() {
    // Returns the field as last written by setChat; nothing is read back from the views.
    return mChat;
  }

  public abstract void setUserVM(@Nullable CommonUserVM userVM);

  @Nullable
  public CommonUserVM getUserVM() {
    return mUserVM;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent during inflation.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, null, false, component);
  }

  public static ItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an item_user layout.
    return (ItemUserBinding)bind(component, view, R.layout.item_user);
  }
}
