/*
 * Declares the view handles of the activity_main layout and the HomePopViewModel slot that a
 * subclass fills. The handles are a tab bar, a fragment container, a recommendation pop-up with
 * its cover and delete images, and a top constraint layout. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_main. The
 * shorter overloads only add DataBindingUtil.getDefaultComponent(). The view fields are final and
 * set once in the constructor, so each keeps pointing at the same view for the life of the
 * binding.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import app.ui.widget.tab.CategoryTabLayout;
import ve.cli.viewmodel.HomePopViewModel;

/**
 * Views of activity_main and its HomePopViewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivRecommendCover;
    @NonNull
    public final FrameLayout mFragmentContainerLayout;
    @NonNull
    public final CategoryTabLayout mTabLayout;
    @NonNull
    public final RelativeLayout recommendedPopLayout;
    @NonNull
    public final ConstraintLayout topv;
    @Bindable
    protected HomePopViewModel mNetCineVarviewModel;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivDelete
            , ImageView ivRecommendCover
            , FrameLayout mFragmentContainerLayout
            , CategoryTabLayout mTabLayout
            , RelativeLayout recommendedPopLayout
            , ConstraintLayout topv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivRecommendCover = ivRecommendCover;
        this.mFragmentContainerLayout = mFragmentContainerLayout;
        this.mTabLayout = mTabLayout;
        this.recommendedPopLayout = recommendedPopLayout;
        this.topv = topv;
    }

    /**
     * The subclass decides which views use the model; the annotation allows null.
     */
    public abstract void setNetCineVarviewModel(@Nullable HomePopViewModel NetCineVarviewModel);

    @Nullable
    public HomePopViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so callers without a
        // DataBindingComponent still get one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root is not added to any container and its
        // layout params are not resolved against one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding that inflateInternal builds for R.layout.activity_main
        // being an ActivityMainBinding.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Use this for a view hierarchy already inflated from activity_main; the binding is looked
        // up for that view rather than inflating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
    }
}
