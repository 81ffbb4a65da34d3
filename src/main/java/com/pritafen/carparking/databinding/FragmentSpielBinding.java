/*
 * Abstract binding for the spiel layout that exposes an ImageView, a ProgressBar and a WebView
 * together with a PlainViewModel variable. Instances come from the static inflate or bind helpers,
 * which go through ViewDataBinding with R.layout.fragment_spiel and return the generated subclass
 * that implements the setter.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.PlainViewModel;

public abstract class FragmentSpielBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final WebView web;

    @Bindable
    protected PlainViewModel mNetCineVarviewModel;

    /**
     * The views arrive in the order the subclass pulls them from its mapped array.
     */
    public FragmentSpielBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHome, ProgressBar progressBar1, WebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHome = ivHome;
        this.progressBar1 = progressBar1;
        this.web = web;
    }

    public abstract void setNetCineVarviewModel(@Nullable PlainViewModel netCineVarviewModel);

    @Nullable
    public PlainViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static FragmentSpielBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is true the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSpielBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSpielBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpielBinding>inflateInternal(inflater, R.layout.fragment_spiel, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSpielBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and returns the tree unattached.
        return ViewDataBinding.<FragmentSpielBinding>inflateInternal(inflater, R.layout.fragment_spiel, null, false, component);
    }

    public static FragmentSpielBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSpielBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from fragment_spiel.
        return (FragmentSpielBinding)bind(component, view, R.layout.fragment_spiel);
    }
}
