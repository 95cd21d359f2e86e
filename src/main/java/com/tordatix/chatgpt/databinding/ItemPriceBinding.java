/*
 * Binds the item_price layout. It exposes the current and old price text views and holds a
 * bindable PriceDTO whose setter a subclass supplies. All inflate and bind overloads end in the
 * library's inflateInternal or bind with the item_price layout id. Those without a component
 * argument use the default binding component.
 */
package com.tordatix.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.chat.dto.PriceDTO;
import com.tordatix.chatgpt.R;

public abstract class ItemPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView priceText;

  @Bindable
  public PriceDTO mPrice;

  /**
   * The two text views come already cast from the subclass's mapped bindings; the local field
   * count sizes the base class's observer table.
   */
  public ItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView oldPriceText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
  }

  /**
   * Implementations store the value in mPrice and request a rebind; getPrice just returns that
   * field.
   */
  public abstract void setPrice(@Nullable PriceDTO price);

  @Nullable
  public PriceDTO getPrice() {
    return mPrice;
  }

  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, the row receives the parent's layout params
    // without being added to the parent.
    return ViewDataBinding.<ItemPriceBinding>inflateInternal(inflater, R.layout.item_price, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with no attachment means the inflated root gets no layout params from any
    // parent.
    return ViewDataBinding.<ItemPriceBinding>inflateInternal(inflater, R.layout.item_price, null, false, bindingComponent);
  }

  public static ItemPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The item_price layout id lets the library choose the matching binding class before the cast.
    return (ItemPriceBinding)bind(bindingComponent, view, R.layout.item_price);
  }
}
