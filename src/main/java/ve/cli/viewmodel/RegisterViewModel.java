/*
 * Backs the registration screen. Account, password and confirmation are two-way fields, and button
 * commands either fire one-shot events or finish the screen. submitRegistration validates the
 * input in a fixed order, then calls the repository's register-and-auto-login request. On success
 * it stores the returned login data in AppPrefs, clears the visitor identity, posts a LoginEvent
 * and finishes.
 */
package ve.cli.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import event.LoginEvent;
import bus.EventBus;
import livedata.SingleLiveEvent;
import command.BindingCommand;
import ve.cli.api.CineRepository;
import ve.cli.model.LoginUser;
import ve.cli.tc.base.EditableViewModel;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.util.RetryOnError;
import ve.cli.util.SignUtils;
import ve.mod.m12.http.ApiResponse;

import rx.RxTransformers;

import app.text.AppContext2;
import app.text.TextUtil;
import app.text.ToastUtils;

public class RegisterViewModel extends EditableViewModel<CineRepository> {
    public SingleLiveEvent<Void> backEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loginEvent = new SingleLiveEvent<>();
    //用户输入的帐号
    public ObservableField<String> account = new ObservableField<>("");
    //用户输入的密码
    public ObservableField<String> password = new ObservableField<>("");
    //用户输入的重复密码
    public ObservableField<String> confirmPassword = new ObservableField<>("");

    /**
     * Fired by finishCommand; registerCommand instead calls finish() directly.
     */
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

    public BindingCommand backCommand;
    public BindingCommand loginCommand;
    public BindingCommand finishCommand;
    public BindingCommand registerCommand;

    public RegisterViewModel(@NonNull Application application, CineRepository cineRepository) {
        super(application, cineRepository);
        backCommand = new BindingCommand(this::onBackClicked);
        loginCommand = new BindingCommand(this::onLoginClicked);
        finishCommand = new BindingCommand(this::onFinishClicked);
        registerCommand = new BindingCommand(this::onRegisterClicked);
        subtitle.set(AppContext2.getContext().getResources().getString(R.string.text_register_register));
    }

    private void onBackClicked() {
        backEvent.call();
    }

    private void onLoginClicked() {
        loginEvent.call();
    }

    private void onFinishClicked() {
        finishEvent.call();
    }

    private void onRegisterClicked() {
        finish();
    }

    /**
     * 注册
     */
    public void submitRegistration() {
        // Checks run in a fixed order, and the first failure shows its toast and returns: empty
        // account, empty password or confirmation, length, format, then mismatch.
        if (TextUtil.isNullOrEmpty(account.get())) {
            ToastUtils.showToast(AppContext2.getContext().getResources().getString(R.string.str_login_no_account));
            return;
        }
        if (TextUtil.isNullOrEmpty(password.get()) || TextUtil.isNullOrEmpty(confirmPassword.get())) {
            ToastUtils.showToast(AppContext2.getContext().getResources().getString(R.string.str_login_no_password));
            return;
        }

        // Lengths are measured on the untrimmed text. For example, "abc12" has 5 characters and
        // fails, while "abc123" passes this check.
        if (account.get().length() < 6) {
            ToastUtils.showToast(AppContext2.getContext().getResources().getString(R.string.str_login_account_not6));
            return;
        }
        if (password.get().length() < 6) {
            ToastUtils.showToast(AppContext2.getContext().getResources().getString(R.string.str_login_password_not6));
            return;
        }

        // Format is checked by SignUtils.isValidFormat, first for the account and then for the
        // password.
        if (!SignUtils.isValidFormat(account.get())) {
            ToastUtils.showToast(AppContext2.getContext().getResources().getString(R.string.str_login_account_type_err));
            return;
        }
        if (!SignUtils.isValidFormat(password.get())) {
            ToastUtils.showToast(AppContext2.getContext().getResources().getString(R.string.str_login_password_type_err));
            return;
        }

        // Compared only after the format checks; for example, "abc123" against "abc124" shows the
        // mismatch toast.
        if (!password.get().equals(confirmPassword.get())) {
            ToastUtils.showToast(AppContext2.getContext().getResources().getString(R.string.str_login_password_err_two));
            return;
        }

        // Values are trimmed only when put into the request, after validation.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("account", account.get().trim());
        params.put("password", password.get().trim());
        // Failed attempts are retried through RetryOnError before the observer's callbacks run.
        self.getRegieterUserAndAutoLogin(params).retryWhen(new RetryOnError())
            .compose(RxTransformers::applySchedulers)
            .compose(RxTransformers::handleErrors)
            .subscribe(new SingleObserver<ApiResponse<LoginUser>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(ApiResponse<LoginUser> cls) {
                    dismissDialog();
                    if (cls.isOk()) {
                        // An OK response with a null result only closes the dialog; the user is
                        // not logged in and the screen stays open.
                        if (cls.getResult() != null) {
                            // Each returned field is stored only when present: a positive user id
                            // or non-empty text. Otherwise the earlier AppPrefs value is kept.
                            if (cls.getResult().getNetCineVarUser_id() > 0) {
                                AppPrefs.setUserId(cls.getResult().getNetCineVarUser_id());
                            }
                            if (!TextUtil.isNullOrEmpty(cls.getResult().getNetCineVarAccount())) {
                                AppPrefs.setAccount(cls.getResult().getNetCineVarAccount());
                            }
                            if (!TextUtil.isNullOrEmpty(cls.getResult().getNetCineVarNickname())) {
                                AppPrefs.setNickname(cls.getResult().getNetCineVarNickname());
                            }
                            if (!TextUtil.isNullOrEmpty(cls.getResult().getNetCineVarHead_img())) {
                                AppPrefs.setHeadImg(cls.getResult().getNetCineVarHead_img());
                            }
                            if (!TextUtil.isNullOrEmpty(cls.getResult().getNetCineVarToken())) {
                                AppPrefs.setToken(cls.getResult().getNetCineVarToken());
                            }
                            // Marks the user as logged in with state 1, then clears the visitor id
                            // and visitor info, because the session now belongs to the registered
                            // account.
                            AppPrefs.setLoginState(1);

                            AppPrefs.setVisitorId("");
                            AppConfigManager.setVisitorInfo("");
                            // Posts a LoginEvent so that subscribers to the default EventBus can
                            // refresh, then closes this screen.
                            EventBus.getDefault().post(new LoginEvent());
                            finish();
                        }
                    } else {
                        // A non-OK response shows the server's message and leaves the form as it
                        // is.
                        ToastUtils.showToast(cls.getMessage());
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    // On error, closes the dialog and shows the generic registration-failure
                    // toast.
                    dismissDialog();
                    ToastUtils.showToast(AppContext2.getContext().getResources().getString(R.string.str_register_fail));
                }
            });
    }
}
