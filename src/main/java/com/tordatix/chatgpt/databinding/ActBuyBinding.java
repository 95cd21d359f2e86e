package com.tordatix.chatgpt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.chat.ui.vm.BuyVM;
import com.tordatix.chat.ui.vm.PriceVM;

/**
 * Binding for R.layout.act_buy. BuyAct writes the price and the agreement text into the two
 * views; the subclass supplies the setters of the two view models.
 */
public abstract class ActBuyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrivacy;

  @Bindable
  public BuyVM mVm;

  @Bindable
  public PriceVM mPriceVm;

  public ActBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvPrivacy = tvPrivacy;
  }

  public abstract void setVm(@Nullable BuyVM vm);

  public abstract void setPriceVm(@Nullable PriceVM priceVm);
}
