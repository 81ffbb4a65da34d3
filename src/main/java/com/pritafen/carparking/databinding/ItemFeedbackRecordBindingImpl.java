/*
 * Binds a FeedbackRecordViewModel to a feedback row made of a plain view, a circular avatar, a
 * container whose visibility is switched, and three text views. Two image views are only located
 * by id. Dirty bits 0x1–0x8 track four observable fields, 0x10 the view model and 0x20
 * invalidate-all. executeBindings takes and clears the mask, re-reads only the flagged inputs,
 * re-registers their listeners and writes the affected views. commentData is read as a plain field
 * with no listener, so its two texts change only when the view model is replaced or everything is
 * invalidated.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import imageadapter.ImageBindingAdapter;
import viewadapter.ViewBindingAdapters;

import ve.cli.viewmodel.FeedbackRecordViewModel;
import ve.cli.model.Comment2;
import app.widget.CircleImageView;

public class ItemFeedbackRecordBindingImpl extends ItemFeedbackRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // iv_right and iv_left have ids but no bound values; this table places them in slots 7 and
        // 8 so mapBindings stores them after the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_right, 7);
        sViewsWithIds.put(R.id.iv_left, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final CircleImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemFeedbackRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0–6 for views with bound values and 7–8 for the two id-only image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields; bindings[8] (iv_left) and bindings[7] (iv_right) are passed in the
        // order the base constructor names them.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask checked in executeBindings, so this alone refreshes every
                // view and also re-applies textMovement.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setNetCineVarviewModel((FeedbackRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable FeedbackRecordViewModel ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask except the 0x20-only check, so a new view model refreshes all
            // values but leaves textMovement alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is visibilityFirst, 1 is textBuild, 2 is
        // headUrl, 3 is showStatus.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibilityFirst((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTextBuild((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityFirst(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisibilityFirst, int fieldId) {
        // Only fieldId 0, the whole-value change of the observable, marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextBuild(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelTextBuild, int fieldId) {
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
    private boolean onChangeViewModelShowStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock makes changes that arrive during the pass schedule another
            // one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelVisibilityFirstGet = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelTextBuild = null;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelCreateAt = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHeadUrlR1COrR2CDefault = 0;
        java.lang.String viewModelHeadUrl = null;
        java.lang.Boolean viewModelShowStatusGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisibilityFirst = null;
        android.text.SpannableStringBuilder viewModelTextBuild1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowStatus = null;
        Comment2 viewModelCommentData = null;
        FeedbackRecordViewModel viewModel = mNetCineVarviewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is visibilityFirst (0x1) plus the view model and invalidate bits.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.visibilityFirst
                        viewModelVisibilityFirst = viewModel.visibilityFirst;
                    }
                    // A null field clears slot 0's listener; a non-null one is watched for later
                    // set() calls.
                    updateRegistration(0, viewModelVisibilityFirst);


                    if (viewModelVisibilityFirst != null) {
                        // read ViewModel.visibilityFirst.get()
                        viewModelVisibilityFirstGet = viewModelVisibilityFirst.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.textBuild
                        viewModelTextBuild = viewModel.textBuild;
                    }
                    updateRegistration(1, viewModelTextBuild);


                    if (viewModelTextBuild != null) {
                        // read ViewModel.textBuild.get()
                        viewModelTextBuild1Get = viewModelTextBuild.get();
                    }
            }
            // 0x30 holds only the view model and invalidate bits, since commentData is not an
            // observable field.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.commentData
                    viewModelCommentData = viewModel.commentData;
                }


                    // With no commentData both texts stay null.
                    if (viewModelCommentData != null) {
                        // read ViewModel.commentData.getNetCineVarCreate_at()
                        viewModelCreateAt = viewModelCommentData.getNetCineVarCreate_at();
                        // read ViewModel.commentData.getNetCineVarContent()
                        viewModelContent = viewModelCommentData.getNetCineVarContent();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.headUrl
                        viewModelHeadUrlGet = viewModel.headUrl;
                    }
                    // headUrl is slot 2; mask 0x34 adds its bit 0x4 to the view model and
                    // invalidate bits.
                    updateRegistration(2, viewModelHeadUrlGet);


                    if (viewModelHeadUrlGet != null) {
                        // read ViewModel.headUrl.get()
                        viewModelHeadUrl = viewModelHeadUrlGet.get();
                    }

                // read R.drawable.ic_avatar_login_default
                androidxDatabindingViewDataBindingSafeUnboxViewModelHeadUrlR1COrR2CDefault = R.drawable.ic_avatar_login_default;
            }
            // 0x38 is showStatus (0x8) plus the view model and invalidate bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showStatus
                        viewModelShowStatus = viewModel.showStatus;
                    }
                    updateRegistration(3, viewModelShowStatus);


                    if (viewModelShowStatus != null) {
                        // read ViewModel.showStatus.get()
                        viewModelShowStatusGet = viewModelShowStatus.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The Boolean may be null when the view model or field is null, and isVisible receives
            // it as is.
            ViewBindingAdapters.isVisible(this.mboundView1, viewModelVisibilityFirstGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCreateAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelContent);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ImageBindingAdapter.setImageUri(this.mboundView3, viewModelHeadUrl, androidxDatabindingViewDataBindingSafeUnboxViewModelHeadUrlR1COrR2CDefault);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindingAdapters.isVisible(this.mboundView5, viewModelShowStatusGet);
        }
        // mboundView6 shows textBuild; its text and its movement setting are updated under
        // different bits.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTextBuild1Get);
        }
        // Only invalidateAll sets 0x20, so textMovement runs on the first bind and after later
        // invalidations, never on ordinary field or view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewBindingAdapters.textMovement(this.mboundView6, java.lang.Boolean.TRUE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.visibilityFirst
        flag 1 (0x2L): ViewModel.textBuild
        flag 2 (0x4L): ViewModel.headUrl
        flag 3 (0x8L): ViewModel.showStatus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
      flag mapping end*/
}
