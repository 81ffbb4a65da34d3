/*
 * Abstract binding for the t_k layout that holds an ImageView, a ViewPager2 and a
 * ShortVideoViewModel variable. The static inflate and bind helpers resolve R.layout.fragment_t_k
 * through ViewDataBinding and return the generated subclass, which implements setViewModel. Unlike
 * the other bindings here, its variable accessors are named setViewModel and getViewModel.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pritafen.carparking.R;

import ve.cli.player.ShortVideoViewModel;

public abstract class FragmentTKBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLoading;

    @NonNull
    public final ViewPager2 mViewPager;

    @Bindable
    protected ShortVideoViewModel mViewModel;

    /**
     * The subclass passes both views, taken from its mapped layout array.
     */
    public FragmentTKBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLoading, ViewPager2 mViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLoading = imgLoading;
        this.mViewPager = mViewPager;
    }

    public abstract void setViewModel(@Nullable ShortVideoViewModel viewModel);

    @Nullable
    public ShortVideoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTKBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is true the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTKBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTKBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTKBinding>inflateInternal(inflater, R.layout.fragment_t_k, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTKBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and returns the tree unattached.
        return ViewDataBinding.<FragmentTKBinding>inflateInternal(inflater, R.layout.fragment_t_k, null, false, component);
    }

    public static FragmentTKBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTKBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from fragment_t_k.
        return (FragmentTKBinding)bind(component, view, R.layout.fragment_t_k);
    }
}
