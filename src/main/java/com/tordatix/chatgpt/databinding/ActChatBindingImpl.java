/*
 * Binds the chat screen layout to three view models. ChatVM supplies the input text, the last time
 * and the loading state; CommonUserVM supplies the avatar URL; RyChatVM supplies the list data and
 * item callbacks for the recycler. Each setter and each observed LiveData change ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose mask matches. Edits in the input box flow back into ChatVM's message
 * through inputListener, and a click on the avatar reaches ChatVM.clickMe through the indexed
 * click callback.
 */
package com.tordatix.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordatix.base.view.vm.CommonUserVM;
import com.tordatix.chat.dto.ChatDto;
import com.tordatix.chat.ui.vm.ChatVM;
import com.tordatix.chat.ui.vm.RyChatVM;
import com.tordatix.chatgpt.R;
import com.tordatix.databinding.imageView.ImageViewBindingAdapter;
import com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter;
import com.tordatix.databinding.recyclerview.item.ItemBinder;
import com.tordatix.databinding.view.ViewBindingAdapter;
import com.tordatix.viewmodel.RecyclerAndroidViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.click.IndexedClickListener;

public class ActChatBindingImpl extends ActChatBinding  implements IndexedClickListener.ItemClickAction {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the refresh layout has an id without a binding expression; mapBindings puts it in
        // slot 6, which the constructor casts to SwipeRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 6);
    }
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView timeText;
    // variables
    @Nullable
    public final View.OnClickListener mCallback1;
    // listeners
    public InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into chatVM.message
            String chatvmMessageGet = TextViewBindingAdapter.getTextString(inputEdit);
            // localize variables for thread safety
            ChatVM chatVM = mChatVM;
            // message != null
            boolean chatvmMessageJavaLangObjectNull = false;
            // message
            MutableLiveData<String> chatvmMessage = null;
            // chatVM != null
            boolean chatvmJavaLangObjectNull = false;
            chatvmJavaLangObjectNull = (chatVM) != (null);
            if (chatvmJavaLangObjectNull) {
                chatvmMessage = chatVM.getMessage();

                chatvmMessageJavaLangObjectNull = (chatvmMessage) != (null);
                if (chatvmMessageJavaLangObjectNull) {
                    chatvmMessage.setValue(chatvmMessageGet);
                }
            }
        }
    };

    /**
     * Bit map: 0x1 message, 0x2 avatar URL, 0x4 list data, 0x8 last time, 0x10 loading, 0x20
     * CommonUserVM, 0x40 RyChatVM, 0x80 ChatVM, 0x100 full rebind. The field starts as all ones,
     * so the binding counts as pending until the constructor's invalidateAll replaces it with
     * 0x100.
     */
    public long mDirtyFlags = -1L;

    public ActChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: slots 0 to 5 come from tagged layout views and slot 6 from the
        // refresh id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are observed: 0 message, 1 avatar URL, 2 list data, 3 last time and 4
        // loading. These indexes must match onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 5
            , (AppCompatEditText) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[6]
            );
        // setTag(null) removes the layout tags that mapBindings used to locate these views.
        this.inputEdit.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText = (AppCompatTextView) bindings[2];
        this.statusText.setTag(null);
        this.timeText = (AppCompatTextView) bindings[3];
        this.timeText.setTag(null);
        this.userHeadImage.setTag(null);
        this.chatRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Schedules the first full pass so every view gets its initial value and static setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough, because every mask tested in executeBindings includes it,
                // so all branches run.
                mDirtyFlags = 0x100L;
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
        // Maps a variable id to its setter: 21 to CommonUserVM, 2 to RyChatVM and 22 to ChatVM.
        // Any other id returns false, telling the caller the variable is not bound here. A value
        // of the wrong type fails the cast with ClassCastException.
        if (21 == variableId) {
            setCommonUserVM((CommonUserVM) variable);
        }
        else if (2 == variableId) {
            setRyChatVM((RyChatVM) variable);
        }
        else if (22 == variableId) {
            setChatVM((ChatVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonUserVM(@Nullable CommonUserVM CommonUserVM) {
        // The model is stored before bit 0x20 is marked so the next executeBindings reads the new
        // one; notifyPropertyChanged then informs listeners on this binding.
        this.mCommonUserVM = CommonUserVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setRyChatVM(@Nullable RyChatVM RyChatVM) {
        this.mRyChatVM = RyChatVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setChatVM(@Nullable ChatVM ChatVM) {
        // Bit 0x80 feeds the message, last time and loading branches together, since all three
        // read from ChatVM.
        this.mChatVM = ChatVM;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes the
        // framework request a rebind; false leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeChatVMMessage((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeCommonUserVMUserHead((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeRyChatVMData((MutableLiveData<List<ChatDto>>) object, fieldId);
            case 3 :
                return onChangeChatVMLastTime((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeChatVMLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeChatVMMessage(MutableLiveData<String> ChatVMMessage, int fieldId) {
        // LiveData observers report field id 0, so only that id marks the bit. The handlers below
        // follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommonUserVMUserHead(MutableLiveData<String> CommonUserVMUserHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRyChatVMData(MutableLiveData<List<ChatDto>> RyChatVMData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChatVMLastTime(MutableLiveData<String> ChatVMLastTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChatVMLoading(MutableLiveData<Boolean> ChatVMLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Models are read once into locals so a setter running mid-pass cannot mix old and new
        // models in one update.
        CommonUserVM commonUserVM = mCommonUserVM;
        RecyclerAndroidViewModel ryChatVM = mRyChatVM;
        ChatVM chatVM = mChatVM;
        String userHeadImageUrl = null;
        // 0x122 is the full rebind, a new CommonUserVM or an avatar LiveData change.
        if ((dirtyFlags & 0x122L) != 0) {
            LiveData commonUserVMUserHead = null;
            if (commonUserVM != null) {
                // read commonUserVM.getUserHead()
                commonUserVMUserHead = commonUserVM.getUserHead();
            }
            // Registering null when the model or its LiveData is missing drops the observer on
            // slot 1, so an old model's LiveData stops triggering rebinds.
            updateLiveDataRegistration(1, commonUserVMUserHead);

            if (commonUserVMUserHead != null) {
                // read commonUserVM.getUserHead().getValue()
                userHeadImageUrl = (String) commonUserVMUserHead.getValue();
            }
        }
        int ryChatVMIntervalTime = 0;
        ItemBinder ryChatVMItemBinder = null;
        Function2 ryChatVMItemLongClick = null;
        MutableLiveData ryChatVMData = null;
        Function4 ryChatVMItemBindViewHolder = null;
        Function2 ryChatVMDiffItemHolder = null;
        Function2 ryChatVMDiffContentHolder = null;
        Function2 ryChatVMItemClick = null;
        // 0x144 is the full rebind, a new RyChatVM or a data change. All list settings are read
        // together because setItemDiffHandler takes them in one call. With a null RyChatVM they
        // stay null and the interval stays 0.
        if ((dirtyFlags & 0x144L) != 0) {
            if (ryChatVM != null) {
                // read RyChatVM.itemLongClick
                ryChatVMItemLongClick = ryChatVM.getItemLongClick();
                // read RyChatVM.itemBindViewHolder
                ryChatVMItemBindViewHolder = ryChatVM.getItemBindViewHolder();
                // read RyChatVM.data
                ryChatVMData = ryChatVM.getData();
                // read RyChatVM.intervalTime
                ryChatVMIntervalTime = ryChatVM.getIntervalTime();
                // read RyChatVM.diffItemHolder
                ryChatVMDiffItemHolder = ryChatVM.getDiffItemHolder();
                // read RyChatVM.diffContentHolder
                ryChatVMDiffContentHolder = ryChatVM.getDiffContentHolder();
                // read RyChatVM.itemClick
                ryChatVMItemClick = ryChatVM.getItemClick();
                // read RyChatVM.itemBinder()
                ryChatVMItemBinder = ryChatVM.itemBinder();
            }

            // Observing data is what makes a list change set 0x4 and rerun this branch; the
            // adapter receives the LiveData itself rather than its value.
            updateLiveDataRegistration(2, ryChatVMData);

            if (ryChatVMData != null) {
                // read RyChatVM.data.getValue()
                List ryChatVMDataValue = (List) ryChatVMData.getValue();
            }
        }
        String chatVMMessageValue = null;
        String chatVMLastTimeValue = null;
        String chatVMLoadingText = null;
        // 0x199 joins the three ChatVM masks below, so none of them is checked when nothing
        // ChatVM-related changed. Example: a loading change alone gives 0x10, which passes 0x199
        // and 0x190 but not 0x181 or 0x188.
        if ((dirtyFlags & 0x199L) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData chatVMMessage = null;
                if (chatVM != null) {
                    // read chatVM.getMessage()
                    chatVMMessage = chatVM.getMessage();
                }
                updateLiveDataRegistration(0, chatVMMessage);

                if (chatVMMessage != null) {
                    // read chatVM.getMessage().getValue()
                    chatVMMessageValue = (String) chatVMMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData chatVMLastTime = null;
                if (chatVM != null) {
                    // read chatVM.getLastTime()
                    chatVMLastTime = chatVM.getLastTime();
                }
                updateLiveDataRegistration(3, chatVMLastTime);

                if (chatVMLastTime != null) {
                    // read chatVM.getLastTime().getValue()
                    chatVMLastTimeValue = (String) chatVMLastTime.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData chatVMLoading = null;
                if (chatVM != null) {
                    // read chatVM.isLoading()
                    chatVMLoading = chatVM.isLoading();
                }
                updateLiveDataRegistration(4, chatVMLoading);

                // read safe_unbox(chatVM.isLoading().getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxChatVMLoading1 = ViewDataBinding.safeUnbox(chatVMLoading != null ? (Boolean) chatVMLoading.getValue() : null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxChatVMLoading1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // The longer label is shown while loading is true, and the short one otherwise.
                chatVMLoadingText = (androidxDatabindingViewDataBindingSafeUnboxChatVMLoading1) ? ("AI正在思考...") : ("AI");
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Setup that depends on no model runs only on a full rebind: a corner radius of 10 on
            // the input box, the text watcher that drives inputListener, and the throttled avatar
            // click.
            ViewBindingAdapter.radius(this.inputEdit, 10.0f);
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputListener);
            ViewBindingAdapter.throttleClick(this.userHeadImage, mCallback1, null);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Runs when the message or ChatVM changes, including after inputListener writes back a
            // value.
            TextViewBindingAdapter.setText(this.inputEdit, chatVMMessageValue);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // A null URL, for example when CommonUserVM is unset, still calls the loader, with the
            // same drawable passed in both resource slots.
            ImageViewBindingAdapter.loadCircleImage(this.userHeadImage, userHeadImageUrl, R.mipmap.ic_draw_user_head, R.mipmap.ic_draw_user_head);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, chatVMLoadingText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, chatVMLastTimeValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // Runs on a full rebind, a new RyChatVM or a data change; the arguments may all be
            // null when no RyChatVM is set.
            RecyclerViewBindAdapter.setItemDiffHandler(this.chatRecycler, ryChatVMData, ryChatVMItemBinder, ryChatVMDiffItemHolder, ryChatVMDiffContentHolder, ryChatVMItemClick, ryChatVMItemLongClick, ryChatVMIntervalTime, ryChatVMItemBindViewHolder, null, null);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // chatVM != null
        boolean chatvmJavaLangObjectNull = false;
        // chatVM
        ChatVM chatVM = mChatVM;

        // sourceId is not checked because mCallback1 is the only indexed listener created here; a
        // null ChatVM makes the click do nothing.
        chatvmJavaLangObjectNull = (chatVM) != (null);
        if (chatvmJavaLangObjectNull) {
            chatVM.clickMe();
        }
    }
}
