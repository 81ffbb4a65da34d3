/*
 * Abstract binding for the activity_setting layout. It holds six views and a MineViewModel2
 * variable, and a subclass supplies the setter. Every inflate and bind helper ends in
 * inflateInternal or bind with R.layout.activity_setting, and the default data binding component
 * is used when none is given.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.MineViewModel2;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final ActionbarBackBinding actionbar;

    @NonNull
    public final Button btSubmit;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivRight1;

    @NonNull
    public final ImageView ivRight2;

    @NonNull
    public final ImageView ivRight5;

    /**
     * Set by the subclass setter and returned by the getter; it is null until a model is assigned.
     */
    @Bindable
    protected MineViewModel2 mNetCineVarviewModel;

    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActionbarBackBinding actionbar, Button btSubmit, ImageView ivRight, ImageView ivRight1,
            ImageView ivRight2, ImageView ivRight5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.btSubmit = btSubmit;
        this.ivRight = ivRight;
        this.ivRight1 = ivRight1;
        this.ivRight2 = ivRight2;
        this.ivRight5 = ivRight5;
    }

    public abstract void setNetCineVarviewModel(@Nullable MineViewModel2 viewModel);

    @Nullable
    public MineViewModel2 getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_setting and returns its binding; attachToRoot decides whether the view
        // is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from activity_setting and casts the result to this type.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
