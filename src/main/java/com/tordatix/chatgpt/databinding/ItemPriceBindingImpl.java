/*
 * Keeps the item_price views matching one PriceDTO. setPrice sets a dirty bit and requests a
 * rebind. executeBindings reads the name and selection state, then sets the name text and the
 * container's stroke. Selection changes only the stroke's last argument: the color string
 * "#99ffffff" when selected, Integer 0 otherwise. The two price text views are mapped and exposed
 * through the base class, but nothing here writes to them.
 */
package com.tordatix.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordatix.chatgpt.R;

public class ItemPriceBindingImpl extends ItemPriceBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The id map lets mapBindings put the tv_price and tv_old views in slots 3 and 4 of a
    // five-slot array. The constructor casts slot 3 to priceText and slot 4 to oldPriceText, so
    // these slot numbers and those casts must stay in step.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_price, 3);
    sViewsWithIds.put(R.id.tv_old, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  /* flag mapping
      flag 0 (0x1L): price
      flag 1 (0x2L): null
      flag 2 (0x4L): price.isSelect() ? "#99ffffff" : 0
      flag 3 (0x8L): price.isSelect() ? "#99ffffff" : 0
    flag mapping end*/
  public long mDirtyFlags = -1L;

  public ItemPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With zero local fields nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[1];
    this.container.setTag(null);
    this.nameText = (android.widget.TextView) bindings[2];
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask, so a full invalidation rebinds the name and stroke exactly
        // as setPrice's 0x1 bit does.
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
    // Only id 15 is accepted; any other id leaves mPrice untouched and returns false.
    if (15 == variableId) {
      setPrice((com.tordatix.chat.dto.PriceDTO) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPrice(@Nullable com.tordatix.chat.dto.PriceDTO Price) {
    this.mPrice = Price;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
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
      // The copy-and-clear under the lock lets a concurrent setPrice leave its bit for the
      // following pass.
      mDirtyFlags = 0;
    }
    com.tordatix.chat.dto.PriceDTO price = mPrice;
    java.lang.String priceName = null;
    boolean priceIsSelect = false;
    java.lang.Object priceIsSelectStrokeColor = null;

    long dirtyFlagsForChange = dirtyFlags & 0x3L;

    // read price.name
    if (dirtyFlagsForChange != 0) {



        // With a null price, the name stays null and isSelect stays false, so the stroke gets
        // Integer 0 and the name text is set to null.
        if (price != null) {
            // read price.name
            priceName = price.getName();
            // read price.isSelect()
            priceIsSelect = price.isSelect();
        }
        if((dirtyFlagsForChange & 0x3L) != 0) {
            if(priceIsSelect) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read price.isSelect() ? "#99ffffff" : 0
        priceIsSelectStrokeColor = ((priceIsSelect) ? ("#99ffffff") : Integer.valueOf(0));
    }
    if ((dirtyFlags & 0x3L) != 0) {

          // The stroke's base color, 8f radius and width 1 are fixed; only the last argument
          // follows the selection.
          com.tordatix.databinding.view.ViewBindingAdapter.stroke(this.container, "#1AFFFFFF", 8f, 1, priceIsSelectStrokeColor);
        TextViewBindingAdapter.setText(this.nameText, priceName);
    }
  }
}
