/*
 * Binds the view_main_item variables to its views: the image resource goes to the image view, the
 * text to the text view, and a fixed corner radius to the inner container. Setters and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock and reruns only the adapter calls whose mask overlaps them. Nothing
 * observable is registered, so onFieldChange never reports a change.
 */
package com.tordatix.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMainItemBindingImpl extends ViewMainItemBinding {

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
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ViewMainItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped; the other constructor reads index 0 as the root container, 1 as
        // the inner container, 2 as the image and 3 as the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewMainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first pass, which applies the radius along with whatever text and image are
        // set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in all three masks tested (0x6, 0x4, 0x5), so the first pass sets the
                // radius, the image and the text.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 17 go to setText and setImageRes; any other id returns false.
        if (11 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setImageRes((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // 0x1 matches only mask 0x5, so a new text leaves the image untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setImageRes(@Nullable java.lang.Integer ImageRes) {
        this.mImageRes = ImageRes;
        synchronized(this) {
            // 0x2 matches only mask 0x6, so only the image is reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, because this layout registers no observable fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are taken and cleared under the lock, a setter racing with this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        java.lang.Integer imageRes = mImageRes;
        int imageResImageViewSrcAndroidDrawableIc_draw_more = 0;

        // For example, after setImageRes(null) dirtyFlags is 0x2, and safeUnbox turns the null
        // into 0, which is then passed to setSrc.
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(imageRes)
            imageResImageViewSrcAndroidDrawableIc_draw_more = androidx.databinding.ViewDataBinding.safeUnbox(imageRes);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on invalidation, since no variable drives the radius.
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView1, 80f);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.tordatix.databinding.imageView.ImageViewBindingAdapter.setSrc(this.mboundView2, imageResImageViewSrcAndroidDrawableIc_draw_more);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for 0x1 (text set) or 0x4 (full invalidation).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): imageRes
        flag 2 (0x4L): null
    flag mapping end*/
}
