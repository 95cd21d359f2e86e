/*
 * Declares the typed handle for the act_me layout: four view references, three nullable view-model
 * variables with getters and abstract setters, and static factories. Each inflate overload ends in
 * inflateInternal with R.layout.act_me, and each bind overload ends in the base bind with that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass
 * stores new models through the setters and rebinds the views from them.
 */
package com.tordatix.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.base.view.vm.CommonUserVM;
import com.tordatix.chat.ui.vm.AppStatusVM;
import com.tordatix.chat.ui.vm.MeVM;
import com.tordatix.chatgpt.R;

public abstract class ActMeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayoutCompat layoutLogin;

  @NonNull
  public final LinearLayoutCompat layoutProfile;

  @NonNull
  public final AppCompatTextView tvMe;

  /**
   * These model fields may be null until a setter runs. The getters below return them as they
   * stand, and only the abstract setters are meant to replace them.
   */
  @Bindable
  public AppStatusVM mAppStatusVM;

  @Bindable
  public CommonUserVM mCommonUserVM;

  @Bindable
  public MeVM mMeVM;

  /**
   * Arguments arrive in the order flContainer, layoutProfile, layoutLogin, tvMe, which differs
   * from the field declaration order, so callers must pass the two LinearLayoutCompat views in
   * exactly this order. _localFieldCount goes to the base unchanged.
   */
  public ActMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, LinearLayoutCompat layoutProfile, LinearLayoutCompat layoutLogin,
      AppCompatTextView tvMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.layoutProfile = layoutProfile;
    this.layoutLogin = layoutLogin;
    this.tvMe = tvMe;
  }

  public abstract void setAppStatusVM(@Nullable AppStatusVM appStatusVM);

  @Nullable
  public AppStatusVM getAppStatusVM() {
    return mAppStatusVM;
  }

  public abstract void setCommonUserVM(@Nullable CommonUserVM commonUserVM);

  @Nullable
  public CommonUserVM getCommonUserVM() {
    return mCommonUserVM;
  }

  public abstract void setMeVM(@Nullable MeVM meVM);

  @Nullable
  public MeVM getMeVM() {
    return mMeVM;
  }

  @NonNull
  public static ActMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is null and attachToRoot is false, so the inflated view is returned
    // unattached.
    return inflateInternal(inflater, R.layout.act_me, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.act_me, root, attachToRoot, component);
  }

  public static ActMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_me.
    return (ActMeBinding)bind(component, view, R.layout.act_me);
  }
}
