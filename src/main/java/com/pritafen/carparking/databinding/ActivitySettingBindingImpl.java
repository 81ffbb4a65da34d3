/*
 * Fills MineViewModel2 into the settings screen. Two text rows show the model's subtitle2 and
 * versionText fields, six clickable views fire the model's BindingCommands, and the submit
 * button's visibility follows isMember. The included actionbar_back binding receives the model's
 * toolbarViewModel. Setting the model, or a change in one of the three observed fields, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then reads every value from the current
 * model and re-registers the three fields. Slots 0 to 2 are those fields, bit 0x8 is the model and
 * 0x10 is a full invalidate, all guarded by synchronized(this).
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pritafen.carparking.R;

/**
 * Binds MineViewModel2 to activity_setting: rows open their dialogs and pages, cache size and version texts, log-out button for members.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen view slots; the root in slot 0 holds an include of actionbar_back, and that
        // include's binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"actionbar_back"}, new int[] {1}, new int[] {R.layout.actionbar_back});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings returns; slots 2 to 13 here
        // must match the casts in the private constructor.
        sViewsWithIds.put(R.id.bt_submit, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
        sViewsWithIds.put(R.id.iv_right1, 4);
        sViewsWithIds.put(R.id.iv_right2, 5);
        sViewsWithIds.put(R.id.iv_right5, 6);
        sViewsWithIds.put(R.id.rl_cache, 7);
        sViewsWithIds.put(R.id.tv_cache_size, 8);
        sViewsWithIds.put(R.id.rl_feedback, 9);
        sViewsWithIds.put(R.id.rl_privacy, 10);
        sViewsWithIds.put(R.id.rl_rate, 11);
        sViewsWithIds.put(R.id.rl_update, 12);
        sViewsWithIds.put(R.id.tv_version, 13);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout rlCache;
    @NonNull
    private final android.widget.TextView tvCacheSize;
    @NonNull
    private final android.widget.RelativeLayout rlFeedback;
    @NonNull
    private final android.widget.RelativeLayout rlPrivacy;
    @NonNull
    private final android.widget.RelativeLayout rlRate;
    @NonNull
    private final android.widget.RelativeLayout rlUpdate;
    @NonNull
    private final android.widget.TextView tvVersion;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 14-element array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, matching the updateRegistration calls with slots
        // 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (ActionbarBackBinding) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]);
        // Links the included action bar to this binding so that its rebind requests are handled
        // through this one.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.rlCache = (android.widget.RelativeLayout) bindings[7];
        this.tvCacheSize = (android.widget.TextView) bindings[8];
        this.rlFeedback = (android.widget.RelativeLayout) bindings[9];
        this.rlPrivacy = (android.widget.RelativeLayout) bindings[10];
        this.rlRate = (android.widget.RelativeLayout) bindings[11];
        this.rlUpdate = (android.widget.RelativeLayout) bindings[12];
        this.tvVersion = (android.widget.TextView) bindings[13];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views show model values even if no observed field ever
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any earlier bits are dropped, which is harmless because
            // executeBindings rereads every value whichever bit is set.
            mDirtyFlags = 0x10L;
        }
        // The included bar keeps its own flags, so it must be invalidated separately.
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the action bar also counts, because executeBindings here runs it
        // through executeBindingsOn.
        return actionbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 4 is handled; any other id returns false so the caller knows this
        // layout has no such variable.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.MineViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.MineViewModel2 NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized (this) {
            // 0x8 marks the model itself as changed; the requestRebind below makes executeBindings
            // reread every field from the new model.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners under id 4, the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included bar the same owner so both bindings observe under one lifecycle.
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-value change ObservableField/ObservableList send; slot n sets bit 1 << n.
        if (fieldId == 0) {
            synchronized (this) {
                // Example: a set() on versionText, which is registered in slot 1, arrives with
                // localFieldId 1 and ORs in 1 << 1 = 0x2.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a change that arrives while the views
            // are being set raises fresh bits and another rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ve.cli.viewmodel.MineViewModel2 viewModel = mNetCineVarviewModel;
        // With no model every value below is null, and each adapter call receives that null.
        ve.cli.tc.base.EditableViewModel toolbar = viewModel != null ? viewModel.toolbarViewModel : null;
        // Set before executeBindingsOn at the end, so the bar binds the new toolbar model in this
        // same pass.
        this.actionbar.setToolbarViewModel(toolbar);
        androidx.databinding.ObservableField<String> cacheSizeField = viewModel != null ? viewModel.subtitle2 : null;
        // Moves slot 0's listener onto the current subtitle2 field; after a model swap, the old
        // model's field no longer triggers rebinds here.
        updateRegistration(0, cacheSizeField);
        String cacheSize = cacheSizeField != null ? cacheSizeField.get() : null;
        androidx.databinding.ObservableField<String> versionField = viewModel != null ? viewModel.versionText : null;
        updateRegistration(1, versionField);
        String version = versionField != null ? versionField.get() : null;
        androidx.databinding.ObservableField<Boolean> memberField = viewModel != null ? viewModel.isMember : null;
        updateRegistration(2, memberField);
        // member stays null when there is no model, no isMember field or no value in it, and
        // isVisible below receives that null as is.
        Boolean member = memberField != null ? memberField.get() : null;
        command.BindingCommand clickAccount = viewModel != null ? viewModel.clickAccount : null;
        command.BindingCommand clickFeedback = viewModel != null ? viewModel.clickFeedback : null;
        command.BindingCommand clickPrivacy = viewModel != null ? viewModel.clickPrivacy : null;
        command.BindingCommand clickRate = viewModel != null ? viewModel.clickRate : null;
        command.BindingCommand clickUpdate = viewModel != null ? viewModel.clickUpdate : null;
        command.BindingCommand clickExtension = viewModel != null ? viewModel.clickExtension : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCacheSize, cacheSize);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, version);
        viewadapter.ViewBindingAdapters.onClickCommand(this.rlCache, clickAccount, false);
        viewadapter.ViewBindingAdapters.onClickCommand(this.rlFeedback, clickFeedback, false);
        viewadapter.ViewBindingAdapters.onClickCommand(this.rlPrivacy, clickPrivacy, false);
        viewadapter.ViewBindingAdapters.onClickCommand(this.rlRate, clickRate, false);
        viewadapter.ViewBindingAdapters.onClickCommand(this.rlUpdate, clickUpdate, false);
        viewadapter.ViewBindingAdapters.onClickCommand(this.btSubmit, clickExtension, false);
        viewadapter.ViewBindingAdapters.isVisible(this.btSubmit, member);
        // Runs the included action bar's pending bindings now, after its toolbar model was set
        // above.
        executeBindingsOn(actionbar);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
