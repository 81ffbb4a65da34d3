/*
 * Binds an ExtensionRecordViewModel2 to a row made of a root RelativeLayout, a circular avatar
 * image and two text views. A bitmask in mDirtyFlags records what has changed since the last pass.
 * Setting the view model sets a bit, and so does a set() on its name, createTime or headUrl
 * observable fields. requestRebind schedules executeBindings, which takes and clears the mask in
 * one locked step and rewrites only the views whose input bits are set. The 0x10 bit from
 * invalidateAll forces every view to refresh. Each observable field is re-registered on the pass
 * that reads it, so change listeners follow whichever view model is current.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import imageadapter.ImageBindingAdapter;

import ve.cli.viewmodel.ExtensionRecordViewModel2;
import app.widget.CircleImageView;

public class ItemExtensionRecordBindingImpl extends ItemExtensionRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemExtensionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 4 views into an array indexed by binding slot.
        // Both lookup tables are null because this layout has no included layouts and no views
        // that are only located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExtensionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields (name, createTime, headUrl), which must match
        // local ids 0–2 used by updateRegistration and onFieldChange. bindings[1] is the avatar,
        // exposed by the base class as clIv.
        super(bindingComponent, root, 3
            , (CircleImageView) bindings[1]
            );
        this.clIv.setTag(null);
        // Each view is cast from its slot, cached in a final field, and has its tag cleared after
        // lookup.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. Bit 0x10 alone is enough because
                // every mask tested in executeBindings (0x19, 0x1a, 0x1c) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means changes are recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the view model variable; any other id returns false, so the caller learns
        // this layout does not use it. A value of another type makes the cast throw
        // ClassCastException.
        if (4 == variableId) {
            setNetCineVarviewModel((ExtensionRecordViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ExtensionRecordViewModel2 ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three masks, so a new view model re-reads and re-registers
            // every field and refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of the binding itself that property 4 changed; the view refresh comes
        // from requestRebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is name, 1 is createTime, 2 is
        // headUrl. Returning true asks for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // 0 is the id an ObservableField reports when its whole value is set; other property ids
        // leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means that a change arriving mid-pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelCreateTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateTimeGet = null;
        java.lang.String viewModelHeadUrl = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHeadUrlR1COrR2CDefault = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadUrlGet = null;
        java.lang.String viewModelName1Get = null;
        ExtensionRecordViewModel2 viewModel = mNetCineVarviewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is name (0x1), view model (0x8) and invalidate (0x10). For example, if only
            // createTime changed, dirtyFlags is 0x2: 0x2 & 0x19 is 0, so this block is skipped,
            // while 0x2 & 0x1a is 0x2, so the createTime block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Passing null removes any listener from slot 0; a non-null field gains one,
                    // so its later set() calls reach onFieldChange.
                    updateRegistration(0, viewModelName);


                    // A null view model or null field leaves the text null, which is then written
                    // to the view as is.
                    if (viewModelName != null) {
                        // read ViewModel.name.get()
                        viewModelName1Get = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.createTime
                        viewModelCreateTimeGet = viewModel.createTime;
                    }
                    updateRegistration(1, viewModelCreateTimeGet);


                    if (viewModelCreateTimeGet != null) {
                        // read ViewModel.createTime.get()
                        viewModelCreateTime = viewModelCreateTimeGet.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.headUrl
                        viewModelHeadUrlGet = viewModel.headUrl;
                    }
                    // Slot 2 follows headUrl; masks 0x1c cover headUrl (0x4), view model and
                    // invalidate.
                    updateRegistration(2, viewModelHeadUrlGet);


                    if (viewModelHeadUrlGet != null) {
                        // read ViewModel.headUrl.get()
                        viewModelHeadUrl = viewModelHeadUrlGet.get();
                    }

                // read R.drawable.ic_avatar_login_default
                androidxDatabindingViewDataBindingSafeUnboxViewModelHeadUrlR1COrR2CDefault = R.drawable.ic_avatar_login_default;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The drawable read just above goes with the URL into setImageUri, even when the URL
            // is null.
            ImageBindingAdapter.setImageUri(this.clIv, viewModelHeadUrl, androidxDatabindingViewDataBindingSafeUnboxViewModelHeadUrlR1COrR2CDefault);
        }
        // The write masks repeat the read masks, so a view is written only on a pass that read its
        // value.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName1Get);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.name
        flag 1 (0x2L): ViewModel.createTime
        flag 2 (0x4L): ViewModel.headUrl
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
