/*
 * Abstract binding for the share layout that holds the five views with ids and an
 * ExtensionViewModel variable. Callers get an instance from the static inflate or bind helpers,
 * which resolve R.layout.fragment_share through ViewDataBinding and return the generated subclass.
 * That subclass implements the setter and decides how view-model changes reach the views.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

import ve.cli.viewmodel.ExtensionViewModel;

public abstract class FragmentShareBinding extends ViewDataBinding {

    @NonNull
    public final RConstraintLayout clCode;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final RTextView tvShare;

    @Bindable
    protected ExtensionViewModel mNetCineVarviewModel;

    /**
     * The subclass passes the views it pulled from its mapped layout array, plus the number of
     * observable fields it tracks.
     */
    public FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount, RConstraintLayout clCode, ImageView ivCode, LinearLayout llAdd, TextView tv1, RTextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCode = clCode;
        this.ivCode = ivCode;
        this.llAdd = llAdd;
        this.tv1 = tv1;
        this.tvShare = tvShare;
    }

    public abstract void setNetCineVarviewModel(@Nullable ExtensionViewModel netCineVarviewModel);

    @Nullable
    public ExtensionViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is true the inflated tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent, so the tree is returned unattached and no container layout
        // params are applied.
        return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, null, false, component);
    }

    public static FragmentShareBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from fragment_share.
        return (FragmentShareBinding)bind(component, view, R.layout.fragment_share);
    }
}
