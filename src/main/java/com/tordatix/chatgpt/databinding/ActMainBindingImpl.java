/*
 * Binds the main screen: five MainItemView entries each show one string from MainVM's requests
 * array. The start button and the five entries send clicks back to MainVM.clickGoToChat. Requests
 * is the single observed LiveData. A change to it, a new MainVM or a full invalidation sets bits
 * in mDirtyFlags, and executeBindings then reads the array and pushes five strings into the
 * entries. Static setup of icons, radius and throttled clicks runs only on full invalidation.
 * Click listeners carry an index from 1 to 6, which onItemClick maps to an array position or, for
 * the button, an empty string.
 */
package com.tordatix.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tordatix.chat.ui.view.MainItemView;
import com.tordatix.chat.ui.view.MainItemViewAdapter;
import com.tordatix.chat.ui.vm.MainVM;
import com.tordatix.chatgpt.R;
import com.tordatix.databinding.view.ViewBindingAdapter;

import app.click.IndexedClickListener;

public class ActMainBindingImpl
  extends ActMainBinding
  implements IndexedClickListener.ItemClickAction
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bits: 0x1 requests changed, 0x2 MainVM set, 0x4 full rebind. The field starts as all ones, and
   * then the constructor's invalidateAll sets it to 4.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayoutCompat mboundView0;
  @Nullable
  public final View.OnClickListener mCallback1;
  @Nullable
  public final View.OnClickListener mCallback2;
  @Nullable
  public final View.OnClickListener mCallback3;
  @Nullable
  public final View.OnClickListener mCallback4;
  @Nullable
  public final View.OnClickListener mCallback5;
  @Nullable
  public final View.OnClickListener mCallback6;
  @NonNull
  public final MainItemView mboundView1;
  @NonNull
  public final MainItemView mboundView2;
  @NonNull
  public final MainItemView mboundView3;
  @NonNull
  public final MainItemView mboundView4;
  @NonNull
  public final MainItemView mboundView5;
  
  public ActMainBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // Eight views are mapped: slots 0 to 6 come from tagged layout views and slot 7 is the title
    // text registered in sViewsWithIds.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 8, sIncludes, sViewsWithIds));
  }
  
  public ActMainBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // One local field, index 0, observes requests; startButton is slot 6 and titleText is slot 7.
    super(paramDataBindingComponent, paramView, 1, (AppCompatButton)paramArrayOfObject[6], (AppCompatTextView)paramArrayOfObject[7]);
    this.startButton.setTag(null);
    this.mboundView0 = ((LinearLayoutCompat)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((MainItemView)paramArrayOfObject[1]);
    this.mboundView1.setTag(null);
    this.mboundView2 = ((MainItemView)paramArrayOfObject[2]);
    this.mboundView2.setTag(null);
    this.mboundView3 = ((MainItemView)paramArrayOfObject[3]);
    this.mboundView3.setTag(null);
    this.mboundView4 = ((MainItemView)paramArrayOfObject[4]);
    this.mboundView4.setTag(null);
    this.mboundView5 = ((MainItemView)paramArrayOfObject[5]);
    this.mboundView5.setTag(null);
    setRootTag(paramView);
    // Indexes 1 to 5 belong to the five entries and 6 to the start button; onItemClick switches on
    // them.
    this.mCallback6 = new IndexedClickListener(this, 6);
    this.mCallback4 = new IndexedClickListener(this, 4);
    this.mCallback2 = new IndexedClickListener(this, 2);
    this.mCallback5 = new IndexedClickListener(this, 5);
    this.mCallback3 = new IndexedClickListener(this, 3);
    this.mCallback1 = new IndexedClickListener(this, 1);
    invalidateAll();
  }
  
  public final boolean onChangeMainVMRequests(MutableLiveData<String[]> paramMutableLiveData, int paramInt)
  {
    // LiveData observers report field id 0; any other id leaves the flags alone and returns false,
    // so no rebind is requested.
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public final void onItemClick(int paramInt, View paramView)
  {
    // Cases 1 to 5 read the current requests array at click time, not the value last bound, and
    // pass the element at index minus one. getFromArray returns null for an index past the end, so
    // with a three-element array a click on entry 4 or 5 calls clickGoToChat(null). Nothing is
    // called if MainVM, its LiveData or the array is null.
    switch (paramInt)
    {
      case 1:
      {
        MainVM localMainVM = this.mainVM;
        if (localMainVM != null)
        {
          LiveData localLiveData = localMainVM.getRequests();
          if (localLiveData != null)
          {
            String[] arrayOfString = (String[])localLiveData.getValue();
            if (arrayOfString != null) {
              localMainVM.clickGoToChat(ViewDataBinding.getFromArray(arrayOfString, 0));
            }
          }
        }
        break;
      }
      case 2:
      {
        MainVM localMainVM = this.mainVM;
        if (localMainVM != null)
        {
          LiveData localLiveData = localMainVM.getRequests();
          if (localLiveData != null)
          {
            String[] arrayOfString = (String[])localLiveData.getValue();
            if (arrayOfString != null) {
              localMainVM.clickGoToChat(ViewDataBinding.getFromArray(arrayOfString, 1));
            }
          }
        }
        break;
      }
      case 3:
      {
        MainVM localMainVM = this.mainVM;
        if (localMainVM != null)
        {
          LiveData localLiveData = localMainVM.getRequests();
          if (localLiveData != null)
          {
            String[] arrayOfString = (String[])localLiveData.getValue();
            if (arrayOfString != null) {
              localMainVM.clickGoToChat(ViewDataBinding.getFromArray(arrayOfString, 2));
            }
          }
        }
        break;
      }
      case 4:
      {
        MainVM localMainVM = this.mainVM;
        if (localMainVM != null)
        {
          LiveData localLiveData = localMainVM.getRequests();
          if (localLiveData != null)
          {
            String[] arrayOfString = (String[])localLiveData.getValue();
            if (arrayOfString != null) {
              localMainVM.clickGoToChat(ViewDataBinding.getFromArray(arrayOfString, 3));
            }
          }
        }
        break;
      }
      case 5:
      {
        MainVM localMainVM = this.mainVM;
        if (localMainVM != null)
        {
          LiveData localLiveData = localMainVM.getRequests();
          if (localLiveData != null)
          {
            String[] arrayOfString = (String[])localLiveData.getValue();
            if (arrayOfString != null) {
              localMainVM.clickGoToChat(ViewDataBinding.getFromArray(arrayOfString, 4));
            }
          }
        }
        break;
      }
      case 6:
      {
        MainVM localMainVM = this.mainVM;
        if (localMainVM != null) {
          // The start button sends an empty string regardless of requests.
          localMainVM.clickGoToChat("");
        }
        break;
      }
      default:
        break;
    }
  }
  
  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    MainVM localMainVM = this.mainVM;
    // 7 masks all three bits, so a new model, a requests change or a full rebind each recompute
    // the five strings.
    long l1 = 7L & l;
    String request0 = null;
    String request1 = null;
    String request2 = null;
    String request3 = null;
    String request4 = null;
    if (l1 != 0L)
    {
      LiveData localLiveData = null;
      if (localMainVM != null) {
        localLiveData = localMainVM.getRequests();
      }
      // Passing null when there is no model or LiveData removes the old observer from slot 0.
      updateLiveDataRegistration(0, localLiveData);
      String[] arrayOfString = null;
      if (localLiveData != null) {
        arrayOfString = (String[])localLiveData.getValue();
      }
      // With a null array all five strings stay null and the entries get null details.
      if (arrayOfString != null)
      {
        request1 = ViewDataBinding.getFromArray(arrayOfString, 1);
        request3 = ViewDataBinding.getFromArray(arrayOfString, 3);
        request2 = ViewDataBinding.getFromArray(arrayOfString, 2);
        request4 = ViewDataBinding.getFromArray(arrayOfString, 4);
        request0 = ViewDataBinding.getFromArray(arrayOfString, 0);
      }
    }
    // Bit 4 is set only by invalidateAll, so the icons, the radius of 80 and the click wiring are
    // applied once per full rebind, not on data changes.
    if ((l & 4L) != 0L)
    {
      ViewBindingAdapter.radius(this.startButton, 80.0F);
      ViewBindingAdapter.throttleClick(this.startButton, this.mCallback6, null);
      MainItemViewAdapter.setRes(this.mboundView1, R.drawable.ic_main_1);
      ViewBindingAdapter.throttleClick(this.mboundView1, this.mCallback1, null);
      MainItemViewAdapter.setRes(this.mboundView2, R.drawable.ic_main_2);
      ViewBindingAdapter.throttleClick(this.mboundView2, this.mCallback2, null);
      MainItemViewAdapter.setRes(this.mboundView3, R.drawable.ic_main_3);
      ViewBindingAdapter.throttleClick(this.mboundView3, this.mCallback3, null);
      MainItemViewAdapter.setRes(this.mboundView4, R.drawable.ic_main_4);
      ViewBindingAdapter.throttleClick(this.mboundView4, this.mCallback4, null);
      MainItemViewAdapter.setRes(this.mboundView5, R.drawable.ic_main_5);
      ViewBindingAdapter.throttleClick(this.mboundView5, this.mCallback5, null);
    }
    if (l1 != 0L)
    {
      // Entry n shows array element n minus one, matching the index the same entry sends on click.
      MainItemViewAdapter.setDetail(this.mboundView1, request0);
      MainItemViewAdapter.setDetail(this.mboundView2, request1);
      MainItemViewAdapter.setDetail(this.mboundView3, request2);
      MainItemViewAdapter.setDetail(this.mboundView4, request3);
      MainItemViewAdapter.setDetail(this.mboundView5, request4);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Only local field 0 exists; other ids are ignored.
    if (paramInt1 != 0) {
      return false;
    }
    return onChangeMainVMRequests((MutableLiveData)paramObject, paramInt2);
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    boolean bool;
    // 22 is the only id accepted; any other returns false.
    if (22 == paramInt)
    {
      setMainVM((MainVM)paramObject);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public void setMainVM(@Nullable MainVM paramMainVM)
  {
    this.mainVM = paramMainVM;
    // Bit 0x2 alone passes the 7 mask, so the next pass rereads requests from the new model.
    synchronized (this)
    {
      this.mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  
  static
  {
    // The title has an id but no expression, so it is found through this map at slot 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 7);
  }
}
