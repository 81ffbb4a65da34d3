/*
 * Binds the register screen's layout to a RegisterViewModel. It drives three two-way text fields
 * (account, password, confirmPassword), four click commands, and an included action bar binding
 * that receives the view model's toolbarViewModel. Changes arrive through setNetCineVarviewModel
 * or through ObservableField callbacks in onFieldChange; each sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots those bits and updates only the views whose
 * mask matches. Typing flows the other way through the InverseBindingListener fields, which copy
 * the text back into the matching ObservableField, and every read or write of mDirtyFlags happens
 * under synchronized(this).
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the root at index 0 includes the actionbar_back layout, whose
        // binding lands in slot 8, which is why the constructor casts bindings[8] to
        // ActionbarBackBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"actionbar_back"}, new int[]{8}, new int[]{com.pritafen.carparking.R.layout.actionbar_back});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView7;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 9-element array by view index, which the
        // private constructor then unpacks slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local slots: 0 confirmPassword, 1 password, 2 account and
        // 3 actionbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.pritafen.carparking.databinding.ActionbarBackBinding) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (app.widget.ClearableEditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // Registers the included binding as a child so it is tracked together with this one.
        setContainedBinding(this.actionbar);
        // Clearing each tag drops the layout marker that mapBindings used to locate the view.
        this.btSubmit.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordRepeat.setTag(null);
        this.etUsername.setTag(null);
        this.ivPassword.setTag(null);
        this.ivPasswordRepeat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Forces a first full pass; field initializers have already run after super returned, so
        // the inverse listeners exist before any binding executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 falls inside every mask in executeBindings (0x37,
                // 0x31, 0x32, 0x34, 0x30, 0x20), so other pending bits add nothing, and it is the
                // only bit that installs the text watchers.
                mDirtyFlags = 0x20L;
        }
        // The included action bar is invalidated too, so a full rebind also refreshes it.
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
        // Pending work in the included binding counts as pending for this one.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.RegisterViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // 0x10 falls in each view-model mask (0x31, 0x32, 0x34, 0x30) but not in 0x20, so
            // replacing the view model re-reads all fields and commands without reinstalling the
            // text watchers.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of property id 4, the same id setVariable dispatches on.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarpasswordRepeat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelNetCineVarpassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNetCineVarviewModelNetCineVarusername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeActionbar((com.pritafen.carparking.databinding.ActionbarBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observed object changed; any other property id leaves the flags
     * untouched and returns false.
     */
    private boolean onChangeActionbar(com.pritafen.carparking.databinding.ActionbarBackBinding Actionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // No mask in executeBindings tests 0x8; the included binding is run through
                // executeBindingsOn at the end of each pass.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which only the 0x37 and 0x34 masks test, so an account change re-reads and re-sets
     * etUsername alone.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarusername(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarusername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a password change sets 0x2; 0x32 matches while 0x31 and 0x34 do not, so only
     * etPassword's text is set again.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarpassword(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarpassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x1, selecting only the 0x31 block that refreshes etPasswordRepeat.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarpasswordRepeat(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarpasswordRepeat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by another thread during this pass stay
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String netCineVarviewModelNetCineVarpasswordRepeatGet = null;
        command.BindingCommand finishCommand = null;
        command.BindingCommand loginCommand = null;
        java.lang.String netCineVarviewModelNetCineVarpasswordGet = null;
        java.lang.String netCineVarviewModelNetCineVarusernameGet = null;
        androidx.databinding.ObservableField<java.lang.String> netCineVarviewModelNetCineVarpasswordRepeat = null;
        command.BindingCommand backCommand = null;
        ve.cli.tc.base.EditableViewModel netCineVarviewModelSelf = null;
        command.BindingCommand registerCommand = null;
        // Read once into a local so the whole pass works against one view model even if the setter
        // runs meanwhile.
        ve.cli.viewmodel.RegisterViewModel netCineVarviewModel = mNetCineVarviewModel;
        androidx.databinding.ObservableField<java.lang.String> netCineVarviewModelNetCineVarpassword = null;
        androidx.databinding.ObservableField<java.lang.String> netCineVarviewModelNetCineVarusername = null;

        if ((dirtyFlags & 0x37L) != 0) {



                // Commands and toolbarViewModel are read only on a view-model change or full
                // invalidate; with a null view model they stay null and the click bindings below
                // receive null commands.
                if ((dirtyFlags & 0x30L) != 0 && netCineVarviewModel != null) {
                    // read NetCineVarviewModel.backCommand
                    backCommand = netCineVarviewModel.backCommand;
                    // read NetCineVarviewModel.finishCommand
                    finishCommand = netCineVarviewModel.finishCommand;
                    // read NetCineVarviewModel.registerCommand
                    registerCommand = netCineVarviewModel.registerCommand;
                    // read NetCineVarviewModel.loginCommand
                    loginCommand = netCineVarviewModel.loginCommand;
                    // read NetCineVarviewModel.self
                    netCineVarviewModelSelf = netCineVarviewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {


                if (netCineVarviewModel != null) {
                    // read NetCineVarviewModel.confirmPassword
                    netCineVarviewModelNetCineVarpasswordRepeat = netCineVarviewModel.confirmPassword;
                }
                // Called even when the field is null, so slot 0 stops observing the previous view
                // model's field and follows the current one; its callbacks route back through
                // onFieldChange case 0.
                updateRegistration(0, netCineVarviewModelNetCineVarpasswordRepeat);


                if (netCineVarviewModelNetCineVarpasswordRepeat != null) {
                    // read NetCineVarviewModel.confirmPassword.get()
                    netCineVarviewModelNetCineVarpasswordRepeatGet = netCineVarviewModelNetCineVarpasswordRepeat.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (netCineVarviewModel != null) {
                    // read NetCineVarviewModel.password
                    netCineVarviewModelNetCineVarpassword = netCineVarviewModel.password;
                }
                // Same re-registration for slot 1, the password field, whose callbacks set flag
                // 0x2.
                updateRegistration(1, netCineVarviewModelNetCineVarpassword);


                if (netCineVarviewModelNetCineVarpassword != null) {
                    // read NetCineVarviewModel.password.get()
                    netCineVarviewModelNetCineVarpasswordGet = netCineVarviewModelNetCineVarpassword.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (netCineVarviewModel != null) {
                    // read NetCineVarviewModel.account
                    netCineVarviewModelNetCineVarusername = netCineVarviewModel.account;
                }
                // Same re-registration for slot 2, the account field, whose callbacks set flag
                // 0x4.
                updateRegistration(2, netCineVarviewModelNetCineVarusername);


                if (netCineVarviewModelNetCineVarusername != null) {
                    // read NetCineVarviewModel.account.get()
                    netCineVarviewModelNetCineVarusernameGet = netCineVarviewModelNetCineVarusername.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionbar.setToolbarViewModel(netCineVarviewModelSelf);
            // Each clickable view gets its command: btSubmit finishCommand, ivPassword
            // backCommand, ivPasswordRepeat loginCommand, and the TextView in slot 7
            // registerCommand.
            viewadapter.ViewBindingAdapters.onClickCommand(this.btSubmit, finishCommand, false);
            viewadapter.ViewBindingAdapters.onClickCommand(this.ivPassword, backCommand, false);
            viewadapter.ViewBindingAdapters.onClickCommand(this.ivPasswordRepeat, loginCommand, false);
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView7, registerCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Writes the model's value into the edit text; TextViewBindingAdapter.setText leaves
            // the view alone when the text is unchanged, which keeps the inverse listener from
            // looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, netCineVarviewModelNetCineVarpasswordGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers are installed only on the 0x20 pass; each calls the matching
            // InverseBindingListener field after the text changes, so typing reaches the view
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordRepeat, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordRepeatandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordRepeat, netCineVarviewModelNetCineVarpasswordRepeatGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, netCineVarviewModelNetCineVarusernameGet);
        }
        // Runs the included action bar's pending bindings last, after its toolbarViewModel has
        // been set above.
        executeBindingsOn(actionbar);
    }
    /**
     * Two-way half for etPassword: copies the typed text into password, and that set fires
     * onFieldChange slot 1, which flags 0x2 and rebinds. With no view model or a null password
     * field the text is dropped.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of NetCineVarviewModel.password.get()
            //         is NetCineVarviewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // NetCineVarviewModel
            ve.cli.viewmodel.RegisterViewModel netCineVarviewModel = mNetCineVarviewModel;
            // NetCineVarviewModel.password
            androidx.databinding.ObservableField<java.lang.String> netCineVarviewModelNetCineVarpassword = null;
            // NetCineVarviewModel.password != null
            boolean netCineVarviewModelNetCineVarpasswordJavaLangObjectNull = false;
            // NetCineVarviewModel != null
            boolean netCineVarviewModelJavaLangObjectNull = false;



            netCineVarviewModelJavaLangObjectNull = (netCineVarviewModel) != (null);
            if (netCineVarviewModelJavaLangObjectNull) {




                netCineVarviewModelNetCineVarpassword = netCineVarviewModel.password;

                netCineVarviewModelNetCineVarpasswordJavaLangObjectNull = (netCineVarviewModelNetCineVarpassword) != (null);
                if (netCineVarviewModelNetCineVarpasswordJavaLangObjectNull) {




                    netCineVarviewModelNetCineVarpassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etPasswordRepeat, writing into confirmPassword and triggering slot 0 with
     * flag 0x1.
     */
    private InverseBindingListener etPasswordRepeatandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of NetCineVarviewModel.confirmPassword.get()
            //         is NetCineVarviewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswordRepeat);
            // NetCineVarviewModel
            ve.cli.viewmodel.RegisterViewModel netCineVarviewModel = mNetCineVarviewModel;
            // NetCineVarviewModel != null
            boolean netCineVarviewModelJavaLangObjectNull = false;
            // NetCineVarviewModel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> netCineVarviewModelNetCineVarpasswordRepeat = null;
            // NetCineVarviewModel.confirmPassword != null
            boolean netCineVarviewModelNetCineVarpasswordRepeatJavaLangObjectNull = false;



            netCineVarviewModelJavaLangObjectNull = (netCineVarviewModel) != (null);
            if (netCineVarviewModelJavaLangObjectNull) {




                netCineVarviewModelNetCineVarpasswordRepeat = netCineVarviewModel.confirmPassword;

                netCineVarviewModelNetCineVarpasswordRepeatJavaLangObjectNull = (netCineVarviewModelNetCineVarpasswordRepeat) != (null);
                if (netCineVarviewModelNetCineVarpasswordRepeatJavaLangObjectNull) {




                    netCineVarviewModelNetCineVarpasswordRepeat.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etUsername, writing into account and triggering slot 2 with flag 0x4.
     */
    private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of NetCineVarviewModel.account.get()
            //         is NetCineVarviewModel.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            // NetCineVarviewModel != null
            boolean netCineVarviewModelJavaLangObjectNull = false;
            // NetCineVarviewModel.account
            androidx.databinding.ObservableField<java.lang.String> netCineVarviewModelNetCineVarusername = null;
            // NetCineVarviewModel
            ve.cli.viewmodel.RegisterViewModel netCineVarviewModel = mNetCineVarviewModel;
            // NetCineVarviewModel.account != null
            boolean netCineVarviewModelNetCineVarusernameJavaLangObjectNull = false;



            netCineVarviewModelJavaLangObjectNull = (netCineVarviewModel) != (null);
            if (netCineVarviewModelJavaLangObjectNull) {




                netCineVarviewModelNetCineVarusername = netCineVarviewModel.account;

                netCineVarviewModelNetCineVarusernameJavaLangObjectNull = (netCineVarviewModelNetCineVarusername) != (null);
                if (netCineVarviewModelNetCineVarusernameJavaLangObjectNull) {




                    netCineVarviewModelNetCineVarusername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x20 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
