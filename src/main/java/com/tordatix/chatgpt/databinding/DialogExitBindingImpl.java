/*
 * Binds the exit dialog layout, which has no variables and no observed data. mapBindings fills a
 * four-slot view array. The constructor passes slots 3, 1 and 2 to the superclass, clears the root
 * and button tags, and queues the first pass with invalidateAll. That pass, and any pass after a
 * later invalidateAll, only sets corner radii on the root layout and the cancel and confirm views.
 */
package com.tordatix.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.chatgpt.R;
import com.tordatix.databinding.view.ViewBindingAdapter;

@SuppressWarnings("unchecked")
public class DialogExitBindingImpl extends DialogExitBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to resolve from other layout files.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_info has an id but no binding expression, so it is found by id and stored in slot 3.
        // The constructor reads that slot as the first text view, tvContent.
        sViewsWithIds.put(R.id.tv_info, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // pending rebind flags; 0x1L requests the initial binding
    public long mDirtyFlags = -1L;

    public DialogExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must cover every index the next constructor reads, 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes no LiveData or observable fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Must come last, once every view field is assigned, because the rebind it requests reads
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: 0x1L is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no local fields, so a change can never be handled
        // here.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a flag set during this pass starts a
            // new pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Runs only when 0x1L was pending, so the radii are applied once per invalidateAll and
            // not on other rebinds.
            ViewBindingAdapter.radius(this.mboundView0, 16f);
            ViewBindingAdapter.radius(this.tvCancel, 23f);
            ViewBindingAdapter.radius(this.tvConfirm, 23f);
        }
    }
}
