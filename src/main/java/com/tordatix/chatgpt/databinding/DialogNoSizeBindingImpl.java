/*
 * Binds a dialog layout with a title and a confirm button, and no variables or observed data. The
 * constructor takes confirmButton and titleView from a three-slot array, clears the root and
 * button tags, and queues the first pass with invalidateAll. That pass gives confirmButton a
 * corner radius of 80. After that, hasPendingBindings stays false until invalidateAll is called
 * again.
 */
package com.tordatix.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.chatgpt.R;
import com.tordatix.databinding.view.ViewBindingAdapter;

@SuppressWarnings("unchecked")
public class DialogNoSizeBindingImpl extends DialogNoSizeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_title is found by id rather than by tag and stored in slot 2, which becomes
        // titleView.
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    // pending rebind flags; 0x1L requests the initial binding
    public long mDirtyFlags = -1L;

    public DialogNoSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers indexes 0 to 2, the highest the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogNoSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes confirmButton and slot 2 titleView, in the superclass parameter order.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Only views located through tags are cleared; titleView came from the id table.
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Called after all view fields are set, since the pass it queues styles confirmButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag this binding uses.
                mDirtyFlags = 0x1L;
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
        // With no variables, any id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change can reach this switch.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock so a concurrent invalidateAll is
            // not lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Skipped unless 0x1L was pending, so the radius is set once per invalidateAll.
            ViewBindingAdapter.radius(this.confirmButton, 80f);
        }
    }
}
