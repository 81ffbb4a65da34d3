/*
 * Keeps a tree of views, built from 13 binding slots and including an actionbar_back toolbar, in
 * step with an EditMineViewModel. The setter and onFieldChange never touch views. Each records
 * what changed as a bit in mDirtyFlags under the object lock, and the setter asks for a rebind, as
 * does the base class when onFieldChange returns true. executeBindings later takes and clears
 * those bits, re-reads only the view model values whose bits are set, and moves its listeners onto
 * the current ObservableFields. It then writes the values into the views and finally runs the
 * included toolbar binding. The constructor ends with invalidateAll, so the first pass refreshes
 * everything.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;
import imageadapter.ImageBindingAdapter;

import ve.cli.viewmodel.EditMineViewModel;
import ve.cli.tc.base.EditableViewModel;
import app.widget.ClearableEditText;
import app.widget.CircleImageView;

public class ActivityEditMineBindingImpl extends ActivityEditMineBinding {

    /**
     * Puts the actionbar_back layout at slot 8, inside the root view at slot 0, so mapBindings
     * inflates it as a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 9 to 12 hold views that are found only by id (tv_1 to tv_4) and have no bound
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size must equal the 13 slots passed to mapBindings, or the include lookup would not
        // line up with the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0, new String[] {"actionbar_back"},
            new int[] {8},
            new int[] {com.pritafen.carparking.R.layout.actionbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pritafen.carparking.R.id.tv_1, 9);
        sViewsWithIds.put(com.pritafen.carparking.R.id.tv_2, 10);
        sViewsWithIds.put(com.pritafen.carparking.R.id.tv_3, 11);
        sViewsWithIds.put(com.pritafen.carparking.R.id.tv_4, 12);
    }
    /**
     * Views that are bound but have no id, reachable only through these fields. mboundView1 and
     * mboundView4 take click commands, and mboundView5 shows the sex value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityEditMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 13-entry array indexed by slot, and the
        // private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 6 is the number of observable slots (0 to 5) that onFieldChange and
        // updateRegistration use. Each cast must match the view type at that slot, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 6
            , (ActionbarBackBinding) bindings[8]
            , (ClearableEditText) bindings[3]
            , (ClearableEditText) bindings[7]
            , (ClearableEditText) bindings[6]
            , (CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Marks the included toolbar binding as held by this one, so it is run from this binding's
        // executeBindings (see executeBindingsOn at the end).
        setContainedBinding(this.actionbar);
        // Clears the tag that mapBindings used to find each bound view, now that the view is
        // stored in a field.
        this.edNickname.setTag(null);
        this.etAutograph.setTag(null);
        this.etPhone.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // Sets bit 0x80 so the first executeBindings applies every expression, and invalidates the
        // toolbar as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask tested in
                // executeBindings (0xf7, 0xc0, 0xc1, 0xc2, 0xc4, 0xd0, 0xe0) contains 0x80.
                mDirtyFlags = 0x80L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since that work runs only through this
        // binding's executeBindings.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the NetCineVarviewModel binding variable
        if (4 == variableId) {
            setNetCineVarviewModel((EditMineViewModel) variable);
        }
        else {
            // Any other id is refused, and false tells the caller that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable EditMineViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // Bit 0x40 is part of every read mask (0xc0, 0xc1, 0xc2, 0xc4, 0xd0, 0xe0). Replacing
            // the view model therefore re-reads all of its fields and moves every listener to the
            // new model's fields. A null model makes every read value null.
            mDirtyFlags |= 0x40L;
        }
        // Reports the @Bindable property change to any observers of this binding, and 4 is the
        // same variable id that setVariable accepts.
        notifyPropertyChanged(4);
        // Only schedules executeBindings for later, so several setter calls in a row are applied
        // in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included toolbar observes with the same lifecycle as this
        // binding.
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots 0 to 5 map to dirty bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 in slot order. An unknown
     * slot returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAutograph((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeActionbar((ActionbarBackBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        // Only a change reported with fieldId 0, the whole-value change that ObservableField.set
        // sends, marks the bit. Any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutograph(androidx.databinding.ObservableField<java.lang.String> ViewModelAutograph, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionbar(ActionbarBackBinding Actionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(androidx.databinding.ObservableField<java.lang.String> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means that a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditableViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelNickNameGet = null;
        java.lang.String viewModelAutographGet = null;
        BindingCommand viewModelChangeSex = null;
        java.lang.String viewModelSexGet = null;
        java.lang.String viewModelHeadUrlGet = null;
        BindingCommand viewModelChangeAvatar = null;
        java.lang.String viewModelPhoneGet = null;

        EditMineViewModel viewModel = mNetCineVarviewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAutograph = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSex = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;

        // 0xf7 is every bit except 0x8 (actionbar), so when only the toolbar has changed, the view
        // model is not read again.
        if ((dirtyFlags & 0xf7L) != 0) {


                // The commands and the toolbar view model are plain fields with no listener, so
                // they are re-read only when the view model is replaced (0x40) or everything is
                // invalidated (0x80).
                if ((dirtyFlags & 0xc0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.changeAvatar
                            viewModelChangeAvatar = viewModel.changeAvatar;
                            // read viewModel.changeSex
                            viewModelChangeSex = viewModel.changeSex;
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        }
                }
                // Example: headUrl.set(url) leads to onFieldChange(0, field, 0), which sets 0x1.
                // In the next pass, 0x1 & 0xc1 is nonzero, so the avatar reloads, while 0x1 & 0xc2
                // is 0, so the nickname field is left alone.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headUrl
                            viewModelHeadUrl = viewModel.headUrl;
                        }
                        // Moves the slot 0 listener to the current headUrl field. Passing null
                        // when there is no view model removes the old listener.
                        updateRegistration(0, viewModelHeadUrl);


                        if (viewModelHeadUrl != null) {
                            // read viewModel.headUrl.get()
                            viewModelHeadUrlGet = viewModelHeadUrl.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nickName
                            viewModelNickName = viewModel.nickName;
                        }
                        updateRegistration(1, viewModelNickName);


                        if (viewModelNickName != null) {
                            // read viewModel.nickName.get()
                            viewModelNickNameGet = viewModelNickName.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.autograph
                            viewModelAutograph = viewModel.autograph;
                        }
                        // Slot 2 and bit 0x4 belong to autograph. The same pattern covers sex
                        // (slot 4, mask 0xd0) and phone (slot 5, mask 0xe0).
                        updateRegistration(2, viewModelAutograph);


                        if (viewModelAutograph != null) {
                            // read viewModel.autograph.get()
                            viewModelAutographGet = viewModelAutograph.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sex
                            viewModelSex = viewModel.sex;
                        }
                        updateRegistration(4, viewModelSex);


                        if (viewModelSex != null) {
                            // read viewModel.sex.get()
                            viewModelSexGet = viewModelSex.get();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.phone;
                        }
                        updateRegistration(5, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.get()
                            viewModelPhoneGet = viewModelPhone.get();
                        }
                }
        }

        if ((dirtyFlags & 0xc0L) != 0) {

            // The toolbar binding only stores this value here, and it is applied when
            // executeBindingsOn runs at the end of this method.
            this.actionbar.setToolbarViewModel(viewModelToolbarViewModel);
            // A click on row mboundView1 runs changeAvatar, and a click on mboundView4 runs
            // changeSex. Both commands are null when there is no view model.
            ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelChangeAvatar, false);
            ViewBindingAdapters.onClickCommand(this.mboundView4, viewModelChangeSex, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // TextViewBindingAdapter.setText leaves the field untouched when the content is
            // unchanged, so a value the user has just typed does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNickname, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAutograph, viewModelAutographGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes the ic_avatar_login_default drawable along with the URL, which may be null,
            // to the image adapter.
            ImageBindingAdapter.setImageUri(this.ivImage, viewModelHeadUrlGet, com.pritafen.carparking.R.drawable.ic_avatar_login_default);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSexGet);
        }
        // Runs after the toolbar view model was set above, so the toolbar shows the new value in
        // this same pass.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headUrl
        flag 1 (0x2L): viewModel.nickName
        flag 2 (0x4L): viewModel.autograph
        flag 3 (0x8L): actionbar
        flag 4 (0x10L): viewModel.sex
        flag 5 (0x20L): viewModel.phone
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): all bindings (invalidateAll)
    flag mapping end*/
}
