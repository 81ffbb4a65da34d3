/*
 * Binds a LoginViewModel to activity_login, with two-way text for account and password and click
 * commands on six views. The account and password ObservableFields occupy observer slots 0 and 1.
 * A change in either reaches onFieldChange, sets that slot's dirty bit and leads to another
 * executeBindings pass, which writes the values into the inputs and rewires the clicks. Typing
 * goes the other way: text watchers run the inverse listeners, which copy the text into the same
 * fields. The dirty bits are 0x1 for account, 0x2 for password, 0x4 for the view model and 0x8 for
 * a full rebind.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

/**
 * Binds LoginViewModel to activity_login: account and password both ways, back, password eye, log in, register, agreement and privacy.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no id-only views: all nine bound views are found by the
        // binding tags in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 an image view, 2 and 3 the username and password inputs, 4 the
        // password image, 5 the submit button, and 6 to 8 text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are registered later with updateRegistration, account in slot 0 and
        // password in slot 1; the view casts follow the slot order above.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView8 = (android.widget.TextView) bindings[8];
        // Each bound view's mapping tag is cleared once it has been collected.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.etUsername.setTag(null);
        this.etPassword.setTag(null);
        this.ivPassword.setTag(null);
        this.btSubmit.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the bit above the two field bits and the view model bit, so it asks for a
            // complete rebind.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.LoginViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized (this) {
            // Bit 0x4 records the new view model; the field bits are set only by onFieldChange.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-value change ObservableField/ObservableList send; slot n sets bit 1 << n.
        if (fieldId == 0) {
            synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ve.cli.viewmodel.LoginViewModel viewModel = mNetCineVarviewModel;
        androidx.databinding.ObservableField<String> accountField = viewModel != null ? viewModel.account : null;
        // Registering slot 0 with the current field moves the observer to the new ObservableField
        // when the view model changes; a null field removes it.
        updateRegistration(0, accountField);
        String account = accountField != null ? accountField.get() : null;
        androidx.databinding.ObservableField<String> passwordField = viewModel != null ? viewModel.password : null;
        updateRegistration(1, passwordField);
        // A null view model or field binds null text.
        String password = passwordField != null ? passwordField.get() : null;
        command.BindingCommand registerCommand = viewModel != null ? viewModel.registerCommand : null;
        command.BindingCommand closeCommand = viewModel != null ? viewModel.closeCommand : null;
        command.BindingCommand loginCommand = viewModel != null ? viewModel.loginCommand : null;
        command.BindingCommand forgotPasswordCommand = viewModel != null ? viewModel.forgotPasswordCommand : null;
        command.BindingCommand userAgreementCommand = viewModel != null ? viewModel.userAgreementCommand : null;
        command.BindingCommand privacyPolicyCommand = viewModel != null ? viewModel.privacyPolicyCommand : null;
        // TextViewBindingAdapter.setText leaves the input unchanged when its text already matches,
        // so a value the user just typed does not reset the cursor.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, account);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, password);
        // The last argument runs after every text change, which starts the two-way copy back into
        // the view model.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, null, null, null, etUsernameandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
        // registerCommand closes the page and closeCommand flips the password eye (see LoginViewModel).
        viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView1, registerCommand, false);
        viewadapter.ViewBindingAdapters.onClickCommand(this.ivPassword, closeCommand, false);
        viewadapter.ViewBindingAdapters.onClickCommand(this.btSubmit, loginCommand, false);
        viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView6, forgotPasswordCommand, false);
        viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView7, userAgreementCommand, false);
        viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView8, privacyPolicyCommand, false);
    }

    /** Copies the typed account into the view model. */
    private androidx.databinding.InverseBindingListener etUsernameandroidTextAttrChanged = () -> {
        ve.cli.viewmodel.LoginViewModel viewModel = mNetCineVarviewModel;
        // Skips the copy when no view model or field is present, so text typed before a view model
        // is set is not stored.
        if (viewModel != null && viewModel.account != null) {
            // Setting the field fires slot 0, so a new bind pass follows; it writes the same text
            // back and leaves the input as it is.
            viewModel.account.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername));
        }
    };

    /** Copies the typed password into the view model. */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = () -> {
        ve.cli.viewmodel.LoginViewModel viewModel = mNetCineVarviewModel;
        if (viewModel != null && viewModel.password != null) {
            // Like the account listener, this triggers a pass through slot 1 that finds the text
            // unchanged.
            viewModel.password.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword));
        }
    };

    /**
     * Overwritten by invalidateAll in the constructor before any pass reads it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
