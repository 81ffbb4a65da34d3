/*
 * Declares the typed handle for the activity_feedback_record layout: public fields for the
 * included action bar binding and the tvEmpty view, a bindable FeedbackViewModel slot, and static
 * inflate and bind helpers. A subclass supplies setNetCineVarviewModel and the binding work. Every
 * helper resolves to that one layout resource through ViewDataBinding's inflateInternal or bind
 * and casts the result to this type.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackRecordBinding extends ViewDataBinding {

	@NonNull
	public final ActionbarBackBinding actionbar;
	@NonNull
	public final TextView tvEmpty;


    /**
     * _localFieldCount is forwarded as the number of observable listener slots the subclass uses.
     */
    public ActivityFeedbackRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
, ActionbarBackBinding Actionbar, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = Actionbar;
		this.tvEmpty = tvEmpty;
    }

    public abstract void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.FeedbackViewModel ViewModel);

    @Nullable
    public ve.cli.viewmodel.FeedbackViewModel getNetCineVarviewModel() {
        // Returns whatever the subclass setter last stored, or null before any view model is set.
        return mNetCineVarviewModel;
    }

    @Bindable
    protected ve.cli.viewmodel.FeedbackViewModel mNetCineVarviewModel;

    @NonNull
    public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // The non-deprecated helpers supply DataBindingUtil's default component themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the inflated tree comes back
        // unattached.
        return (ActivityFeedbackRecordBinding) ViewDataBinding.inflateInternal(inflater, com.pritafen.carparking.R.layout.activity_feedback_record, null, false, component);
    }
    @NonNull
    public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (ActivityFeedbackRecordBinding) ViewDataBinding.inflateInternal(inflater, com.pritafen.carparking.R.layout.activity_feedback_record,
            root, attachToRoot, component);
    }
    /**
     * Binds a view that was already inflated from activity_feedback_record, using the default
     * component.
     */
    public static ActivityFeedbackRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFeedbackRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFeedbackRecordBinding) ViewDataBinding.bind(component, view, com.pritafen.carparking.R.layout.activity_feedback_record);
    }
}
