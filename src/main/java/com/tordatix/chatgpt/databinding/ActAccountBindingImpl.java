package com.tordatix.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.chat.ui.vm.AccountVM;
import com.tordatix.databinding.view.ViewBindingAdapter;

import app.click.IndexedClickListener;

/**
 * Binds act_account: the back image and the two rows "退出登录" and "注销账号" route their clicks
 * through onItemClick to the AccountVM. Bits of mDirtyFlags: 0x1 vm, 0x2 full invalidation.
 */
public class ActAccountBindingImpl extends ActAccountBinding implements IndexedClickListener.ItemClickAction {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // Every view carries a binding tag, so none is found by id.
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final LinearLayoutCompat mboundView0;
  @NonNull
  public final AppCompatImageView backImage;
  @NonNull
  public final AppCompatTextView logoutText;
  @NonNull
  public final AppCompatTextView deleteText;
  // listeners
  @NonNull
  public final View.OnClickListener mCallback1;
  @NonNull
  public final View.OnClickListener mCallback2;
  @NonNull
  public final View.OnClickListener mCallback3;

  public long mDirtyFlags = -1L;

  public ActAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root at 0, the back image at 1, the log-out row at 2, the delete row at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Nothing is observed, so there are no local fields.
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.backImage = (AppCompatImageView) bindings[1];
    this.backImage.setTag(null);
    this.logoutText = (AppCompatTextView) bindings[2];
    this.logoutText.setTag(null);
    this.deleteText = (AppCompatTextView) bindings[3];
    this.deleteText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new IndexedClickListener(this, 1);
    mCallback2 = new IndexedClickListener(this, 2);
    mCallback3 = new IndexedClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
      setVm((AccountVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable AccountVM Vm) {
    // The clicks read mVm when they happen, so no view has to be bound again for a new model.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The click listeners are installed once, on full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapter.throttleClick(this.backImage, mCallback1, null);
      ViewBindingAdapter.throttleClick(this.logoutText, mCallback2, null);
      ViewBindingAdapter.throttleClick(this.deleteText, mCallback3, null);
    }
  }

  // callback impls
  @Override
  public final void onItemClick(int id, View callbackArg_0) {
    // Ids: 1 backImage -> back(), 2 logoutText -> clickExit(0), 3 deleteText -> clickExit(1).
    // With no AccountVM a click does nothing.
    AccountVM vm = mVm;
    if (vm == null) {
      return;
    }
    switch (id) {
      case 1:
        vm.getBack().invoke();
        break;
      case 2:
        vm.clickExit(0);
        break;
      case 3:
        vm.clickExit(1);
        break;
    }
  }
}
