/*
 * Styles one text-size choice row from a TextSizeDto. setTextSize marks a dirty bit and requests a
 * rebind. executeBindings reads only the selection flag and sets the size text's background to
 * "#4F92F7" when selected and "#3F3F3F" otherwise. The 8f corner radius is added only after a full
 * invalidation. The row's text is not taken from the DTO here.
 */
package com.tordatix.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemThemeSizeBindingImpl extends ItemThemeSizeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final LinearLayoutCompat mboundView0;

  /* flag mapping
      flag 0 (0x1L): textSize
      flag 1 (0x2L): null
      flag 2 (0x4L): textSize.isSelect() ? "#4F92F7" : "#3F3F3F"
      flag 3 (0x8L): textSize.isSelect() ? "#4F92F7" : "#3F3F3F"
    flag mapping end*/
  public long mDirtyFlags = -1L;

  public ItemThemeSizeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots and no id map: slot 0 is the root layout and slot 1 the size text view handed to
    // the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemThemeSizeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.sizeText.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is in both the 0x3 and 0x2 masks, so the first pass sets the background and the
        // radius. Later setTextSize calls (0x1) redo only the background.
        mDirtyFlags = 2L;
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
    // Id 18 selects textSize; other ids return false without touching mTextSize.
    if (18 == variableId) {
      setTextSize((com.tordatix.chat.dto.TextSizeDto) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTextSize(@Nullable com.tordatix.chat.dto.TextSizeDto TextSize) {
    this.mTextSize = TextSize;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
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
      // Copying then zeroing under the lock means bits set by a concurrent setter carry over to
      // the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String textSizeIsSelectJavaLangStringTextSizeIsSelect3F3F3FTextSizeIsSelect4F92F7 = null;
    com.tordatix.chat.dto.TextSizeDto textSize = mTextSize;
    boolean textSizeIsSelect = false;

    long dirtyFlagsForChange = dirtyFlags & 0x3L;

    // read textSize.isSelect() ? "#4F92F7" : "#3F3F3F"
    if (dirtyFlagsForChange != 0) {



        // A null textSize keeps isSelect false, so the row falls back to the unselected "#3F3F3F"
        // background.
        if (textSize != null) {
            // read textSize.isSelect()
            textSizeIsSelect = textSize.isSelect();
        }
        if((dirtyFlagsForChange & 0x3L) != 0) {
            if(textSizeIsSelect) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read textSize.isSelect() ? "#4F92F7" : "#3F3F3F"
        textSizeIsSelectJavaLangStringTextSizeIsSelect3F3F3FTextSizeIsSelect4F92F7 = ((textSizeIsSelect) ? ("#4F92F7") : ("#3F3F3F"));
    }
    if ((dirtyFlags & 0x3L) != 0) {

          // For example, a selected size gives "#4F92F7"; an unselected or null one gives
          // "#3F3F3F".
          com.tordatix.databinding.view.ViewBindingAdapter.setBgColor(this.sizeText, textSizeIsSelectJavaLangStringTextSizeIsSelect3F3F3FTextSizeIsSelect4F92F7);
    }
    if ((dirtyFlags & 0x2L) != 0) {

          // The radius is reapplied only on bit 0x2, that is, after invalidateAll.
          com.tordatix.databinding.view.ViewBindingAdapter.radius(this.sizeText, 8f);
    }
  }
}
