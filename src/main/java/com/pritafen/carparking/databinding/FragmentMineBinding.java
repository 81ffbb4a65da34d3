/*
 * An abstract binding for the fragment_mine layout. It holds public final references to that
 * layout's views that have ids, a bindable MineViewModel slot, and static factories that inflate
 * or bind the layout through ViewDataBinding. A concrete subclass supplies setNetCineVarviewModel
 * and the binding logic, while the factories hand back whichever binding class is registered for
 * R.layout.fragment_mine. Views are assigned once in the constructor and never replaced.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.MineViewModel;
import app.widget.CircleImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buyVip;

    @NonNull
    public final ImageView copy;

    @NonNull
    public final CircleImageView ivHeader;

    @NonNull
    public final LinearLayout layoutAdView;

    @NonNull
    public final LinearLayout llRightLayout;

    @NonNull
    public final ConstraintLayout mineVipBg;

    @NonNull
    public final RelativeLayout rlCollection;

    @NonNull
    public final RelativeLayout rlDownload;

    @NonNull
    public final RelativeLayout rlFaq;

    @NonNull
    public final RelativeLayout rlFeedback;

    @NonNull
    public final RelativeLayout rlLanguageChange;

    @NonNull
    public final RelativeLayout rlService;

    @NonNull
    public final RelativeLayout rlShare;

    @NonNull
    public final Switch swhStatus;

    @NonNull
    public final LinearLayout topVp;

    @NonNull
    public final TextView tvBottomVp;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSn;

    @NonNull
    public final TextView tvTopVp;

    @NonNull
    public final TextView tvVip;

    @NonNull
    public final TextView tvVipDate;

    @NonNull
    public final TextView tvVipDesc;

    @NonNull
    public final ConstraintLayout vipBg;

    @Bindable
    protected MineViewModel mNetCineVarviewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     * The view arguments are stored as given, and their order must match the parameter list
     * exactly.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout buyVip, ImageView copy, CircleImageView ivHeader,
        LinearLayout layoutAdView, LinearLayout llRightLayout, ConstraintLayout mineVipBg,
        RelativeLayout rlCollection, RelativeLayout rlDownload, RelativeLayout rlFaq,
        RelativeLayout rlFeedback, RelativeLayout rlLanguageChange, RelativeLayout rlService,
        RelativeLayout rlShare, Switch swhStatus, LinearLayout topVp, TextView tvBottomVp,
        TextView tvName, TextView tvSn, TextView tvTopVp, TextView tvVip, TextView tvVipDate,
        TextView tvVipDesc, ConstraintLayout vipBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyVip = buyVip;
        this.copy = copy;
        this.ivHeader = ivHeader;
        this.layoutAdView = layoutAdView;
        this.llRightLayout = llRightLayout;
        this.mineVipBg = mineVipBg;
        this.rlCollection = rlCollection;
        this.rlDownload = rlDownload;
        this.rlFaq = rlFaq;
        this.rlFeedback = rlFeedback;
        this.rlLanguageChange = rlLanguageChange;
        this.rlService = rlService;
        this.rlShare = rlShare;
        this.swhStatus = swhStatus;
        this.topVp = topVp;
        this.tvBottomVp = tvBottomVp;
        this.tvName = tvName;
        this.tvSn = tvSn;
        this.tvTopVp = tvTopVp;
        this.tvVip = tvVip;
        this.tvVipDate = tvVipDate;
        this.tvVipDesc = tvVipDesc;
        this.vipBg = vipBg;
    }

    /**
     * Implementations are expected to store the model in mNetCineVarviewModel and schedule a
     * rebind.
     */
    public abstract void setNetCineVarviewModel(@Nullable MineViewModel viewModel);

    @Nullable
    public MineViewModel getNetCineVarviewModel() {
        // Returns the stored reference unchanged, so it is null before any setter call.
        return mNetCineVarviewModel;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. attachToRoot follows the usual
        // LayoutInflater rule: when true, the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes an explicit component. All root-taking inflate calls end
        // up here.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params declared on the layout's root element are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false to inflateInternal, so the result is detached and has no parent
        // view.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    /**
     * For a view already inflated from fragment_mine, for example by a fragment's own inflation.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.fragment_mine, since the layout id
        // is what selects the binding class.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
