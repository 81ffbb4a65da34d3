/*
 * Declares the abstract binding for the download-complete layout: it holds the layout's two
 * TextViews and a VideoSelection variable. Its static inflate and bind methods build an instance
 * from the layout or from an existing view, using the default binding component unless one is
 * passed. A subclass must implement setNetCineVarviewModel.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.VideoSelection;

public abstract class FragmentDownloadCompleteBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAlreadyUsed;

    @NonNull
    public final TextView tvAvailable;

    @Bindable
    protected VideoSelection mNetCineVarviewModel;

    /**
     * _localFieldCount is the number of observable slots that the subclass will register.
     */
    public FragmentDownloadCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAlreadyUsed, TextView tvAvailable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAlreadyUsed = tvAlreadyUsed;
        this.tvAvailable = tvAvailable;
    }

    public abstract void setNetCineVarviewModel(@Nullable VideoSelection viewModel);

    @Nullable
    public VideoSelection getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static FragmentDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the new view is not attached to any container.
        return (FragmentDownloadCompleteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_download_complete, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDownloadCompleteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_download_complete, root, attachToRoot, bindingComponent);
    }

    public static FragmentDownloadCompleteBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDownloadCompleteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentDownloadCompleteBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_download_complete);
    }
}
