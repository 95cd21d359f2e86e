/*
 * An abstract binding that keeps the four views its generated subclass resolves in final fields
 * and three @Bindable view-model fields that the abstract setters fill. The constructor hands the
 * root view and the local-field count to ViewDataBinding and then stores each view it is given.
 * ChatAct and the tests reach the list and the refresh layout through these public fields.
 */
package com.tordatix.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordatix.base.view.vm.CommonUserVM;
import com.tordatix.chat.ui.vm.ChatVM;
import com.tordatix.chat.ui.vm.RyChatVM;

/**
 * Binding for R.layout.act_chat. It holds the views ChatAct and the subclass use and the three
 * view models the layout reads; the subclass supplies the setters.
 */
public abstract class ActChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final AppCompatImageView userHeadImage;

  @NonNull
  public final RecyclerView chatRecycler;

  /**
   * The tests read isRefreshing here after a refresh to check that the spinner has stopped.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @Bindable
  public CommonUserVM mCommonUserVM;

  @Bindable
  public RyChatVM mRyChatVM;

  @Bindable
  public ChatVM mChatVM;

  /**
   * The view arguments arrive in the order inputEdit, userHeadImage, chatRecycler, srlRefresh.
   * Each has a different type, so swapping any two of them fails to compile.
   */
  public ActChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputEdit, AppCompatImageView userHeadImage, RecyclerView chatRecycler,
      SwipeRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.userHeadImage = userHeadImage;
    this.chatRecycler = chatRecycler;
    this.srlRefresh = srlRefresh;
  }

  public abstract void setCommonUserVM(@Nullable CommonUserVM commonUserVM);

  public abstract void setRyChatVM(@Nullable RyChatVM ryChatVM);

  public abstract void setChatVM(@Nullable ChatVM chatVM);
}
