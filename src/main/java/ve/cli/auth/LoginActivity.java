/*
 * Drives the login screen: it builds a LoginViewModel, binds it to the activity_login layout, and
 * listens both to the view model and to an event bus. A LoginEvent posted on the bus closes the
 * screen, and each closeCommandAction emission flips the password field between hidden and shown.
 * One shared text watcher on the username and password fields enables the submit button only while
 * both view model values are non-empty. The passwordVisible flag is the only state kept here.
 */
package ve.cli.auth;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityLoginBinding;

import bus.EventBus;
import app.text.ActivityHelper;
import app.text.TextUtil;
import app.BaseActivity;
import app.RepositoryProvider;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.viewmodel.LoginViewModel;
import ve.mod.base.app.AppContext;

import event.LoginEvent;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Starts false to match a hidden password; togglePasswordVisibility flips it before acting, so
     * the first toggle shows the text.
     */
    private boolean passwordVisible = false;

    @Override
    public int getLayoutId(Bundle s) {
        return R.layout.activity_login;
    }

    @Override
    public int getBindingVariableId() {
        return 4;
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // The subscription goes through addDisposable rather than being dropped, and any
        // LoginEvent, whatever it carries, finishes this activity.
        addDisposable(EventBus.getInstance().observeEvent(LoginEvent.class)
                .subscribe(this::onLoginSuccess));

        viewModel.closeCommandAction.observe(this, this::onLoginStateChanged);
    }

    @Override
    public void addTextWatchers() {
        super.addTextWatchers();
        LoginTextWatcher loginTextWatcher = new LoginTextWatcher();
        binding.etUsername.addTextChangedListener(loginTextWatcher);
        binding.etPassword.addTextChangedListener(loginTextWatcher);
    }

    @Override
    public LoginViewModel createViewModel() {
        return new LoginViewModel(AppContext.getContext(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        ActivityHelper.initActivity(this);
        AppConfigManager.reportPageView(String.valueOf(AppPrefs.getUserId()), LoginActivity.class.toString(), "", "");
    }

    private void onLoginSuccess(final LoginEvent event) throws Exception {
        finish();
    }

    private void onLoginStateChanged(final Void event) {
        togglePasswordVisibility();
    }

    private void togglePasswordVisibility() {
        passwordVisible = !passwordVisible;
        if (passwordVisible) {
            binding.ivPassword.setImageResource(R.drawable.ic_login_password_show);
            // Shown state uses plain text input with no transformation so characters appear as
            // typed; the else branch restores both the password variation and the masking
            // transformation.
            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.etPassword.setTransformationMethod(null);
        } else {
            binding.ivPassword.setImageResource(R.drawable.ic_login_password_hint);
            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // After either toggle the cursor goes to the end of the trimmed text, e.g. index 3 for
        // "abc "; blank text is skipped, leaving the cursor where it is.
        if (!TextUtil.isNullOrEmpty(binding.etPassword.getText().toString().trim())) {
            binding.etPassword.setSelection(binding.etPassword.getText().toString().trim().length());
        }

    }

    public class LoginTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the view model's account and password rather than the Editable passed in, so
            // one watcher serves both fields; for example "a" with an empty password keeps the
            // button disabled.
            if (viewModel.account.get().length() > 0 && viewModel.password.get().length() > 0) {
                binding.btSubmit.setEnabled(true);
                binding.btSubmit.setBackground(getResources().getDrawable(R.drawable.shape_login_submit_click));
            } else {
                binding.btSubmit.setEnabled(false);
                binding.btSubmit.setBackground(getResources().getDrawable(R.drawable.shape_login_submit_no_click));
            }
        }
    }

}
