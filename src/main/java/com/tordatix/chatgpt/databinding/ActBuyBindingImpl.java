package com.tordatix.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.chat.dto.PriceDTO;
import com.tordatix.chat.ui.vm.BuyVM;
import com.tordatix.chat.ui.vm.PriceVM;
import com.tordatix.chatgpt.R;
import com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter;
import com.tordatix.databinding.recyclerview.item.ItemBinder;
import com.tordatix.databinding.view.ViewBindingAdapter;
import com.tordatix.viewmodel.RecyclerAndroidViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.click.IndexedClickListener;

/**
 * Binds act_buy: the price list follows PriceVM's data as DialogFontBindingImpl does for its view
 * model, in a vertical list, and the pay button calls BuyVM.pay(). Bits of mDirtyFlags: 0x1 price
 * data changed, 0x2 vm set, 0x4 priceVm set, 0x8 full invalidation.
 */
@SuppressWarnings("unchecked")
public class ActBuyBindingImpl extends ActBuyBinding implements IndexedClickListener.ItemClickAction {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // tv_price and tv_privacy have ids but no binding expressions; they take slots 3 and 4, after
    // the tagged views in 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_price, 3);
    sViewsWithIds.put(R.id.tv_privacy, 4);
  }

  // views
  @NonNull
  public final LinearLayoutCompat mboundView0;
  @NonNull
  public final RecyclerView priceRecycler;
  @NonNull
  public final AppCompatTextView payButton;
  // listeners
  @NonNull
  public final View.OnClickListener mCallback1;

  public long mDirtyFlags = -1L;

  public ActBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: root 0, price list 1, pay button 2, tv_price 3, tv_privacy 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 observes PriceVM's data.
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.priceRecycler = (RecyclerView) bindings[1];
    this.priceRecycler.setTag(null);
    this.payButton = (AppCompatTextView) bindings[2];
    this.payButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (22 == variableId) {
      setVm((BuyVM) variable);
    }
    else if (16 == variableId) {
      setPriceVm((PriceVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable BuyVM Vm) {
    // The pay click reads mVm when it happens, so no view has to be bound again for a new model.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setPriceVm(@Nullable PriceVM PriceVm) {
    this.mPriceVm = PriceVm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePriceVmData((MutableLiveData<List<PriceDTO>>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangePriceVmData(MutableLiveData<List<PriceDTO>> PriceVmData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    ItemBinder priceVmItemBinder = null;
    MutableLiveData priceVmData = null;
    Function2 priceVmDiffContentHolder = null;
    Function2 priceVmDiffItemHolder = null;
    Function4 priceVmItemBindViewHolder = null;
    int priceVmIntervalTime = 0;
    Function2 priceVmItemClick = null;
    Function2 priceVmItemLongClick = null;

    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecyclerAndroidViewModel priceVm = mPriceVm;
    // 0xd = 0x8 | 0x4 | 0x1: a full rebind, a new PriceVM or a changed list.
    if ((dirtyFlags & 0xdL) != 0) {
      if (priceVm != null) {
        priceVmItemBinder = priceVm.itemBinder();
        priceVmData = priceVm.getData();
        priceVmDiffContentHolder = priceVm.getDiffContentHolder();
        priceVmItemClick = priceVm.getItemClick();
        priceVmIntervalTime = priceVm.getIntervalTime();
        priceVmDiffItemHolder = priceVm.getDiffItemHolder();
        priceVmItemBindViewHolder = priceVm.getItemBindViewHolder();
        priceVmItemLongClick = priceVm.getItemLongClick();
      }
      // Moves the observer to the current model's data; null drops it.
      updateLiveDataRegistration(0, priceVmData);
    }
    // Static setup on full invalidation: the vertical layout manager and the pay click.
    if ((dirtyFlags & 0x8L) != 0) {
      RecyclerViewBindAdapter.setHorizontalManager(this.priceRecycler, false);
      ViewBindingAdapter.throttleClick(this.payButton, mCallback1, null);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      RecyclerViewBindAdapter.setItemDiffHandler(this.priceRecycler, priceVmData, priceVmItemBinder, priceVmDiffItemHolder, priceVmDiffContentHolder, priceVmItemClick, priceVmItemLongClick, priceVmIntervalTime, priceVmItemBindViewHolder, null, null);
    }
  }

  // callback impls
  @Override
  public final void onItemClick(int id, View callbackArg_0) {
    // The pay button is the only click source. With no BuyVM the click does nothing.
    BuyVM vm = mVm;
    if (vm != null) {
      vm.pay();
    }
  }
}
