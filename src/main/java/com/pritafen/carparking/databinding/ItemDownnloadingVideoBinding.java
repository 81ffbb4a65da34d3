/*
 * Declares the binding type for the item_downnloading_video list row. It exposes the progress bar
 * and the check-area container as fields and holds the bound DownloadItem. Its static bind and
 * inflate overloads all end in bind(obj, view, layout id) or ViewDataBinding.inflateInternal with
 * that layout. The setter is abstract, so ItemDownnloadingVideoBindingImpl decides how a new item
 * reaches the views.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.DownloadItem;

public abstract class ItemDownnloadingVideoBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter just before it marks the item bit and requests a rebind; the
     * getter only returns what was stored last.
     */
    @Bindable
    protected DownloadItem mNetCineVarviewModel;

    @NonNull
    public final ProgressBar exoVideoAudioBrightnessPro;
    @NonNull
    public final RelativeLayout layoutCheck;

    /**
     * The two views are passed in by the subclass after it has located them in the inflated tree.
     */
    public ItemDownnloadingVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar exoVideoAudioBrightnessPro, RelativeLayout layoutCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoVideoAudioBrightnessPro = exoVideoAudioBrightnessPro;
        this.layoutCheck = layoutCheck;
    }

    /**
     * Uses the default component from DataBindingUtil; the view must be the root of
     * item_downnloading_video, since binding is done against that layout id.
     */
    public static ItemDownnloadingVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDownnloadingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setNetCineVarviewModel(@Nullable DownloadItem viewModel);

    @Nullable
    public DownloadItem getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @Deprecated
    public static ItemDownnloadingVideoBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemDownnloadingVideoBinding) bind(obj, view, R.layout.item_downnloading_video);
    }

    @Deprecated
    @NonNull
    public static ItemDownnloadingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDownnloadingVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_downnloading_video, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static ItemDownnloadingVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDownnloadingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemDownnloadingVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_downnloading_video, null, false, component);
    }
}
