package com.tordatix.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.chatgpt.R;

/**
 * Base binding for dialog_login. It exposes the login button and the title; the subclass does the
 * actual binding.
 */
public abstract class DialogLoginBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the mapped views. Never null for a mapped dialog_login.
     */
    @NonNull
    public final AppCompatTextView loginButton;
    /**
     * Found by id, not by tag. The subclass never changes it during binding.
     */
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * The views arrive in the order the subclass takes them from its bindings array: button first,
     * then title.
     */
    public DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView loginButton, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.loginButton = loginButton;
        this.titleView = titleView;
    }

    /**
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding object.
     */
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no parent to resolve against and are
        // ignored by LayoutInflater.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view to use for layout params. Can be {@code null}
     * @param attachToRoot {@code true} to attach the inflated hierarchy to the root view.
     * @return The binding object.
     */
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component. Pass a root with attachToRoot false to get layout
        // params without attaching.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version of the method is intended for clients that manage their own binding
     * components, which is a rare practice.  Most users will want {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view to use for layout params. Can be {@code null}
     * @param attachToRoot {@code true} to attach the inflated hierarchy to the root view.
     * @param bindingComponent The binding component to use. May be {@code null}. This value
     *                            will be handled according to the compiler arguments documented in
     *                            {@link DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent)}
     *                            and the value will be passed to the constructor of the binding object if
     *                            a new binding object needs to be created.
     * @return The binding object.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The layout id fixes which binding class is built, so the cast to DialogLoginBinding
        // matches.
        return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot,
                bindingComponent);
    }
    /**
     * This version of the method is intended for clients that manage their own binding
     * components, which is a rare practice.  Most users will want {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The binding component to use. May be {@code null}. This value
     *                            will be handled according to the compiler arguments documented in
     *                            {@link DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent)}
     *                            and the value will be passed to the constructor of the binding object if
     *                            a new binding object needs to be created.
     * @return The binding object.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached hierarchy. The caller must add
        // it to a window or parent.
        return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false,
                bindingComponent);
    }

    /**
     *
     * @param view The view.
     * @return The binding object.
     */
    public static DialogLoginBinding bind(@NonNull View view) {
        // The view must be the root of an inflated dialog_login hierarchy; the binding is built
        // for that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind to a view created from a data binding layout inflater.
     * <p>
     * This version of the bind method is intended for clients that manage their own binding
     * components, which is a rare practice.  Most users will want {@link #bind(View)}.
     *
     * @param view The view.
     * @param bindingComponent The binding component to use. May be {@code null}. This value
     *                            will be handled according to the compiler arguments documented in
     *                            {@link DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent)}
     *                            and the value will be passed to the constructor of the binding object if
     *                            a new binding object needs to be created.
     * @return The binding object.
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static DialogLoginBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id passed here decides which binding class is created, so the cast holds for
        // a dialog_login view.
        return (DialogLoginBinding)bind(bindingComponent, view, R.layout.dialog_login);
    }

}
