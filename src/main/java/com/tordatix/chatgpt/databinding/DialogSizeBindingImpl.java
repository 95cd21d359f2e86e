/*
 * Connects a dialog's RecyclerView to an RyThemeSizeVM. Three events each set a flag and request a
 * rebind: setViewModel, a change in the model's data LiveData observed as local field 0, and
 * invalidateAll. executeBindings takes the model's data LiveData, item binder, diff and click
 * callbacks and interval time, and re-registers the LiveData. It then passes all of them to
 * RecyclerViewBindAdapter.setItemDiffHandler. The layout manager is set only on a pass that
 * includes 0x4L.
 */
package com.tordatix.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.chat.dto.TextSizeDto;
import com.tordatix.chat.ui.vm.RyThemeSizeVM;
import com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter;
import com.tordatix.databinding.recyclerview.item.ItemBinder;
import com.tordatix.viewmodel.RecyclerAndroidViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

@SuppressWarnings("unchecked")
public class DialogSizeBindingImpl extends DialogSizeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup; mapBindings fills both slots on its own.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final RecyclerView mboundView1;
    // pending rebind flags: 0x1L data changed, 0x2L view model set, 0x4L initial binding
    public long mDirtyFlags = -1L;

    public DialogSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout and slot 1 the RecyclerView, as the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DialogSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the data LiveData, which executeBindings registers as slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // If setViewModel has not been called by the time this pass runs, the model is null and
        // the list gets null inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending 0x1L or 0x2L is overwritten, but 0x4L passes every 0x7L check, so
                // nothing is skipped.
                mDirtyFlags = 0x4L;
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
     * Sets the variable value for {@code variableId} to {@code variable}.
     *
     * @param variableId The generated variable ID in BR file.
     * @param variable   The variable value to set.
     * @return {@code true} if the value was set successfully and data-binding can skip invalidation,
     * {@code false} if the value type does not match with generated BR values.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the generated viewModel id, also used in notifyPropertyChanged below.
        if (22 == variableId) {
            // A non-null object of another type throws on this cast; null clears the model.
            setViewModel((RyThemeSizeVM) variable);
        }
        else {
            // Reports that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RyThemeSizeVM ViewModel) {
        // The model is stored first so the rebind requested below reads it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps pending bits; example: flags 0x1L become 0x3L, still one rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the LiveData from updateLiveDataRegistration(0, ...).
                return onDataChanged((MutableLiveData<List<TextSizeDto>>) object, fieldId);
        }
        return false;
    }
    public final boolean onDataChanged(MutableLiveData<List<TextSizeDto>> ViewModelData, int fieldId) {
        switch (fieldId) {
            // LiveData reports its changes with fieldId 0; other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // True makes the base class schedule executeBindings.
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Defaults of null and 0 are what the adapter receives when no model is set.
        ItemBinder viewModelItemBinder = null;
        MutableLiveData viewModelData = null;
        Function2 viewModelDiffContentHolder = null;
        Function2 viewModelDiffItemHolder = null;
        Function4 viewModelItemBindViewHolder = null;
        int viewModelIntervalTime = 0;
        Function2 viewModelItemClick = null;
        Function2 viewModelItemLongClick = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field keeps every getter below on the same model.
        RecyclerAndroidViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, all values keep their defaults.
                if (viewModel != null) {
                    // read viewModel.itemBinder
                    viewModelItemBinder = viewModel.itemBinder();
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                    // read viewModel.diffContentHolder
                    viewModelDiffContentHolder = viewModel.getDiffContentHolder();
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.getItemClick();
                    // read viewModel.intervalTime
                    viewModelIntervalTime = viewModel.getIntervalTime();
                    // read viewModel.diffItemHolder
                    viewModelDiffItemHolder = viewModel.getDiffItemHolder();
                    // read viewModel.itemBindViewHolder
                    viewModelItemBindViewHolder = viewModel.getItemBindViewHolder();
                    // read viewModel.itemLongClick
                    viewModelItemLongClick = viewModel.getItemLongClick();
                }
                // Each pass points the observer at the current LiveData; passing null stops
                // observing.
                updateLiveDataRegistration(0, viewModelData);


                // read viewModel.data.getValue()
                if (viewModelData != null) {
                    List dataValue = (List) viewModelData.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Example: a model change leaves flags at 0x2L, and 0x2 & 0x4 is 0, so the layout
            // manager is not set again.
            RecyclerViewBindAdapter.setHorizontalManager(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Follows setHorizontalManager in the same pass, so on the first pass the manager
            // exists before the list handler is attached.
            RecyclerViewBindAdapter.setItemDiffHandler(this.mboundView1, viewModelData, viewModelItemBinder, viewModelDiffItemHolder, viewModelDiffContentHolder, viewModelItemClick, viewModelItemLongClick, viewModelIntervalTime, viewModelItemBindViewHolder, null, null);
        }
    }
}
