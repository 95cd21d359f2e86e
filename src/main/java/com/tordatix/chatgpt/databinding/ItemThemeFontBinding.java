/*
 * Binds the item_theme_font layout. It holds a single bindable TextFontDto and exposes no views,
 * leaving the setter to a subclass. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with the item_theme_font layout id, filling in the default binding
 * component when none is given.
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

import com.tordatix.chat.dto.TextFontDto;
import com.tordatix.chatgpt.R;

public abstract class ItemThemeFontBinding extends ViewDataBinding {
  @Bindable
  public TextFontDto mTextFont;

  /**
   * No views are passed up; only the local field count for the observer table.
   */
  public ItemThemeFontBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store into mTextFont and request a rebind; getTextFont reads that field.
   */
  public abstract void setTextFont(@Nullable TextFontDto textFont);

  @Nullable
  public TextFontDto getTextFont() {
    return mTextFont;
  }

  @NonNull
  public static ItemThemeFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemThemeFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThemeFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, a non-null root only supplies layout params; the row is not added
    // to it.
    return ViewDataBinding.<ItemThemeFontBinding>inflateInternal(inflater, R.layout.item_theme_font, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemThemeFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemThemeFontBinding>inflateInternal(inflater, R.layout.item_theme_font, null, false, bindingComponent);
  }

  public static ItemThemeFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThemeFontBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Using the item_theme_font layout id ensures the returned binding matches this layout before
    // the cast.
    return (ItemThemeFontBinding)bind(bindingComponent, view, R.layout.item_theme_font);
  }
}
