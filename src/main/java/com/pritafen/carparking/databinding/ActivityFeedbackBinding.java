/*
 * Declares the views of activity_feedback that code reaches by field: the included action bar, an
 * input field, three image views, a top RelativeLayout and a scroll view. It also holds the
 * bindable FeedbackSubmitViewModel. The static inflate and bind methods create or attach the
 * generated binding for R.layout.activity_feedback, and a subclass supplies the view model setter.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.FeedbackSubmitViewModel;

/**
 * Views of activity_feedback and its FeedbackSubmitViewModel.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final ActionbarBackBinding actionbar;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivImageSelect;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final ScrollView scrollview;
    /**
     * Null until a view model is passed to the setter.
     */
    @Bindable
    protected FeedbackSubmitViewModel mNetCineVarviewModel;

    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActionbarBackBinding actionbar
            , EditText etInput
            , ImageView ivDelete
            , ImageView ivImageSelect
            , ImageView ivSelect
            , RelativeLayout rlTop
            , ScrollView scrollview) {
        // All seven views are handed in already found, so each final field is set exactly once
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.etInput = etInput;
        this.ivDelete = ivDelete;
        this.ivImageSelect = ivImageSelect;
        this.ivSelect = ivSelect;
        this.rlTop = rlTop;
        this.scrollview = scrollview;
    }

    public abstract void setNetCineVarviewModel(@Nullable FeedbackSubmitViewModel NetCineVarviewModel);

    @Nullable
    public FeedbackSubmitViewModel getNetCineVarviewModel() {
        // Returns the stored field as is; nothing here creates a view model.
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result of inflateInternal is cast, so the layout must produce activity_feedback's
        // generated binding.
        return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        // Attaches to an existing activity_feedback view tree rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFeedbackBinding) ViewDataBinding.bind(component, view, R.layout.activity_feedback);
    }
}
