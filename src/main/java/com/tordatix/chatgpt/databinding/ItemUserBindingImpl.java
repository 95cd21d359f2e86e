/*
 * Binds an item_user layout: a chat entry's font and content go to the text view, and a user view
 * model's userHead live-data value goes to the round avatar image. Setters and live-data callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and reruns only the view updates whose mask overlaps them. Bit 0x8, set by
 * invalidateAll, stands for a full pass, so the constructor maps the views first and then
 * invalidates to apply every binding, including fixed styling.
 */
package com.tordatix.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordatix.chatgpt.R;

public class ItemUserBindingImpl extends ItemUserBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks up 4 views under root; the other constructor reads index 0 as the
        // root, 1 as the bubble layout, 2 as the avatar image and 3 as the content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-field slots; slot 0 holds the userVM.userHead live data
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears each mapped view's tag now that the view is held in a field.
        this.contentText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.bubbleLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it, nothing is bound until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x8 alone falls inside every mask
                // executeBindings tests (0xa, 0xd, 0x8), so all blocks run.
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

    /**
     * Returns false for any id other than 13 (chat) or 21 (userVM), so a caller can tell that the
     * variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setChat((com.tordatix.chat.dto.ChatDto) variable);
        }
        else if (21 == variableId) {
            setUserVM((com.tordatix.base.view.vm.CommonUserVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChat(@Nullable com.tordatix.chat.dto.ChatDto Chat) {
        this.mChat = Chat;
        synchronized(this) {
            // Flag 0x2 alone later reruns only the 0xa block, the font and text; the avatar is
            // left untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setUserVM(@Nullable com.tordatix.base.view.vm.CommonUserVM UserVM) {
        this.mUserVM = UserVM;
        synchronized(this) {
            // Flag 0x4 lies in mask 0xd, so a new view model re-reads userHead and re-registers
            // its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made by updateLiveDataRegistration(0, ...); this
                // binding has no other slots.
                return onChangeUserVMUserHead((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserVMUserHead(androidx.lifecycle.MutableLiveData<java.lang.String> UserVMUserHead, int fieldId) {
        // Only fieldId 0 counts as a change; returning true tells the base class that a rebind is
        // needed.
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
        // Snapshotting and clearing under the lock means a setter running during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordatix.chat.dto.ChatDto chat = mChat;
        androidx.lifecycle.LiveData<java.lang.String> userVMUserHead = null;
        com.tordatix.base.view.vm.CommonUserVM userVM = mUserVM;
        java.lang.String content = null;
        java.lang.String userVMUserHeadGetValue = null;
        java.lang.String font = null;

        // For example, after setChat dirtyFlags is 0x2: 0x2 & 0xa is nonzero while 0x2 & 0xd is 0,
        // so only font and content are read. A null chat leaves both as null, and null is what the
        // adapters receive.
        if ((dirtyFlags & 0xaL) != 0) {


                if (chat != null) {
                    // read chat.font
                    font = chat.getFont();
                    // read chat.content
                    content = chat.getContent();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {


                if (userVM != null) {
                    // read userVM.userHead
                    userVMUserHead = userVM.getUserHead();
                }
                // Called even when userVMUserHead is null, so slot 0 always follows the value just
                // read rather than an earlier view model's.
                updateLiveDataRegistration(0, userVMUserHead);


                if (userVMUserHead != null) {
                    // read userVM.userHead.getValue()
                    userVMUserHeadGetValue = userVMUserHead.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.tordatix.databinding.textView.TextViewBindingAdapter.setFont(this.contentText, font);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
        }
        // Fixed styling of the text and bubble; no variable feeds it, so it runs only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tordatix.databinding.view.ViewBindingAdapter.radiusAll(this.contentText, "#695A5C", 20f, 8f, 20f, 20f);
            com.tordatix.databinding.view.ViewBindingAdapter.stroke(this.bubbleLayout, 0, 30f, 1, "#EBE5E5");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing view model, live data or value still reaches the loader as null, with the
            // same mipmap passed for both fallback arguments.
            com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadCircleImage(this.mboundView2, userVMUserHeadGetValue, R.mipmap.ic_draw_user_head, R.mipmap.ic_draw_user_head);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userVM.userHead
        flag 1 (0x2L): chat
        flag 2 (0x4L): userVM
        flag 3 (0x8L): null
    flag mapping end*/
}
