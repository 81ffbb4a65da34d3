/*
 * Runs the registration screen: it builds a RegisterViewModel, binds it to activity_register,
 * opens the keyboard on the username field and watches three inputs. Emissions of backEvent and
 * loginEvent toggle visibility of the password and the repeated password respectively, each
 * deciding by the field's current input type. finishEvent hides the keyboard and then calls
 * submitRegistration on the view model. A shared watcher keeps the submit button enabled only
 * while account, password and confirmPassword are all non-empty.
 */
package ve.cli.auth;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityRegisterBinding;

import app.text.ActivityHelper;
import app.text.TextUtil;
import app.BaseActivity;
import app.RepositoryProvider;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.util.KeyboardHelper;
import ve.cli.viewmodel.RegisterViewModel;
import ve.mod.base.app.AppContext;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {

    @Override
    public int getLayoutId(Bundle s) {
        return R.layout.activity_register;
    }

    @Override
    public int getBindingVariableId() {
        return 4;
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        viewModel.backEvent.observe(this, this::togglePasswordVisibility);
        viewModel.loginEvent.observe(this, this::toggleRepeatPasswordVisibility);
        viewModel.finishEvent.observe(this, this::onRegisterResult);
    }

    @Override
    public void addTextWatchers() {
        super.addTextWatchers();
        // The keyboard is requested on the username field before the watchers are attached, so the
        // screen opens ready for typing.
        KeyboardHelper.getInstance().showKeyboard(binding.etUsername);
        RegisterTextWatcher registerTextWatcher = new RegisterTextWatcher();
        binding.etUsername.addTextChangedListener(registerTextWatcher);
        binding.etPassword.addTextChangedListener(registerTextWatcher);
        binding.etPasswordRepeat.addTextChangedListener(registerTextWatcher);
    }

    @Override
    public RegisterViewModel createViewModel() {
        return new RegisterViewModel(AppContext.getContext(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        ActivityHelper.initActivity(this);
        AppConfigManager.reportPageView(String.valueOf(AppPrefs.getUserId()), RegisterActivity.class.toString(), "", "");
    }

    // 129 is a hidden text password; switching to 128 shows the typed characters
    private void togglePasswordVisibility(final Void event) {
        // The field's own input type is the state here, so no flag is kept; any type other than
        // 129, including whatever the layout starts with, leads to the hidden branch.
        if (binding.etPassword.getInputType() == 129) {
            binding.etPassword.setInputType(128);
            binding.ivPassword.setImageResource(R.drawable.ic_login_password_show);
            // The cursor is moved to the end of the trimmed text, e.g. index 5 for "pass1  ";
            // blank text leaves it untouched. Both branches repeat this step after the type
            // change.
            if (!TextUtil.isNullOrEmpty(binding.etPassword.getText().toString().trim())) {
                binding.etPassword.setSelection(binding.etPassword.getText().toString().trim().length());
            }
        } else {
            binding.etPassword.setInputType(129);
            binding.ivPassword.setImageResource(R.drawable.ic_login_password_hint);
            if (!TextUtil.isNullOrEmpty(binding.etPassword.getText().toString().trim())) {
                binding.etPassword.setSelection(binding.etPassword.getText().toString().trim().length());
            }
        }
    }

    /**
     * Same toggle as the first password field, applied to etPasswordRepeat and its own icon, so
     * the two fields are shown or hidden independently of each other.
     */
    private void toggleRepeatPasswordVisibility(final Void event) {
        if (binding.etPasswordRepeat.getInputType() == 129) {
            binding.etPasswordRepeat.setInputType(128);
            binding.ivPasswordRepeat.setImageResource(R.drawable.ic_login_password_show);
            if (!TextUtil.isNullOrEmpty(binding.etPasswordRepeat.getText().toString().trim())) {
                binding.etPasswordRepeat.setSelection(binding.etPasswordRepeat.getText().toString().trim().length());
            }
        } else {
            binding.etPasswordRepeat.setInputType(129);
            binding.ivPasswordRepeat.setImageResource(R.drawable.ic_login_password_hint);
            if (!TextUtil.isNullOrEmpty(binding.etPasswordRepeat.getText().toString().trim())) {
                binding.etPasswordRepeat.setSelection(binding.etPasswordRepeat.getText().toString().trim().length());
            }
        }
    }

    private void onRegisterResult(final Void event) {
        // Hides the keyboard first, then hands submission to the view model; this activity does no
        // checking of the fields itself.
        KeyboardHelper.getInstance().hideKeyboardFromActivity(this);
        viewModel.submitRegistration();
    }

    public class RegisterTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(final Editable s) {
            // Reads the three view model values rather than s, so one watcher serves all three
            // fields; each must fail TextUtil.isNullOrEmpty, so account "a" and password "b" with
            // an empty confirmation keeps the button disabled.
            if (!TextUtil.isNullOrEmpty(viewModel.account.get()) && !TextUtil.isNullOrEmpty(viewModel.password.get()) && !TextUtil.isNullOrEmpty(viewModel.confirmPassword.get())) {
                binding.btSubmit.setBackground(getResources().getDrawable(R.drawable.shape_login_submit_click));
                binding.btSubmit.setEnabled(true);
            } else {
                binding.btSubmit.setBackground(getResources().getDrawable(R.drawable.shape_login_submit_no_click));
                binding.btSubmit.setEnabled(false);
            }
        }
    }

}
