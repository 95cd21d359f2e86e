/*
 * Binds the act_me layout to three view models. It takes 19 binding slots from the layout once,
 * keeps a bit set of what is stale, and on each rebind re-reads only the parts whose bits are set.
 * Setters and LiveData change callbacks set bits under the object's lock and ask for a rebind.
 * executeBindings takes and clears the bits, re-registers the LiveData observers, and pushes the
 * nickname, description, head image and showAccount flag into the views. A full invalidation also
 * applies fixed styling, titles and throttled click listeners, whose clicks come back through
 * onItemClick to whichever MeVM is held at that moment.
 */
package com.tordatix.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.base.view.vm.CommonUserVM;
import com.tordatix.chat.ui.vm.AppStatusVM;
import com.tordatix.chat.ui.vm.MeVM;
import com.tordatix.chatgpt.R;
import com.tordatix.ui.view.SettingItem;

import app.click.IndexedClickListener;

/**
 * Implementing ItemClickAction lets the nine listeners built in the constructor route their clicks
 * back into onItemClick on this object.
 */
public class ActMeBindingImpl extends ActMeBinding implements IndexedClickListener.ItemClickAction {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only tv_me is found by id, landing in slot 18. The other slots are filled by mapBindings from
   * the views' binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_me, 18);
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x80. Apart
   * from this initializer, it is read and written only inside synchronized(this).
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final SettingItem mboundView10;
  @NonNull
  public final SettingItem mboundView11;
  @NonNull
  public final LinearLayoutCompat mboundView12;
  @NonNull
  public final SettingItem mboundView13;
  @NonNull
  public final SettingItem mboundView14;
  @NonNull
  public final LinearLayoutCompat mboundView15;
  @NonNull
  public final SettingItem mboundView16;
  @NonNull
  public final SettingItem mboundView17;
  @NonNull
  public final AppCompatImageView mboundView2;
  @NonNull
  public final AppCompatTextView mboundView4;
  @NonNull
  public final AppCompatTextView mboundView5;
  @NonNull
  public final LinearLayoutCompat mboundView6;
  @NonNull
  public final SettingItem mboundView7;
  @NonNull
  public final SettingItem mboundView8;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback2;
  @Nullable
  public final android.view.View.OnClickListener mCallback21;
  @Nullable
  public final android.view.View.OnClickListener mCallback22;
  @Nullable
  public final android.view.View.OnClickListener mCallback23;
  @Nullable
  public final android.view.View.OnClickListener mCallback24;
  @Nullable
  public final android.view.View.OnClickListener mCallback25;
  @Nullable
  public final android.view.View.OnClickListener mCallback26;
  @Nullable
  public final android.view.View.OnClickListener mCallback27;
  @Nullable
  public final android.view.View.OnClickListener mCallback28;

  public ActMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 19 slots cover indices 0 to 18, and 18 is the highest index, used by tv_me.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public ActMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of LiveData slots this binding observes. It must stay in step with the
    // ids 0 to 3 passed to updateLiveDataRegistration and switched on in onFieldChange. Slots map
    // as 1 to flContainer, 9 to layoutProfile, 3 to layoutLogin and 18 to tvMe, following the base
    // constructor's argument order.
    super(bindingComponent, root, 4
      , (FrameLayout) bindings[1]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
      );
    this.flContainer.setTag(null);
    this.layoutLogin.setTag(null);
    this.layoutProfile.setTag(null);
    // Every view taken from the bindings array has its tag reset to null. The casts assume each
    // slot number matches the view type in the layout, so reordering slots fails here with a
    // ClassCastException.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (com.tordatix.ui.view.SettingItem) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (com.tordatix.ui.view.SettingItem) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (com.tordatix.ui.view.SettingItem) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (com.tordatix.ui.view.SettingItem) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (com.tordatix.ui.view.SettingItem) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (com.tordatix.ui.view.SettingItem) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (com.tordatix.ui.view.SettingItem) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (com.tordatix.ui.view.SettingItem) bindings[8];
    this.mboundView8.setTag(null);
    // Stores this binding on the root view so the root can be mapped back to it.
    setRootTag(root);
    // listeners
    mCallback2 = new IndexedClickListener(this, 6);
    mCallback21 = new IndexedClickListener(this, 2);
    mCallback22 = new IndexedClickListener(this, 7);
    mCallback23 = new IndexedClickListener(this, 3);
    mCallback24 = new IndexedClickListener(this, 8);
    mCallback25 = new IndexedClickListener(this, 4);
    mCallback26 = new IndexedClickListener(this, 5);
    mCallback27 = new IndexedClickListener(this, 1);
    mCallback28 = new IndexedClickListener(this, 9);
    // Queues the first full bind, which is also the only pass that installs the fixed styling and
    // the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment rather than an OR. 128 is 0x80, a bit contained in every mask tested
      // in executeBindings (0x98, 0xa1, 0xa4, 0xc2, 0x80), so the next pass refreshes everything
      // and any narrower bits are redundant.
      mDirtyFlags = 128;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the invalidate bit, means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 1, 21 and 22 are the same ones each setter passes to notifyPropertyChanged. Any other id
    // returns false and changes nothing. A value of the wrong type fails with ClassCastException
    // at the cast.
    if (1 == variableId) {
      setAppStatusVM((com.tordatix.chat.ui.vm.AppStatusVM) variable);
    }
    else if (21 == variableId) {
      setCommonUserVM((com.tordatix.base.view.vm.CommonUserVM) variable);
    }
    else if (22 == variableId) {
      setMeVM((com.tordatix.chat.ui.vm.MeVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAppStatusVM(@Nullable AppStatusVM AppStatusVM) {
    // The field is assigned before the dirty bit is set, so a bind triggered by requestRebind sees
    // the new model. Bit 0x10 makes the next pass re-read showAccount through mask 0x98, even when
    // null is passed.
    this.mAppStatusVM = AppStatusVM;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setCommonUserVM(@Nullable CommonUserVM CommonUserVM) {
    this.mCommonUserVM = CommonUserVM;
    synchronized(this) {
      // 0x20 falls inside both 0xa1 and 0xa4, so a new CommonUserVM refreshes the nickname and the
      // head image together.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setMeVM(@Nullable MeVM MeVM) {
    this.mMeVM = MeVM;
    synchronized(this) {
      // 0x40 matches only mask 0xc2, so a new MeVM re-reads descInfo. Clicks need no rebind,
      // because onItemClick reads mMeVM when the click arrives.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 nickname, 1 descInfo, 2
    // userHead, 3 showAccount. An id outside 0 to 3 is ignored by returning false.
    switch (localFieldId) {
      case 0 :
        return onChangeCommonUserVMUserNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeMeVMDescInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeCommonUserVMUserHead((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeAppStatusVMShowAccount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeCommonUserVMUserNickName(androidx.lifecycle.MutableLiveData<java.lang.String> CommonUserVMUserNickName, int fieldId) {
    // Only fieldId 0 marks the value as stale. Its bit, 0x1, feeds mask 0xa1, and returning true
    // lets ViewDataBinding schedule a rebind. The three handlers below follow the same pattern
    // with bits 0x2, 0x4 and 0x8.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeMeVMDescInfo(androidx.lifecycle.MutableLiveData<java.lang.String> MeVMDescInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeCommonUserVMUserHead(androidx.lifecycle.MutableLiveData<java.lang.String> CommonUserVMUserHead, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeAppStatusVMShowAccount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AppStatusVMShowAccount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared in one locked step. A change that arrives while the views
    // are being updated then sets fresh bits for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String commonUserVMUserNickNameGet = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> appStatusVMShowAccount = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxAppStatusVMShowAccount = false;
    androidx.lifecycle.LiveData<java.lang.String> commonUserVMUserHead = null;
    androidx.lifecycle.LiveData<java.lang.String> commonUserVMUserNickName = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxAppStatusVMShowAccountGoneFlContainer = false;
    androidx.lifecycle.LiveData<java.lang.String> meVMDescInfo = null;
    // Each model is read once into a local, so a setter called mid-pass cannot mix two models
    // within one bind.
    com.tordatix.chat.ui.vm.AppStatusVM appStatusVM = mAppStatusVM;
    com.tordatix.base.view.vm.CommonUserVM commonUserVM = mCommonUserVM;
    com.tordatix.chat.ui.vm.MeVM meVM = mMeVM;
    java.lang.String meVMDescInfoGet = null;
    java.lang.String commonUserVMUserHeadGet = null;

    // 0x98 is 0x80 | 0x10 | 0x08, which covers a full invalidate, a new AppStatusVM, or a change
    // to showAccount's value. For example, setAppStatusVM sets 0x10, 0x10 & 0x98 is nonzero, and
    // this block runs.
    if ((dirtyFlags & 0x98L) != 0) {

            if (appStatusVM != null) {
                // read appStatusVM.showAccount
                appStatusVMShowAccount = appStatusVM.isShowAccount();
            }
            // This is called even when the LiveData is null, so the observer on slot 3 follows the
            // current model's LiveData, or is dropped when there is none.
            updateLiveDataRegistration(3, appStatusVMShowAccount);
        }
        // 0xa1 is 0x80 | 0x20 | 0x01: a full invalidate, a new CommonUserVM, or a change to the
        // nickname's value. If the model or its LiveData is null, the nickname stays null and the
        // text view is later set to null.
        if ((dirtyFlags & 0xa1L) != 0) {

            if (commonUserVM != null) {
                // read commonUserVM.userNickName
                commonUserVMUserNickName = commonUserVM.getUserNickName();
            }
            updateLiveDataRegistration(0, commonUserVMUserNickName);


            if (commonUserVMUserNickName != null) {
                // read commonUserVM.userNickName.getValue()
                commonUserVMUserNickNameGet = commonUserVMUserNickName.getValue();
            }
        }
        // 0xc2 is 0x80 | 0x40 | 0x02, the same pattern for MeVM and its descInfo on slot 1.
        if ((dirtyFlags & 0xc2L) != 0) {

            if (meVM != null) {
                // read meVM.descInfo
                meVMDescInfo = meVM.getDescInfo();
            }
            updateLiveDataRegistration(1, meVMDescInfo);


            if (meVMDescInfo != null) {
                // read meVM.descInfo.getValue()
                meVMDescInfoGet = meVMDescInfo.getValue();
            }
        }
        // 0xa4 differs from 0xa1 only in bit 2. A change to userHead's value re-reads the head
        // image without touching the nickname, and a change to the nickname leaves the image
        // alone.
        if ((dirtyFlags & 0xa4L) != 0) {

            if (commonUserVM != null) {
                // read commonUserVM.userHead
                commonUserVMUserHead = commonUserVM.getUserHead();
            }
            updateLiveDataRegistration(2, commonUserVMUserHead);


            if (commonUserVMUserHead != null) {
                // read commonUserVM.userHead.getValue()
                commonUserVMUserHeadGet = commonUserVMUserHead.getValue();
            }
        }

        // safeUnbox turns a null Boolean into false, so a missing model, a missing LiveData or a
        // null value all count as false. For example, a null value gives false here and true for
        // the negated flag.
        if ((dirtyFlags & 0x98L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(appStatusVM.showAccount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxAppStatusVMShowAccount = androidx.databinding.ViewDataBinding.safeUnbox(appStatusVMShowAccount != null ? appStatusVMShowAccount.getValue() : null);
                // read !(appStatusVM.showAccount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxAppStatusVMShowAccountGoneFlContainer = !(androidxDatabindingViewDataBindingSafeUnboxAppStatusVMShowAccount);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // The same negated flag drives flContainer, layoutLogin and mboundView7. showAccount
            // true passes false to gone for all three; false or null passes true.
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.flContainer, androidxDatabindingViewDataBindingSafeUnboxAppStatusVMShowAccountGoneFlContainer);
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.layoutLogin, androidxDatabindingViewDataBindingSafeUnboxAppStatusVMShowAccountGoneFlContainer);
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxAppStatusVMShowAccountGoneFlContainer);
        }
        // Only a full invalidate (bit 0x80) reaches this block. Everything in it depends on no
        // model, so setters and LiveData changes skip it, and flContainer gets a stroke of 30.0f
        // with the fixed colour string.
        if ((dirtyFlags & 0x80L) != 0) {

            com.tordatix.databinding.view.ViewBindingAdapter.stroke(this.flContainer, 0, 30.0f, 1, "#EBE5E5");
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.flContainer, mCallback27, null);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.layoutProfile, 10.0f);
            // Each SettingItem gets the same three setGone calls with true, a fixed title and a
            // throttled click listener. The view-to-index pairs are 10 to 4, 11 to 5, 13 to 6, 14
            // to 7, 16 to 8, 17 to 9, 7 to 2 and 8 to 3.
            com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.mboundView10, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.mboundView10, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneRight(this.mboundView10, true);
            com.tordatix.ui.view.SettingItemAdapter.setTitle(this.mboundView10, "字体选择");
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView10, mCallback25, null);
            com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.mboundView11, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.mboundView11, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneRight(this.mboundView11, true);
            com.tordatix.ui.view.SettingItemAdapter.setTitle(this.mboundView11, "字体大小");
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView11, mCallback26, null);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView12, 10.0f);
            com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.mboundView13, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.mboundView13, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneRight(this.mboundView13, true);
            com.tordatix.ui.view.SettingItemAdapter.setTitle(this.mboundView13, "轻点评分");
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView13, mCallback2, null);
            com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.mboundView14, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.mboundView14, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneRight(this.mboundView14, true);
            com.tordatix.ui.view.SettingItemAdapter.setTitle(this.mboundView14, "意见反馈");
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView14, mCallback22, null);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView15, 10.0f);
            com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.mboundView16, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.mboundView16, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneRight(this.mboundView16, true);
            com.tordatix.ui.view.SettingItemAdapter.setTitle(this.mboundView16, "清空缓存");
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView16, mCallback24, null);
            com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.mboundView17, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.mboundView17, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneRight(this.mboundView17, true);
            com.tordatix.ui.view.SettingItemAdapter.setTitle(this.mboundView17, "关于");
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView17, mCallback28, null);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView6, 10.0f);
            com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.mboundView7, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.mboundView7, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneRight(this.mboundView7, true);
            com.tordatix.ui.view.SettingItemAdapter.setTitle(this.mboundView7, "购买会员");
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView7, mCallback21, null);
            com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.mboundView8, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.mboundView8, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneRight(this.mboundView8, true);
            com.tordatix.ui.view.SettingItemAdapter.setTitle(this.mboundView8, "分享应用");
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView8, mCallback23, null);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // A null URL is passed when commonUserVM or its userHead LiveData is null. The same
            // mipmap is given for both trailing drawable arguments.
            com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadCircleImage(this.mboundView2, commonUserVMUserHeadGet, R.mipmap.ic_draw_user_head, R.mipmap.ic_draw_user_head);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, commonUserVMUserNickNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, meVMDescInfoGet);
        }
  }
  // callback impls
  @Override
  public final void onItemClick(int id, android.view.View callbackArg_0) {
    // mMeVM is read when the click happens rather than at bind time, so the latest MeVM set gets
    // the call. With no MeVM set, every case does nothing.
    switch(id) {
      // Index 1 comes from mCallback27 on flContainer.
      case 1: {
        com.tordatix.chat.ui.vm.MeVM meVM = mMeVM;
        // meVM != null
        boolean meVMJavaLangObjectNull = false;



        meVMJavaLangObjectNull = (meVM) != (null);
        if (meVMJavaLangObjectNull) {


            meVM.clickLoginOrSetting();
        }
        break;
      }
      // Index 2 comes from mCallback21 on mboundView7, the item that the showAccount flag also
      // passes to gone.
      case 2: {
        com.tordatix.chat.ui.vm.MeVM meVM = mMeVM;
        // meVM != null
        boolean meVMJavaLangObjectNull = false;



        meVMJavaLangObjectNull = (meVM) != (null);
        if (meVMJavaLangObjectNull) {


            meVM.clickBuyOrLogin();
        }
        break;
      }
      // Index 3 comes from mCallback23 on mboundView8.
      case 3: {
        com.tordatix.chat.ui.vm.MeVM meVM = mMeVM;
        // meVM != null
        boolean meVMJavaLangObjectNull = false;



        meVMJavaLangObjectNull = (meVM) != (null);
        if (meVMJavaLangObjectNull) {


            meVM.clickShare();
        }
        break;
      }
      // Index 4 comes from mCallback25 on mboundView10.
      case 4: {
        com.tordatix.chat.ui.vm.MeVM meVM = mMeVM;
        // meVM != null
        boolean meVMJavaLangObjectNull = false;



        meVMJavaLangObjectNull = (meVM) != (null);
        if (meVMJavaLangObjectNull) {


            meVM.clickFont();
        }
        break;
      }
      // Index 5 comes from mCallback26 on mboundView11.
      case 5: {
        com.tordatix.chat.ui.vm.MeVM meVM = mMeVM;
        // meVM != null
        boolean meVMJavaLangObjectNull = false;



        meVMJavaLangObjectNull = (meVM) != (null);
        if (meVMJavaLangObjectNull) {


            meVM.clickSize();
        }
        break;
      }
      // Index 6 comes from mCallback2 on mboundView13.
      case 6: {
        com.tordatix.chat.ui.vm.MeVM meVM = mMeVM;
        // meVM != null
        boolean meVMJavaLangObjectNull = false;



        meVMJavaLangObjectNull = (meVM) != (null);
        if (meVMJavaLangObjectNull) {


            meVM.clickGood();
        }
        break;
      }
      // Index 7 comes from mCallback22 on mboundView14.
      case 7: {
        com.tordatix.chat.ui.vm.MeVM meVM = mMeVM;
        // meVM != null
        boolean meVMJavaLangObjectNull = false;



        meVMJavaLangObjectNull = (meVM) != (null);
        if (meVMJavaLangObjectNull) {


            meVM.clickFeed();
        }
        break;
      }
      // Index 8 comes from mCallback24 on mboundView16.
      case 8: {
        com.tordatix.chat.ui.vm.MeVM meVM = mMeVM;
        // meVM != null
        boolean meVMJavaLangObjectNull = false;



        meVMJavaLangObjectNull = (meVM) != (null);
        if (meVMJavaLangObjectNull) {


            meVM.clickCache();
        }
        break;
      }
      // Index 9 comes from mCallback28 on mboundView17.
      case 9: {
        com.tordatix.chat.ui.vm.MeVM meVM = mMeVM;
        // meVM != null
        boolean meVMJavaLangObjectNull = false;



        meVMJavaLangObjectNull = (meVM) != (null);
        if (meVMJavaLangObjectNull) {


            meVM.clickAbout();
        }
        break;
      }
    }
  }
}

// flag mapping
//   bit 0 = (dirtyFlags & 0x1L) != 0 (commonUserVM.userNickName)
//   bit 1 = (dirtyFlags & 0x2L) != 0 (meVM.descInfo)
//   bit 2 = (dirtyFlags & 0x4L) != 0 (commonUserVM.userHead)
//   bit 3 = (dirtyFlags & 0x8L) != 0 (appStatusVM.showAccount)
//   bit 4 = (dirtyFlags & 0x10L) != 0 (appStatusVM)
//   bit 5 = (dirtyFlags & 0x20L) != 0 (commonUserVM)
//   bit 6 = (dirtyFlags & 0x40L) != 0 (meVM)
//   bit 7 = (dirtyFlags & 0x80L) != 0 (invalidateAll)
