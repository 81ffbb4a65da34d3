package ve.cli.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import app.text.AppContext2;
import app.text.TextUtil;
import app.text.ToastUtils;
import app.navigation.NavigationHelper;
import livedata.SingleLiveEvent;
import command.BindingCommand;
import ve.cli.api.CineRepository;
import ve.cli.model.MemberUser;
import ve.cli.auth.RegisterActivity;
import app.feedback.FeedbackActivity;
import ve.cli.tc.web.WebActivity;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.util.RetryOnError;
import ve.mod.m12.base.BaseViewModel;
import ve.mod.m12.http.ApiResponse;

import event.LoginEvent;

import bus.EventBus;
import rx.RxTransformers;

/**
 * View model of the login screen.
 *
 * Responsibilities:
 * 1. Exposes observable fields for user input (account, password).
 * 2. Handles network requests for login using the CineRepository.
 * 3. Manages session persistence after successful login (user data, tokens).
 * 4. Provides the binding commands for user interaction.
 */
public class LoginViewModel extends BaseViewModel<CineRepository> {

    // Account input
    public ObservableField<String> account;

    // Password input
    public ObservableField<String> password;

    // Fired by the close command
    public SingleLiveEvent<Void> closeCommandAction;

    // Close action
    public BindingCommand closeCommand;

    // Register button action
    public BindingCommand registerCommand;

    // Forgot password action
    public BindingCommand forgotPasswordCommand;

    // User agreement action
    public BindingCommand userAgreementCommand;

    // Login action
    public BindingCommand loginCommand;

    // View privacy-policy action
    public BindingCommand privacyPolicyCommand;


    /**
     * Constructor for LoginViewModel.
     * Initializes observable fields and binding commands via Lambdas,
     * injecting the Application context and CineRepository.
     *
     * @param application The application context.
     * @param repository The CineRepository instance for data handling.
     */
    public LoginViewModel(@NonNull Application application, CineRepository repository) {
        super(application, repository);

        account = new ObservableField<>("");
        password = new ObservableField<>("");
        closeCommandAction = new SingleLiveEvent();
        
        // Close action
        closeCommand = new BindingCommand(this::onClose);

        // Register button action
        registerCommand = new BindingCommand(this::onRegister);

        // Forgot password action
        forgotPasswordCommand = new BindingCommand(this::openForgotPassword);

        // User agreement action
        userAgreementCommand = new BindingCommand(this::openUserAgreement);
        
        // Login action
        loginCommand = new BindingCommand(this::onLoginClick);

        // View privacy-policy action
        privacyPolicyCommand = new BindingCommand(this::openPrivacyPolicy);
    }

    /**
     * Handler for the close command. Calls the SingleLiveEvent.
     */
    private void onClose() {
        closeCommandAction.call();
    }

    /**
     * Handler for the register command. Closes this page.
     */
    private void onRegister() {
        closePage();
    }

    /**
     * Handler for the  forgot password command.
     * Starts the  RegisterActivity.
     */
    private void openForgotPassword() {
        startActivity(RegisterActivity.class);
    }

    /**
     * Handler for the user agreement command.
     * Starts the FeedbackActivity with a flag.
     */
    private void openUserAgreement() {
        Bundle  bundle =  new Bundle();
        bundle.putInt( "flag",3);
        startActivity(FeedbackActivity.class  ,  bundle);
    }

/**
     * Handler for the login command. Delegates to the main login method.
     */
    private void onLoginClick() {
        login();
    }

    /**
     * Handler for the privacy policy command.
     * Opens the privacy policy in a WebActivity.
     */
    private void openPrivacyPolicy() {
        Bundle bundle = new Bundle();
        String title = AppContext2.getContext().getResources().getString(R.string.text_mine_privacy);
        // These key strings must match the keys the receiving activity reads from the bundle.
        bundle.putString ( "web_title" ,  title );
        String user_agree_url = AppPrefs.getPrivacyPolicyUrl ();
        bundle.putString(  "web_url" ,  user_agree_url);
        bundle.putBoolean("privacy_policy_page",  true) ;
        startActivity ( WebActivity.class ,  bundle);
    }

    /**
     * Executes the user login logic:
     * 1. Performs basic input validation (empty account/password).
     * 2. Shows loading indicator.
     * 3. Calls the repository's login method.
     * 4. On success, persists user data and sessions to AppPrefs, posts a login event and closes this page.
     */
    public  void   login() {
        // Validation returns before showLoading, so no indicator is left showing. The account is
        // checked first, so only one toast appears when both fields are empty.
        if (TextUtil.isNullOrEmpty (account.get())) {
            ToastUtils .showShort( AppContext2.getContext().getResources().getString(R.string.str_login_no_account) ) ;
            return;
        }
        if (TextUtil.isNullOrEmpty ( password.get())) {
            ToastUtils .showShort ( AppContext2.getContext().getResources().getString  (R.string.str_login_no_password) ) ;
            return;
        }

        // Every path after this point must call hideLoading, so both onSuccess and onError start
        // with it.
        showLoading();
        Map<String, Object> requestMap = new HashMap<>();
        // get() is non-null here because the checks above returned otherwise. Both values are
        // trimmed before sending.
        requestMap.put("account", account.get().trim());
        requestMap.put("password", password.get().trim());
        // retryWhen sits before the scheduler and exception transformers, so a retry subscribes to
        // the request again. The loading indicator stays up across retries, and only the final
        // failure reaches onError.
        repository.getLoginUserSubmit( requestMap)
                .retryWhen (new RetryOnError ( ) )
                .compose(RxTransformers::schedulersTransformer )
                .compose(RxTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<ApiResponse<MemberUser>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public  void  onSuccess(ApiResponse<MemberUser>  response) {
                        hideLoading ();
                        // An ok response with a null result does nothing beyond hiding the loading
                        // indicator. No toast is shown and the page stays open.
                        if(response.isOk()){
                            if (response.getResult() != null) {
                                // Only a positive id is written. For the string fields below, null
                                // or empty values are skipped rather than stored.
                                if(response.getResult().getNetCineVarUser_id() > 0){
                                    AppPrefs.setUserId(response.getResult().getNetCineVarUser_id());
                                }
                                if(!TextUtil.isNullOrEmpty(response.getResult().getNetCineVarAccount())){
                                    AppPrefs.setAccount(response.getResult().getNetCineVarAccount());
                                }
                                if(!TextUtil.isNullOrEmpty(response.getResult().getNetCineVarNickname())){
                                    AppPrefs.setNickname(response.getResult().getNetCineVarNickname());
                                }
                                // The SVIP fields are written only with full access, and unlike
                                // the other fields they are written even when null or empty.
                                if(NavigationHelper.hasFullAccess()){
                                    //validity
                                    AppPrefs.setSvipValidity(response.getResult().getNetCineVarSvip_validity());
                                    // vip
                                    AppPrefs.setIsSvip(response.getResult().getNetCineVarIs_svip());
                                }
                                if(!TextUtil.isNullOrEmpty(response.getResult().getNetCineVarHead_img())){
                                    AppPrefs.setHeadImg(response.getResult().getNetCineVarHead_img());
                                }
                                if(!TextUtil.isNullOrEmpty(response.getResult().getNetCineVarToken())){
                                    AppPrefs.setToken(response.getResult().getNetCineVarToken());
                                }
                                // The login state and config sync come after all profile fields,
                                // and the event comes after that. Subscribers to LoginEvent
                                // therefore read the updated prefs.
                                AppPrefs.setLoginState(1);
                                AppPrefs.setLoginInfo("" );
                                AppConfigManager.syncInitConfig("");

                                // The event is posted before closePage, so it goes out before this
                                // screen closes.
                                EventBus.getDefault().post(new LoginEvent());
                                ToastUtils.showShort(response.getMessage());
                                // Close this page
                                closePage();
                            }
                        }else{
                            // A non-ok response shows the server message and leaves the page open
                            // so the user can try again.
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading ();
                        // Every failure shows the same generic text, and the throwable itself is
                        // not shown.
                        ToastUtils.showShort(AppContext2.getContext().getResources().getString(R.string.str_login_fail));
                    }
                });
    }
}
