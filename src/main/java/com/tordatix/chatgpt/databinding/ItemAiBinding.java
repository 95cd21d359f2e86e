/*
 * Binds the item_ai layout. It exposes the message text view and its surrounding frame as fields,
 * and holds two bindable inputs: a chat entry and a common user model, whose setters a subclass
 * supplies. The static inflate and bind overloads all end in the library's inflateInternal or
 * bind, called with the item_ai layout id. Each overload that takes no component fills in the
 * default binding component, so callers get a typed binding without looking up view ids.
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

public abstract class ItemAiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final FrameLayout container;

  @Bindable
  public ChatDto mChat;

  @Bindable
  public CommonUserVM mCommonUser;

  /**
   * The local field count sizes the base class's table of observed fields. The two views arrive
   * already cast from the subclass's mapped bindings array.
   */
  public ItemAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentText, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.container = container;
  }

  /**
   * Implementations store the value in mChat and request a rebind; getChat only reads that field
   * back.
   */
  public abstract void setChat(@Nullable ChatDto chat);

  @Nullable
  public ChatDto getChat() {
    return mChat;
  }

  /**
   * Same contract as setChat, but for mCommonUser.
   */
  public abstract void setCommonUser(@Nullable CommonUserVM commonUser);

  @Nullable
  public CommonUserVM getCommonUser() {
    return mCommonUser;
  }

  @NonNull
  public static ItemAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, the layout is inflated using the parent's
    // layout params but is not added to it.
    return ViewDataBinding.<ItemAiBinding>inflateInternal(inflater, R.layout.item_ai, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAiBinding>inflateInternal(inflater, R.layout.item_ai, null, false, bindingComponent);
  }

  public static ItemAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passing the item_ai layout id lets the library pick the binding class for this layout before
    // the cast.
    return (ItemAiBinding)bind(bindingComponent, view, R.layout.item_ai);
  }
}
