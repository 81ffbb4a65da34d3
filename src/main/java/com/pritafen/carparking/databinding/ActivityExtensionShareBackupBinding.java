/*
 * Declares the public surface of the view binding for the activity_extension_share_backup layout.
 * It exposes the included toolbar binding, a ruffian RConstraintLayout (clCode) holding the ivCode
 * image, an llAdd LinearLayout, a tv1 text view and a ruffian RTextView (tvShare), plus a
 * @Bindable ExtensionViewModel that subclasses must be able to set. The constructor only stores
 * the views that the subclass hands it. Each static inflate or bind overload without a component
 * supplies DataBindingUtil's default component. They then delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout and cast the result to
 * this type.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.ExtensionViewModel;

public abstract class ActivityExtensionShareBackupBinding extends ViewDataBinding {

    @NonNull
    public final ActionbarBackBinding actionbar;
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout clCode;
    @NonNull
    public final android.widget.ImageView ivCode;
    @NonNull
    public final android.widget.LinearLayout llAdd;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvShare;
    /**
     * Set only through the subclass setter. The getter returns it unchanged, and it may be null.
     */
    @Bindable
    protected ExtensionViewModel mNetCineVarviewModel;

    /**
     * The subclass passes views in this parameter order, so reordering the parameters here
     * requires the same change in every caller.
     */
    public ActivityExtensionShareBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ActionbarBackBinding actionbar,
                                                  com.ruffian.library.widget.RConstraintLayout clCode,
                                                  android.widget.ImageView ivCode,
                                                  android.widget.LinearLayout llAdd,
                                                  android.widget.TextView tv1,
                                                  com.ruffian.library.widget.RTextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.clCode = clCode;
        this.ivCode = ivCode;
        this.llAdd = llAdd;
        this.tv1 = tv1;
        this.tvShare = tvShare;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind, and null is accepted.
     */
    public abstract void setNetCineVarviewModel(@Nullable ExtensionViewModel viewModel);

    @Nullable
    public ExtensionViewModel getNetCineVarviewModel() {
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ActivityExtensionShareBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, and attachToRoot decides whether the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExtensionShareBackupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExtensionShareBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityExtensionShareBackupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_extension_share_backup, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityExtensionShareBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityExtensionShareBackupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_extension_share_backup, root, attachToRoot, component);
    }

    public static ActivityExtensionShareBackupBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated. The cast succeeds only if that view came from
        // activity_extension_share_backup.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExtensionShareBackupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityExtensionShareBackupBinding) ViewDataBinding.bind(component, view, R.layout.activity_extension_share_backup);
    }
}
