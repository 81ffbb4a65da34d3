/*
 * Abstract data-binding class for the actionbar_faq layout. It has the same nine view references,
 * bindable EditableViewModel and factory methods as the back actionbar binding, except that every
 * inflate and bind call targets R.layout.actionbar_faq. The factories without a component argument
 * pass DataBindingUtil.getDefaultComponent(), and subclasses implement setToolbarViewModel.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.tc.base.EditableViewModel;

public abstract class ActionbarFaqBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivActionbarBack;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final RelativeLayout layoutActionbar;
    @NonNull
    public final LinearLayout layoutActionbarBack;
    @NonNull
    public final RelativeLayout layoutActionbarRightIcon;
    @NonNull
    public final LinearLayout rightDot;
    @NonNull
    public final TextView rightTitle;
    @NonNull
    public final TextView tvActionbarTitleLeft;
    @NonNull
    public final TextView tvActionbarTitleMiddle;
    /**
     * Written by the subclass's setToolbarViewModel and may be null; getToolbarViewModel returns
     * it as it is.
     */
    @Bindable
    protected EditableViewModel mToolbarViewModel;

    /**
     * _localFieldCount is the subclass's number of observable slots; the views come already
     * located in the inflated actionbar_faq hierarchy.
     */
    public ActionbarFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivActionbarBack, ImageView ivRight, RelativeLayout layoutActionbar
            , LinearLayout layoutActionbarBack, RelativeLayout layoutActionbarRightIcon
            , LinearLayout rightDot, TextView rightTitle, TextView tvActionbarTitleLeft
            , TextView tvActionbarTitleMiddle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActionbarBack = ivActionbarBack;
        this.ivRight = ivRight;
        this.layoutActionbar = layoutActionbar;
        this.layoutActionbarBack = layoutActionbarBack;
        this.layoutActionbarRightIcon = layoutActionbarRightIcon;
        this.rightDot = rightDot;
        this.rightTitle = rightTitle;
        this.tvActionbarTitleLeft = tvActionbarTitleLeft;
        this.tvActionbarTitleMiddle = tvActionbarTitleMiddle;
    }

    public abstract void setToolbarViewModel(@Nullable EditableViewModel toolbarViewModel);

    @Nullable
    public EditableViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated layout is added to
     * root.
     */
    @NonNull
    public static ActionbarFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionbarFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the binding produced for R.layout.actionbar_faq being an
     * ActionbarFaqBinding.
     */
    @Deprecated
    @NonNull
    public static ActionbarFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActionbarFaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.actionbar_faq, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActionbarFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return (ActionbarFaqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.actionbar_faq, null, false, component);
    }

    /**
     * The view must come from R.layout.actionbar_faq; the default binding component is used.
     */
    public static ActionbarFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionbarFaqBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActionbarFaqBinding) ViewDataBinding.bind(component, view, R.layout.actionbar_faq);
    }
}
