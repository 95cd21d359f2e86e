package com.tordatix.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.chat.ui.vm.RyThemeSizeVM;
import com.tordatix.chatgpt.R;

/**
 * Base binding for dialog_size. It holds the view model; the subclass supplies setViewModel and
 * does the actual binding.
 */
public abstract class DialogSizeBinding extends ViewDataBinding {
    /**
     * Stays null until setViewModel is called. Readers must handle null.
     */
    @Bindable
    public RyThemeSizeVM mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks, such as LiveData it
     * re-registers on each pass.
     */
    public DialogSizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    /**
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding object.
     */
    @NonNull
    public static DialogSizeBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static DialogSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static DialogSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The layout id fixes which binding class is built, so the cast to DialogSizeBinding
        // matches.
        return ViewDataBinding.<DialogSizeBinding>inflateInternal(inflater, R.layout.dialog_size, root, attachToRoot,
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
    public static DialogSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached hierarchy. The caller must add
        // it to a window or parent.
        return ViewDataBinding.<DialogSizeBinding>inflateInternal(inflater, R.layout.dialog_size, null, false,
                bindingComponent);
    }

    /**
     *
     * @param view The view.
     * @return The binding object.
     */
    public static DialogSizeBinding bind(@NonNull View view) {
        // The view must be the root of an inflated dialog_size hierarchy; the binding is built for
        // that layout id.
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
    public static DialogSizeBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id passed here decides which binding class is created, so the cast holds for
        // a dialog_size view.
        return (DialogSizeBinding)bind(bindingComponent, view, R.layout.dialog_size);
    }

    /**
     * Returns the viewModel.
     */
    @Nullable
    public RyThemeSizeVM getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    /**
     * Sets the variable named viewModel to the provided value.
     * @param viewModel The viewModel to be set.
     */
    public abstract void setViewModel(@Nullable RyThemeSizeVM viewModel);

}
