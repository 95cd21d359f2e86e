/*
 * Styles one font choice row from a TextFontDto. setTextFont marks a dirty bit and requests a
 * rebind. executeBindings then reads the font and the selection flag to set the row's background
 * color and font. Selected rows get "#4F92F7" and others "#3F3F3F". The 8f corner radius is
 * applied only after a full invalidation. Because the base class exposes no views, the text view
 * is held here as fontText.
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

public class ItemThemeFontBindingImpl extends ItemThemeFontBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final LinearLayoutCompat mboundView0;

  @NonNull
  public final AppCompatTextView fontText;

  /* flag mapping
      flag 0 (0x1L): textFont
      flag 1 (0x2L): null
      flag 2 (0x4L): textFont.isSelect() ? "#4F92F7" : "#3F3F3F"
      flag 3 (0x8L): textFont.isSelect() ? "#4F92F7" : "#3F3F3F"
    flag mapping end*/
  public long mDirtyFlags = -1L;

  public ItemThemeFontBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots and no id map: slot 0 is the root layout and slot 1 the font text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemThemeFontBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.fontText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.fontText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies in both the 0x3 and 0x2 masks, so the first pass sets color, font and radius. A
        // later setTextFont (bit 0x1) skips the radius.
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
    // Id 18 selects textFont; anything else returns false and changes nothing.
    if (18 == variableId) {
      setTextFont((com.tordatix.chat.dto.TextFontDto) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTextFont(@Nullable com.tordatix.chat.dto.TextFontDto TextFont) {
    this.mTextFont = TextFont;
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
      // Clearing under the lock keeps a setter that runs mid-pass from losing its bit.
      mDirtyFlags = 0;
    }
    com.tordatix.chat.dto.TextFontDto textFont = mTextFont;
    java.lang.String textFontIsSelectJavaLangStringTextFontIsSelect3F3F3FTextFontIsSelect4F92F7 = null;
    boolean textFontIsSelect = false;
    java.lang.String textFontFont = null;

    long dirtyFlagsForChange = dirtyFlags & 0x3L;

    // read textFont.font and textFont.isSelect() ? "#4F92F7" : "#3F3F3F"
    if (dirtyFlagsForChange != 0) {



        // A null textFont leaves font null and isSelect false, giving the unselected "#3F3F3F"
        // background.
        if (textFont != null) {
            // read textFont.font
            textFontFont = textFont.getFont();
            // read textFont.isSelect()
            textFontIsSelect = textFont.isSelect();
        }
        if((dirtyFlagsForChange & 0x3L) != 0) {
            if(textFontIsSelect) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read textFont.isSelect() ? "#4F92F7" : "#3F3F3F"
        textFontIsSelectJavaLangStringTextFontIsSelect3F3F3FTextFontIsSelect4F92F7 = ((textFontIsSelect) ? ("#4F92F7") : ("#3F3F3F"));
    }
    if ((dirtyFlags & 0x3L) != 0) {

          com.tordatix.databinding.view.ViewBindingAdapter.setBgColor(this.fontText, textFontIsSelectJavaLangStringTextFontIsSelect3F3F3FTextFontIsSelect4F92F7);
        com.tordatix.databinding.textView.TextViewBindingAdapter.setFont(this.fontText, textFontFont);
    }
    if ((dirtyFlags & 0x2L) != 0) {

          // Radius depends only on bit 0x2, which only invalidateAll sets.
          com.tordatix.databinding.view.ViewBindingAdapter.radius(this.fontText, 8f);
    }
  }
}
