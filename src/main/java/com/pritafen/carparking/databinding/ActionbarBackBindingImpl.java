/*
 * Concrete binding for the actionbar_back layout that pushes an EditableViewModel's observable
 * titles, drawable and visibility flags, plus its two click commands, onto the toolbar views.
 * Setting the model, or a change in an observed field, only ORs a bit into mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits and updates just the views
 * whose bits are set. Bits 0x1 to 0x80 stand for the eight observable fields in local slots 0 to
 * 7, 0x100 for the model itself and 0x200 for invalidateAll. Every mask tested in executeBindings
 * includes 0x300, so a new model or a full invalidation refreshes everything.
 */
package com.pritafen.carparking.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritafen.carparking.R;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

import ve.cli.tc.base.EditableViewModel;

public class ActionbarBackBindingImpl extends ActionbarBackBinding {

    /**
     * There are no included sub-layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // iv_actionbar_back has no binding expression and is found by id into slot 8 of the
        // bindings array; the other eight views are located through the binding tags set by
        // inflation.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_actionbar_back, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x200.
     */
    private long mDirtyFlags = -1L;

    public ActionbarBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-element array, indices 0 to 8, one for each view
        // the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActionbarBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots (0 to 7) used by updateRegistration; the array maps,
        // for example, bindings[0] to the root layoutActionbar and bindings[8] to the id-matched
        // back icon.
        super(bindingComponent, root, 8
                , (ImageView) bindings[8], (ImageView) bindings[7], (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[1], (RelativeLayout) bindings[4], (LinearLayout) bindings[6]
                , (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
        // Clears the binding tags that mapBindings used to find these views; ivActionbarBack was
        // matched by id instead, so it is not in this list.
        this.ivRight.setTag(null);
        this.layoutActionbar.setTag(null);
        this.layoutActionbarBack.setTag(null);
        this.layoutActionbarRightIcon.setTag(null);
        this.rightDot.setTag(null);
        this.rightTitle.setTag(null);
        this.tvActionbarTitleLeft.setTag(null);
        this.tvActionbarTitleMiddle.setTag(null);
        // Marks root so the data binding library can look this binding up from the view.
        setRootTag(root);
        // Schedules the first full pass so the views show the model's state, or the empty state
        // when no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask executeBindings tests, so this single bit refreshes all
            // views; overwriting instead of OR-ing loses nothing, because every other pending bit
            // is covered.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings consumes the pending bits by resetting the flags to 0.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Slot 0 handler for the right title: only fieldId 0, a whole-object change, sets bit 0x1 and
     * returns true so a rebind is scheduled; any other fieldId returns false.
     */
    private boolean onChangeToolbarViewModelNetCineVarRightTitle(ObservableField<String> NetCineVarRightTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for slot 1 with bit 0x2; for example, flipping the toolbar flag leaves dirty
     * bits 0x2, which match only the 0x3ff and 0x302 masks, so only layoutActionbar is updated.
     */
    private boolean onChangeToolbarViewModelNetCineVarToobarVisible(ObservableBoolean NetCineVarToobarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, right-text visibility, bit 0x4.
     */
    private boolean onChangeToolbarViewModelNetCineVarRightTextVisible(ObservableBoolean NetCineVarRightTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, right-dot visibility, bit 0x8.
     */
    private boolean onChangeToolbarViewModelNetCineVarRightDotVisible(ObservableBoolean NetCineVarRightDotVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, right drawable, bit 0x10.
     */
    private boolean onChangeToolbarViewModelNetCineVarIvDrawable(ObservableField<Drawable> NetCineVarIvDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, back-area visibility, bit 0x20.
     */
    private boolean onChangeToolbarViewModelNetCineVarBlackVisible(ObservableBoolean NetCineVarBlackVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, middle title, bit 0x40.
     */
    private boolean onChangeToolbarViewModelNetCineVarMiddleTitle(ObservableField<String> NetCineVarMiddleTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, left title, bit 0x80, the last field bit below the model bit 0x100.
     */
    private boolean onChangeToolbarViewModelNetCineVarLeftTitle(ObservableField<String> NetCineVarLeftTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateRegistration, so these
     * cases must stay aligned with those slots; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarViewModelNetCineVarRightTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeToolbarViewModelNetCineVarToobarVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeToolbarViewModelNetCineVarRightTextVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeToolbarViewModelNetCineVarRightDotVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeToolbarViewModelNetCineVarIvDrawable((ObservableField<Drawable>) object, fieldId);
            case 5:
                return onChangeToolbarViewModelNetCineVarBlackVisible((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeToolbarViewModelNetCineVarMiddleTitle((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeToolbarViewModelNetCineVarLeftTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the same variable id passed to notifyPropertyChanged in setToolbarViewModel; any
        // other id returns false and the value is ignored, and a value for id 7 that is not an
        // EditableViewModel throws ClassCastException.
        if (7 == variableId) {
            setToolbarViewModel((EditableViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable EditableViewModel ToolbarViewModel) {
        // Bit 0x100 makes every block in executeBindings re-read from the new model and
        // re-register its observables, which moves each slot's listener off the old model's
        // fields.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners on this binding that the toolbarViewModel property changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and resetting under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String toolbarViewModelNetCineVarRightTitleGet = null;
        int toolbarVisibleInt8AndroidViewViewVISIBLEToolbarVisibleInt8AndroidViewViewVISIBLE = 0;
        int isShowRightRightInt8AndroidViewViewVISIBLEIsShowRightRightInt8AndroidViewViewVISIBLE = 0;
        int rightDotVisibleInt8AndroidViewViewVISIBLERightDotVisibleInt8AndroidViewViewVISIBLE = 0;
        Drawable toolbarViewModelNetCineVarIvDrawable = null;
        int blackVisibleInt8AndroidViewViewVISIBLEBlackVisibleInt8AndroidViewViewVISIBLE = 0;
        BindingCommand toolbarViewModelBackOnBackCommand = null;
        BindingCommand toolbarViewModelBackOnRightCommand = null;
        String toolbarViewModelNetCineVarMiddleTitleGet = null;
        String toolbarViewModelNetCineVarLeftTitleGet = null;

        // Read once so the whole pass uses one model; when it is null, every observable below
        // stays null, its slot is unregistered, and the views get null text, a null drawable, GONE
        // visibility and null commands.
        EditableViewModel toolbarViewModel = mToolbarViewModel;
        // 0x3ff covers all ten tracked bits; each inner mask pairs one field bit with 0x300, so
        // dirty bits 0x40 from a middle-title change enter only the 0x340 block.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> toolbarViewModelNetCineVarRightTitle = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.NetCineVarRightTitle
                    toolbarViewModelNetCineVarRightTitle = toolbarViewModel.netCineVarRightTitle;
                }
                // Registers slot 0 on the current field, or clears the slot when it is null, so
                // later set() calls on it reach onFieldChange.
                updateRegistration(0, toolbarViewModelNetCineVarRightTitle);
                if (toolbarViewModelNetCineVarRightTitle != null) {
                    toolbarViewModelNetCineVarRightTitleGet = (String) toolbarViewModelNetCineVarRightTitle.get();
                }
            }
            // A false or missing value hides the whole toolbar with GONE, so it takes no layout
            // space; true gives VISIBLE.
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableBoolean toolbarViewModelNetCineVarToobarVisible = null;
                boolean toolbarViewModelNetCineVarToobarVisibleGet = false;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.NetCineVarToobarVisible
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

                // read toolbarViewModel.NetCineVarToobarVisible ? View.VISIBLE : View.GONE
                toolbarVisibleInt8AndroidViewViewVISIBLEToolbarVisibleInt8AndroidViewViewVISIBLE = ((toolbarViewModelNetCineVarToobarVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This flag drives layoutActionbarRightIcon, the right icon's container, not
            // rightTitle.
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableBoolean toolbarViewModelNetCineVarRightTextVisible = null;
                boolean toolbarViewModelNetCineVarRightTextVisibleGet = false;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.NetCineVarRightTextVisible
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

                // read toolbarViewModel.NetCineVarRightTextVisible ? View.VISIBLE : View.GONE
                isShowRightRightInt8AndroidViewViewVISIBLEIsShowRightRightInt8AndroidViewViewVISIBLE = ((toolbarViewModelNetCineVarRightTextVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // rightDot is GONE unless the model supplies a true value.
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableBoolean toolbarViewModelNetCineVarRightDotVisible = null;
                boolean toolbarViewModelNetCineVarRightDotVisibleGet = false;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.NetCineVarRightDotVisible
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

                // read toolbarViewModel.NetCineVarRightDotVisible ? View.VISIBLE : View.GONE
                rightDotVisibleInt8AndroidViewViewVISIBLERightDotVisibleInt8AndroidViewViewVISIBLE = ((toolbarViewModelNetCineVarRightDotVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The drawable goes to ivRight; a missing field or value passes null to
            // setImageDrawable, which clears the icon.
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<Drawable> toolbarViewModelNetCineVarIvDrawableField = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.NetCineVarIvDrawable
                    toolbarViewModelNetCineVarIvDrawableField = toolbarViewModel.netCineVarIvDrawable;
                }
                updateRegistration(4, toolbarViewModelNetCineVarIvDrawableField);
                if (toolbarViewModelNetCineVarIvDrawableField != null) {
                    toolbarViewModelNetCineVarIvDrawable = (Drawable) toolbarViewModelNetCineVarIvDrawableField.get();
                }
            }
            // This flag drives layoutActionbarBack, the clickable back area around the icon,
            // rather than ivActionbarBack itself.
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableBoolean toolbarViewModelNetCineVarBlackVisible = null;
                boolean toolbarViewModelNetCineVarBlackVisibleGet = false;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.NetCineVarBlackVisible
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

                // read toolbarViewModel.NetCineVarBlackVisible ? View.VISIBLE : View.GONE
                blackVisibleInt8AndroidViewViewVISIBLEBlackVisibleInt8AndroidViewViewVISIBLE = ((toolbarViewModelNetCineVarBlackVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The commands are plain fields, not observables, so they are read only when the model
            // is set or everything is invalidated; replacing a command on the same model has no
            // effect until then.
            if ((dirtyFlags & 0x300L) != 0) {
                if (toolbarViewModel != null) {
                    // read the back and right icon click commands
                    toolbarViewModelBackOnRightCommand = toolbarViewModel.netCineVarRightOnClickCommand;
                    toolbarViewModelBackOnBackCommand = toolbarViewModel.netCineVarBackOnClickCommand;
                }
            }
            // The middle and left titles follow the right-title pattern in slots 6 and 7; a
            // missing field yields null text.
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> toolbarViewModelNetCineVarMiddleTitle = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.NetCineVarMiddleTitle
                    toolbarViewModelNetCineVarMiddleTitle = toolbarViewModel.netCineVarMiddleTitle;
                }
                updateRegistration(6, toolbarViewModelNetCineVarMiddleTitle);
                if (toolbarViewModelNetCineVarMiddleTitle != null) {
                    toolbarViewModelNetCineVarMiddleTitleGet = (String) toolbarViewModelNetCineVarMiddleTitle.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> toolbarViewModelNetCineVarLeftTitle = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.NetCineVarLeftTitle
                    toolbarViewModelNetCineVarLeftTitle = toolbarViewModel.netCineVarLeftTitle;
                }
                updateRegistration(7, toolbarViewModelNetCineVarLeftTitle);
                if (toolbarViewModelNetCineVarLeftTitle != null) {
                    toolbarViewModelNetCineVarLeftTitleGet = (String) toolbarViewModelNetCineVarLeftTitle.get();
                }
            }
        }
        // Second phase: each view is written only when its mask matches, using the values computed
        // above, so views whose bits are clear keep their current state.
        if ((dirtyFlags & 0x310L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivRight, toolbarViewModelNetCineVarIvDrawable);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.layoutActionbar.setVisibility(toolbarVisibleInt8AndroidViewViewVISIBLEToolbarVisibleInt8AndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.layoutActionbarBack.setVisibility(blackVisibleInt8AndroidViewViewVISIBLEBlackVisibleInt8AndroidViewViewVISIBLE);
        }
        // Both click areas are rebound together because their commands share the 0x300 condition.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewBindingAdapters.onClickCommand(this.layoutActionbarBack, toolbarViewModelBackOnBackCommand, false);
            ViewBindingAdapters.onClickCommand(this.layoutActionbarRightIcon, toolbarViewModelBackOnRightCommand, false);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.layoutActionbarRightIcon.setVisibility(isShowRightRightInt8AndroidViewViewVISIBLEIsShowRightRightInt8AndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.rightDot.setVisibility(rightDotVisibleInt8AndroidViewViewVISIBLERightDotVisibleInt8AndroidViewViewVISIBLE);
        }
        // TextViewBindingAdapter.setText returns early when the new text equals the current text,
        // which avoids redundant setText calls.
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.rightTitle, toolbarViewModelNetCineVarRightTitleGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.tvActionbarTitleLeft, toolbarViewModelNetCineVarLeftTitleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.tvActionbarTitleMiddle, toolbarViewModelNetCineVarMiddleTitleGet);
        }
    }
}
