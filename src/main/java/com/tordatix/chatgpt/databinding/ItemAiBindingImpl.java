/*
 * Keeps the item_ai views in step with a chat entry and a user model through a bit set of dirty
 * flags. Setters and a LiveData observer set bits and request a rebind. executeBindings then
 * clears the bits and reapplies only the views that depend on them. The message text gets the
 * chat's font and content, and the avatar image loads the user's head value from LiveData with a
 * mipmap fallback. Fixed corner and stroke styling is applied only after a full invalidation.
 */
package com.tordatix.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAiBindingImpl extends ItemAiBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final AppCompatImageView mboundView2;

  /* flag mapping
      flag 0 (0x1L): commonUser.userHead
      flag 1 (0x2L): chat
      flag 2 (0x4L): commonUser
      flag 3 (0x8L): null
    flag mapping end*/
  public long mDirtyFlags = -1L;

  public ItemAiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array from the tagged views, since there are no includes or id
    // map: slot 0 is the root, 1 the container, 2 the avatar image and 3 the text view, matching
    // the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemAiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        );
    // The setTag(null) calls clear the tags that mapBindings used to find each view; setRootTag
    // then links the root back to this binding.
    this.contentText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    // Setting only 0x8 is enough for a complete first pass, because 0x8 is part of every mask that
    // executeBindings tests (0xa, 0x8 and 0xd).
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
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
    // Id 13 selects chat and id 21 selects commonUser. Any other id returns false, telling the
    // caller that the variable does not belong to this layout.
    if (13 == variableId) {
      setChat((com.tordatix.chat.dto.ChatDto) variable);
    }
    else if (21 == variableId) {
      setCommonUser((com.tordatix.base.view.vm.CommonUserVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setChat(@Nullable com.tordatix.chat.dto.ChatDto Chat) {
    this.mChat = Chat;
    synchronized(this) {
      // Bit 0x2 is only in mask 0xa, so the next pass rereads font and content but leaves the
      // avatar and the constant styling alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setCommonUser(@Nullable com.tordatix.base.view.vm.CommonUserVM CommonUser) {
    this.mCommonUser = CommonUser;
    synchronized(this) {
      // Bit 0x4 is only in mask 0xd, so the next pass rereads the user's head LiveData and
      // re-registers its observer.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the head LiveData registered in executeBindings. A true result tells the base
        // class to schedule a rebind.
        return onChangeCommonUserUserHead((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeCommonUserUserHead(androidx.lifecycle.MutableLiveData<java.lang.String> CommonUserUserHead, int fieldId) {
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
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter running during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tordatix.chat.dto.ChatDto chat = mChat;
    com.tordatix.base.view.vm.CommonUserVM commonUser = mCommonUser;
    java.lang.String commonUserUserHeadGetValue = null;
    java.lang.String chatFont = null;
    java.lang.String chatContent = null;

    // 0xa is chat (0x2) plus full invalidation (0x8). For example, after only setChat, dirtyFlags
    // is 0x2, so font and text are read while the 0x8 styling and 0xd avatar blocks are skipped.
    long dirtyFlagsForChange = dirtyFlags & 0xaL;

    // read chat.font and chat.content
    if (dirtyFlagsForChange != 0) {



        // A null chat leaves font and content null, and those nulls are still handed to the text
        // adapters below.
        if (chat != null) {
            // read chat.font
            chatFont = chat.getFont();
            // read chat.content
            chatContent = chat.getContent();
        }
    }

    long dirtyFlagsForLiveData = dirtyFlags & 0xdL;

    if (dirtyFlagsForLiveData != 0) {
        androidx.lifecycle.MutableLiveData<java.lang.String> commonUserUserHead = null;

        if (commonUser != null) {
        // read commonUser.userHead
            commonUserUserHead = commonUser.getUserHead();
        }
        // Registering even a null value replaces whatever LiveData was in slot 0, so a previous
        // user's head stops triggering rebinds.
        updateLiveDataRegistration(0, commonUserUserHead);

        if (commonUserUserHead != null) {
            // read commonUser.userHead.getValue()
            commonUserUserHeadGetValue = commonUserUserHead.getValue();
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {

        com.tordatix.databinding.textView.TextViewBindingAdapter.setFont(this.contentText, chatFont);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, chatContent);
    }
    if ((dirtyFlags & 0x8L) != 0) {

          // Constant radii and stroke values, reapplied only when bit 0x8 is set, that is, after
          // invalidateAll.
          com.tordatix.databinding.view.ViewBindingAdapter.radiusAll(this.contentText, "#E7E1E1", 8f, 20f, 20f, 20f);
          com.tordatix.databinding.view.ViewBindingAdapter.stroke(this.container, 0, 30f, 1, "#EBE5E5");
    }
    if ((dirtyFlags & 0xdL) != 0) {

          // A null head value is still passed on, with the same mipmap given as both fallback
          // arguments.
          com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadCircleImage(this.mboundView2, commonUserUserHeadGetValue, com.tordatix.chatgpt.R.mipmap.ic_draw_user_head, com.tordatix.chatgpt.R.mipmap.ic_draw_user_head);
    }
  }
}
