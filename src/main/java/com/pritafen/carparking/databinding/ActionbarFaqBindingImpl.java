/*
 * Keeps the views of the FAQ action bar in step with an EditableViewModel's observable fields.
 * setToolbarViewModel stores the model and marks bit 0x100, and a change in any of the eight
 * observed fields arrives through onFieldChange, which marks that field's own bit in mDirtyFlags.
 * executeBindings then takes and clears those bits under the lock, re-registers listeners on the
 * model's current observables, reads their values and writes only the views whose bits were set.
 * Bits 0x100 (model replaced) and 0x200 (invalidate all) are in every mask, so either one
 * refreshes every bound view.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritafen.carparking.R;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

import ve.cli.tc.base.EditableViewModel;

/**
 * Each observable gets a listener slot from 0 to 7, and each slot's dirty bit is 1 shifted left by
 * the slot number, so slot 6 maps to 0x40.
 */
public class ActionbarFaqBindingImpl extends ActionbarFaqBinding {

    /**
     * No included layouts, so mapBindings only has to fill plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its index in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts iv_actionbar_back at index 8, which the private constructor casts into its first
        // ImageView argument; no expression in executeBindings writes to it.
        sViewsWithIds.put(R.id.iv_actionbar_back, 8);
    }

    public ActionbarFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for a 9-slot array: indices 0 to 7 hold the tagged views and index 8 holds the view
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActionbarFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable listener slots, matching ids 0 to 7 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that each bound view carried so mapBindings could find it;
        // iv_actionbar_back is found by id and has no tag to clear.
        this.ivRight.setTag(null);
        this.layoutActionbar.setTag(null);
        this.layoutActionbarBack.setTag(null);
        this.layoutActionbarRightIcon.setTag(null);
        this.rightDot.setTag(null);
        this.rightTitle.setTag(null);
        this.tvActionbarTitleLeft.setTag(null);
        this.tvActionbarTitleMiddle.setTag(null);
        // Links the root view to this binding, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by bit 9
                // alone; bit 9 is in every mask in executeBindings, so the next pass recomputes
                // and writes every bound view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; for any other id the method returns false so the caller
        // knows this binding does not hold it. A non-null value of another type makes the cast
        // throw ClassCastException.
        if (7 == variableId) {
            setToolbarViewModel((EditableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable EditableViewModel ToolbarViewModel) {
        // A null model is accepted; the next pass then hides the action bar views, blanks their
        // texts and drawable, and clears their click commands.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Reports the change under the same id 7 that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; for example, a change to
        // netCineVarMiddleTitle arrives as slot 6 and sets bit 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelNetCineVarRightTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelNetCineVarToobarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelNetCineVarRightTextVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelNetCineVarRightDotVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelNetCineVarIvDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelNetCineVarBlackVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelNetCineVarMiddleTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeToolbarViewModelNetCineVarLeftTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeToolbarViewModelNetCineVarRightTitle(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelNetCineVarRightTitle, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField or ObservableBoolean reports
        // when set; returning true makes the framework schedule a rebind, while any other field id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelNetCineVarToobarVisible(androidx.databinding.ObservableBoolean ToolbarViewModelNetCineVarToobarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelNetCineVarRightTextVisible(androidx.databinding.ObservableBoolean ToolbarViewModelNetCineVarRightTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelNetCineVarRightDotVisible(androidx.databinding.ObservableBoolean ToolbarViewModelNetCineVarRightDotVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelNetCineVarIvDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ToolbarViewModelNetCineVarIvDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelNetCineVarBlackVisible(androidx.databinding.ObservableBoolean ToolbarViewModelNetCineVarBlackVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelNetCineVarMiddleTitle(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelNetCineVarMiddleTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelNetCineVarLeftTitle(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelNetCineVarLeftTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits in one locked step, so a change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the model or one of its observables is
        // null: null text and drawable, GONE visibility and no click command.
        java.lang.String toolbarViewModelNetCineVarRightTitleGet = null;
        int toolbarViewModelNetCineVarToobarVisibleViewVISIBLEViewGONE = 0;
        java.lang.String toolbarViewModelNetCineVarMiddleTitleGet = null;
        int toolbarViewModelNetCineVarRightDotVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelNetCineVarLeftTitle = null;
        int toolbarViewModelNetCineVarBlackVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelNetCineVarMiddleTitle = null;
        androidx.databinding.ObservableBoolean toolbarViewModelNetCineVarToobarVisible = null;
        int toolbarViewModelNetCineVarRightTextVisibleViewVISIBLEViewGONE = 0;
        java.lang.String toolbarViewModelNetCineVarLeftTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelNetCineVarRightTitle = null;
        androidx.databinding.ObservableBoolean toolbarViewModelNetCineVarRightDotVisible = null;
        android.graphics.drawable.Drawable toolbarViewModelNetCineVarIvDrawableGet = null;
        BindingCommand toolbarViewModelShowActivityObservableExpressionToolbarViewModelNetCineVarShowActivity = null;
        // The model is read once, so the whole pass works against one reference even if
        // setToolbarViewModel runs meanwhile.
        EditableViewModel toolbarViewModel = mToolbarViewModel;
        androidx.databinding.ObservableBoolean toolbarViewModelNetCineVarRightTextVisible = null;
        BindingCommand toolbarViewModelCheckEditingCommandNetCineVarCheckEditingCommand = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> toolbarViewModelNetCineVarIvDrawable = null;
        androidx.databinding.ObservableBoolean toolbarViewModelNetCineVarBlackVisible = null;
        boolean toolbarViewModelNetCineVarToobarVisibleGet = false;
        boolean toolbarViewModelNetCineVarRightTextVisibleGet = false;
        boolean toolbarViewModelNetCineVarRightDotVisibleGet = false;
        boolean toolbarViewModelNetCineVarBlackVisibleGet = false;

        // 0x3ff covers bits 0 to 9; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 is this field's own bit 0x1 plus 0x100 and 0x200. If only netCineVarRightTitle
            // changed, dirtyFlags is 0x1 and only this block and the rightTitle write below run.
            if ((dirtyFlags & 0x301L) != 0) {

                if (toolbarViewModel != null) {
                    toolbarViewModelNetCineVarRightTitle = toolbarViewModel.netCineVarRightTitle;
                }
                // Moves listener slot 0 onto the model's current observable, or clears it when
                // that is null, so later changes arrive at onFieldChange as slot 0.
                updateRegistration(0, toolbarViewModelNetCineVarRightTitle);

                if (toolbarViewModelNetCineVarRightTitle != null) {
                    toolbarViewModelNetCineVarRightTitleGet = toolbarViewModelNetCineVarRightTitle.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (toolbarViewModel != null) {
                    toolbarViewModelNetCineVarToobarVisible = toolbarViewModel.netCineVarToobarVisible;
                }
                updateRegistration(1, toolbarViewModelNetCineVarToobarVisible);

                if (toolbarViewModelNetCineVarToobarVisible != null) {
                    toolbarViewModelNetCineVarToobarVisibleGet = toolbarViewModelNetCineVarToobarVisible.get();
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (toolbarViewModelNetCineVarToobarVisibleGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // A false value or a missing observable gives GONE, so the action bar layout is
                // hidden unless the model sets netCineVarToobarVisible to true.
                toolbarViewModelNetCineVarToobarVisibleViewVISIBLEViewGONE = toolbarViewModelNetCineVarToobarVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (toolbarViewModel != null) {
                    toolbarViewModelNetCineVarRightTextVisible = toolbarViewModel.netCineVarRightTextVisible;
                }
                updateRegistration(2, toolbarViewModelNetCineVarRightTextVisible);

                if (toolbarViewModelNetCineVarRightTextVisible != null) {
                    toolbarViewModelNetCineVarRightTextVisibleGet = toolbarViewModelNetCineVarRightTextVisible.get();
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (toolbarViewModelNetCineVarRightTextVisibleGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                toolbarViewModelNetCineVarRightTextVisibleViewVISIBLEViewGONE = toolbarViewModelNetCineVarRightTextVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (toolbarViewModel != null) {
                    toolbarViewModelNetCineVarRightDotVisible = toolbarViewModel.netCineVarRightDotVisible;
                }
                updateRegistration(3, toolbarViewModelNetCineVarRightDotVisible);

                if (toolbarViewModelNetCineVarRightDotVisible != null) {
                    toolbarViewModelNetCineVarRightDotVisibleGet = toolbarViewModelNetCineVarRightDotVisible.get();
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    if (toolbarViewModelNetCineVarRightDotVisibleGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                toolbarViewModelNetCineVarRightDotVisibleViewVISIBLEViewGONE = toolbarViewModelNetCineVarRightDotVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (toolbarViewModel != null) {
                    toolbarViewModelNetCineVarIvDrawable = toolbarViewModel.netCineVarIvDrawable;
                }
                updateRegistration(4, toolbarViewModelNetCineVarIvDrawable);

                if (toolbarViewModelNetCineVarIvDrawable != null) {
                    toolbarViewModelNetCineVarIvDrawableGet = toolbarViewModelNetCineVarIvDrawable.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (toolbarViewModel != null) {
                    toolbarViewModelNetCineVarBlackVisible = toolbarViewModel.netCineVarBlackVisible;
                }
                updateRegistration(5, toolbarViewModelNetCineVarBlackVisible);

                if (toolbarViewModelNetCineVarBlackVisible != null) {
                    toolbarViewModelNetCineVarBlackVisibleGet = toolbarViewModelNetCineVarBlackVisible.get();
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (toolbarViewModelNetCineVarBlackVisibleGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                toolbarViewModelNetCineVarBlackVisibleViewVISIBLEViewGONE = toolbarViewModelNetCineVarBlackVisibleGet ? View.VISIBLE : View.GONE;
            }
            // The two commands are plain fields, not observables, so nothing registers for them
            // and they are read again only when the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (toolbarViewModel != null) {
                        toolbarViewModelCheckEditingCommandNetCineVarCheckEditingCommand = toolbarViewModel.netCineVarCheckEditingCommand;
                        toolbarViewModelShowActivityObservableExpressionToolbarViewModelNetCineVarShowActivity = toolbarViewModel.netCineVarShowActivity;
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (toolbarViewModel != null) {
                    toolbarViewModelNetCineVarMiddleTitle = toolbarViewModel.netCineVarMiddleTitle;
                }
                updateRegistration(6, toolbarViewModelNetCineVarMiddleTitle);

                if (toolbarViewModelNetCineVarMiddleTitle != null) {
                    toolbarViewModelNetCineVarMiddleTitleGet = toolbarViewModelNetCineVarMiddleTitle.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (toolbarViewModel != null) {
                    toolbarViewModelNetCineVarLeftTitle = toolbarViewModel.netCineVarLeftTitle;
                }
                updateRegistration(7, toolbarViewModelNetCineVarLeftTitle);

                if (toolbarViewModelNetCineVarLeftTitle != null) {
                    toolbarViewModelNetCineVarLeftTitleGet = toolbarViewModelNetCineVarLeftTitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x310L) != 0) {

            // Each view write below is guarded by the same mask as the read above it, so a view is
            // written only in a pass that computed its value, and views whose bits are clear keep
            // their current state.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRight, toolbarViewModelNetCineVarIvDrawableGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The whole action bar layout is shown or hidden from netCineVarToobarVisible.
            this.layoutActionbar.setVisibility(toolbarViewModelNetCineVarToobarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.layoutActionbarBack.setVisibility(toolbarViewModelNetCineVarBlackVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The back layout is wired to netCineVarShowActivity and the right icon layout to
            // netCineVarCheckEditingCommand; a null model passes null commands to both.
            ViewBindingAdapters.onClickCommand(this.layoutActionbarBack, toolbarViewModelShowActivityObservableExpressionToolbarViewModelNetCineVarShowActivity, false);
            ViewBindingAdapters.onClickCommand(this.layoutActionbarRightIcon, toolbarViewModelCheckEditingCommandNetCineVarCheckEditingCommand, false);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The right icon layout's visibility comes from netCineVarRightTextVisible, not from a
            // separate icon flag.
            this.layoutActionbarRightIcon.setVisibility(toolbarViewModelNetCineVarRightTextVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.rightDot.setVisibility(toolbarViewModelNetCineVarRightDotVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Written from netCineVarRightTitle with mask 0x301, so a change there touches this
            // text view only.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTitle, toolbarViewModelNetCineVarRightTitleGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The left title text comes from netCineVarLeftTitle, bit 0x80.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionbarTitleLeft, toolbarViewModelNetCineVarLeftTitleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The middle title text comes from netCineVarMiddleTitle, bit 0x40.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionbarTitleMiddle, toolbarViewModelNetCineVarMiddleTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.netCineVarRightTitle
        flag 1 (0x2L): toolbarViewModel.netCineVarToobarVisible
        flag 2 (0x4L): toolbarViewModel.netCineVarRightTextVisible
        flag 3 (0x8L): toolbarViewModel.netCineVarRightDotVisible
        flag 4 (0x10L): toolbarViewModel.netCineVarIvDrawable
        flag 5 (0x20L): toolbarViewModel.netCineVarBlackVisible
        flag 6 (0x40L): toolbarViewModel.netCineVarMiddleTitle
        flag 7 (0x80L): toolbarViewModel.netCineVarLeftTitle
        flag 8 (0x100L): toolbarViewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
