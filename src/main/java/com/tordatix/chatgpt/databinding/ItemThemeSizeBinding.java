/*
 * Binds the item_theme_size layout. It exposes the size text view and holds a bindable TextSizeDto
 * whose setter a subclass supplies. The inflate and bind overloads all end in the library's
 * inflateInternal or bind with the item_theme_size layout id. Those without a component argument
 * take the default binding component.
 */
package com.tordatix.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.chat.dto.TextSizeDto;
import com.tordatix.chatgpt.R;

public abstract class ItemThemeSizeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView sizeText;

  @Bindable
  public TextSizeDto mTextSize;

  /**
   * The text view comes already cast from the subclass's mapped bindings; the local field count
   * sizes the base class's observer table.
   */
  public ItemThemeSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sizeText = sizeText;
  }

  /**
   * Implementations store the value in mTextSize and request a rebind; getTextSize only returns
   * the field.
   */
  public abstract void setTextSize(@Nullable TextSizeDto textSize);

  @Nullable
  public TextSizeDto getTextSize() {
    return mTextSize;
  }

  @NonNull
  public static ItemThemeSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemThemeSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThemeSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, a non-null root supplies layout params but does not receive the
    // view.
    return ViewDataBinding.<ItemThemeSizeBinding>inflateInternal(inflater, R.layout.item_theme_size, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemThemeSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated root gets no parent layout params.
    return ViewDataBinding.<ItemThemeSizeBinding>inflateInternal(inflater, R.layout.item_theme_size, null, false, bindingComponent);
  }

  public static ItemThemeSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThemeSizeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The item_theme_size layout id lets the library select the matching binding class before the
    // cast.
    return (ItemThemeSizeBinding)bind(bindingComponent, view, R.layout.item_theme_size);
  }
}
