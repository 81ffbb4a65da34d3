package ve.cli.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityEditMineBinding;
import com.pritafen.carparking.databinding.ActivityLoginBinding;
import com.pritafen.carparking.databinding.ActivityRegisterBinding;
import com.pritafen.carparking.databinding.DialogSearchCacheClearBinding;
import com.pritafen.carparking.databinding.DialogSettingLogoutBinding;
import com.pritafen.carparking.databinding.FragmentMineBinding;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.RepositoryProvider;
import app.activities.BuyVipActivity;
import app.activities.DownloadActivity;
import app.activities.EditMineActivity;
import app.activities.HistoryActivity;
import app.activities.SettingActivity;
import app.text.AppContext2;
import backend.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import testsupport.StandIns;
import ve.cli.api.CineRepository;
import ve.cli.content.home.VisibilityRefreshFragment;
import ve.cli.model.LoginUser;
import ve.cli.model.UserProfile;
import ve.cli.tc.utf.CollectionActivity;
import ve.cli.tc.web.WebActivity;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.util.FullUnlockManager;
import ve.cli.util.VodPrefs;
import ve.mod.base.app.AppContext;

/** Account jobs: Profile tab, login, register, profile edit, settings, language. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class AccountJobsTest {
    private Application app;
    private BackendServer backend;

    @Before
    public void setUp() {
        // AppContext2.init must run before any screen or repository is used.
        app = RuntimeEnvironment.getApplication();
        AppContext2.init(app);
        // Stores a new random UUID under "key" in the deviceId preferences before each test.
        app.getSharedPreferences("deviceId", Context.MODE_PRIVATE).edit().putString("key", UUID.randomUUID().toString()).commit();
        backend = StandIns.pointAppAtBackend();
    }

    @Test
    public void profileTabShowsUserAndStartsScreens() throws Exception {
        LoginUser user = signedIn();
        // The start's /comm/init offers membership; the VIP panel shows once full content is unlocked.
        AppConfigManager.syncInitConfig("");
        // The VIP panel depends on this flag, which the init sync sets in the background.
        StandIns.await(AppPrefs::isVipOpen, 10000);
        // Clearing the singleton lets init below build a new FullUnlockManager for this test's
        // application.
        java.lang.reflect.Field unlock = FullUnlockManager.class.getDeclaredField("instance");
        unlock.setAccessible(true);
        unlock.set(null, null);
        FullUnlockManager.init(app);
        // commit writes synchronously, so the flag is stored before the fragment is created.
        app.getSharedPreferences("s2_full_content_mode", Context.MODE_PRIVATE).edit().putBoolean("full_unlocked", true).commit();
        // A plain FragmentActivity is enough, because profileTab adds the profile fragment to it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentMineBinding mine = profileTab(host);
        // The nickname comes from the backend asynchronously, so the test waits for it to appear.
        StandIns.await(() -> user.getNetCineVarNickname().equals(mine.tvName.getText().toString()), 10000);
        // The SN label shows the user id.
        assertEquals(String.valueOf(user.getNetCineVarUser_id()), mine.tvSn.getText().toString());
        assertTrue(mine.buyVip.isShown());

        // Copy puts the SN text on the clipboard.
        mine.copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(mine.tvSn.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertStarts(host, mine.buyVip, BuyVipActivity.class);
        assertStarts(host, mine.rlCollection, CollectionActivity.class);
        assertStarts(host, mine.rlDownload, DownloadActivity.class);
        // The history entry has no id, so it is reached through its generated mboundView15 field.
        assertStarts(host, tagged(mine, 15), HistoryActivity.class);
        // The Settings, account and privacy rows are found by their labels.
        assertStarts(host, row(mine, R.string.text_mine_setting), SettingActivity.class);
        assertStarts(host, row(mine, R.string.text_mine_account), EditMineActivity.class);
        assertStarts(host, row(mine, R.string.text_mine_privacy), WebActivity.class);
        // No later test inherits this one's unlocked state.
        unlock.set(null, null);
    }

    @Test
    public void loginStoresSessionSyncsConfigAndCloses() {
        String account = fresh("log");
        // The account is registered through the repository, so only the login screen is under
        // test.
        repo().getRegieterUserAndAutoLogin(form(account, "secret1")).blockingGet();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = binding(login);
        // Counted before the login, because the shared backend already has earlier requests.
        int inits = backend.requestCount("/comm/init");

        binding.etUsername.setText(account);
        binding.etPassword.setText("secret1");
        // The button is enabled once both fields have text.
        assertTrue(binding.btSubmit.isEnabled());
        binding.btSubmit.performClick();
        // Login is finished only when the activity closes and a new /comm/init request has reached
        // the backend.
        StandIns.await(() -> login.isFinishing() && backend.requestCount("/comm/init") > inits, 10000);

        // Login type 1 marks a signed-in session.
        assertEquals(1, AppPrefs.getLoginType());
        assertEquals(account, AppPrefs.getUserName());
        UserProfile me = repo().getMineUserInfo(new HashMap<>()).blockingGet().getResult();
        // getMineUserInfo uses the token saved in AppPrefs, so the right account proves the
        // session was stored.
        assertEquals("the stored token is the session", account, me.getNetCineVarAccount());
        assertEquals(me.getNetCineVarUser_id(), AppPrefs.getUserId());
    }

    @Test
    public void emptyOrWrongPasswordIsRefused() {
        String account = fresh("bad");
        repo().getRegieterUserAndAutoLogin(form(account, "secret1")).blockingGet();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = binding(login);
        int logins = backend.requestCount("/api/public/login");

        binding.etUsername.setText(account);
        // With no password the button is disabled, but performClick still calls its listener, so
        // the check in the click handler is tested too.
        assertFalse(binding.btSubmit.isEnabled());
        binding.btSubmit.performClick();
        assertEquals(app.getString(R.string.str_login_no_password), ShadowToast.getTextOfLatestToast());
        // An unchanged count proves the empty password never reached the backend.
        assertEquals(logins, backend.requestCount("/api/public/login"));

        binding.etPassword.setText("wrong12");
        binding.btSubmit.performClick();
        // With a wrong password the server refuses, and the toast shows this message.
        StandIns.await(() -> "Incorrect account or password".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(login.isFinishing());
        // No token is stored after a failed login.
        assertEquals("", AppPrefs.getToken());
    }

    @Test
    public void registerRefusesMismatchThenRegistersAndLogsIn() {
        String account = fresh("reg");
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ActivityRegisterBinding binding = binding(register);
        int registers = backend.requestCount("/api/public/register");
        binding.etUsername.setText(account);
        binding.etPassword.setText("secret1");
        // The two passwords differ, so the screen refuses before sending anything.
        binding.etPasswordRepeat.setText("secret2");
        binding.btSubmit.performClick();
        assertEquals(app.getString(R.string.str_login_password_err_two), ShadowToast.getTextOfLatestToast());
        // No register request was sent for the mismatch.
        assertEquals(registers, backend.requestCount("/api/public/register"));

        binding.etPasswordRepeat.setText("secret1");
        binding.btSubmit.performClick();
        // When the repeat matches, registering also signs in and closes the screen.
        StandIns.await(register::isFinishing, 10000);
        assertEquals(1, AppPrefs.getLoginType());
        assertEquals(account, repo().getMineUserInfo(new HashMap<>()).blockingGet().getResult().getNetCineVarAccount());
    }

    @Test
    public void editProfileUploadsAvatarAndSaves() throws Exception {
        LoginUser user = signedIn();
        // Granting the permissions up front keeps the picker from stopping at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        EditMineActivity edit = Robolectric.buildActivity(EditMineActivity.class).setup().get();
        ActivityEditMineBinding binding = binding(edit);
        // The nickname field fills from the backend, so the test waits for it.
        StandIns.await(() -> user.getNetCineVarNickname().equals(binding.edNickname.getText().toString()), 10000);

        // mboundView1 opens the avatar source popup.
        tagged(binding, 1).performClick();
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        click(shadowOf(app).getLatestPopupWindow().getContentView(), app.getString(R.string.text_choose_album));
        // Choosing the album starts a GET_CONTENT pick for a result.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = File.createTempFile("avatar", ".png");
        // A 7-byte file, so the length can be checked again after the upload round trip.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The picked file is delivered as the pick result, which starts the upload.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The upload is done once the view model's avatarUrl contains "/upload/".
        StandIns.await(() -> viewModelField(edit, "avatarUrl").contains("/upload/"), 10000);

        // mboundView4 opens the gender popup, and choosing women is saved as sex 2.
        tagged(binding, 4).performClick();
        click(shadowOf(app).getLatestPopupWindow().getContentView(), app.getString(R.string.str_women));
        binding.edNickname.setText("New Name");
        binding.etPhone.setText("5550100");
        // The action bar's right icon saves the profile.
        binding.actionbar.layoutActionbarRightIcon.performClick();
        // The save is done once the new nickname reaches AppPrefs.
        StandIns.await(() -> "New Name".equals(AppPrefs.getUserNickName()), 10000);

        UserProfile saved = repo().getMineUserInfo(new HashMap<>()).blockingGet().getResult();
        assertEquals("New Name", saved.getNetCineVarNickname());
        assertEquals(2, saved.getNetCineVarSex());
        assertEquals("5550100", saved.getNetCineVarPhone());
        assertEquals(viewModelField(edit, "avatarUrl"), saved.getNetCineVarHead_img());
        assertEquals(saved.getNetCineVarHead_img(), AppPrefs.getUserHeadUrl());
        // The stored avatar URL serves the same 7 bytes that were picked.
        try (InputStream in = new URL(saved.getNetCineVarHead_img()).openStream()) {
            assertEquals(7, in.readAllBytes().length);
        }
    }

    @Test
    public void settingsClearsCacheOpensAgreementAndLogsOut() throws Exception {
        signedIn();
        AppConfigManager.syncInitConfig("");
        // The privacy page URL comes from the init config, so the test waits for it first.
        StandIns.await(() -> !AppPrefs.getPrivacyUrl().isEmpty(), 10000);
        File cached = new File(app.getCacheDir(), "page.bin");
        // A 4096-byte cache file ensures the displayed cache size changes when cleared.
        Files.write(cached.toPath(), new byte[4096]);
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = settings.findViewById(R.id.tv_cache_size);
        String before = size.getText().toString();
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        // The version label is the localized prefix, a space, then the package's versionName.
        assertEquals(app.getString(R.string.str_now_version) + " " + version, ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());

        settings.findViewById(R.id.rl_cache).performClick();
        // The confirm button is found through the dialog's binding inside its decor view.
        bindingIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), DialogSearchCacheClearBinding.class).tvSure.performClick();
        // Clearing is asynchronous: the file must be gone and the size label must differ from
        // before.
        StandIns.await(() -> !cached.exists() && !before.equals(size.getText().toString()), 5000);

        settings.findViewById(R.id.rl_privacy).performClick();
        StandIns.await(() -> shadowOf(settings).peekNextStartedActivity() != null, 5000);
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The web page gets the backend base URL plus "page/privacy".
        assertEquals(backend.baseUrl() + "page/privacy", page.getStringExtra("web_url"));
        settings.findViewById(R.id.rl_rate).performClick();
        // Rating starts from the application context, so the intent is read from the app's shadow.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());

        settings.findViewById(R.id.bt_submit).performClick();
        // Confirming logout resets login type, user id and token.
        bindingIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), DialogSettingLogoutBinding.class).tvSure.performClick();
        // Logout resets these values without waiting for any background work.
        assertEquals(0, AppPrefs.getLoginType());
        assertEquals(0, AppPrefs.getUserId());
        assertEquals("", AppPrefs.getToken());
    }

    @Test
    public void languagePickedOnProfileTabIsApplied() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentMineBinding mine = profileTab(host);
        mine.rlLanguageChange.performClick();
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The language list fills asynchronously, so the test waits for the Italian entry.
        StandIns.await(() -> find(list, "Italiano") != null, 5000);
        ((View) find(list, "Italiano").getParent()).performClick();

        // Picking Italian stores "it" and sets the selection flag to 1.
        assertEquals("it", VodPrefs.getAppLanguage());
        assertEquals(1, VodPrefs.getLanguageSelectedFlag());
        assertEquals("it", AppCompatDelegate.getApplicationLocales().toLanguageTags());

        // The system applies the app's locale and makes the page again: its labels are Italian.
        RuntimeEnvironment.setQualifiers("+" + AppCompatDelegate.getApplicationLocales().toLanguageTags());
        // A new host and fragment are built after the qualifiers change, so their labels resolve
        // from Italian resources.
        View again = profileTab(Robolectric.buildActivity(FragmentActivity.class).setup().get()).getRoot();
        assertTrue(find(again, "Lingua") != null && find(again, "Impostazioni") != null);
    }

    // ---- helpers ----

    private static CineRepository repo() {
        // The same provider call that the screens use.
        return RepositoryProvider.netCineFunProvideBrowserRepository();
    }

    private static String fresh(String prefix) {
        // Eight hex characters of a random UUID keep account names unique on the shared backend,
        // for example "log3f9a1c2e".
        return prefix + UUID.randomUUID().toString().substring(0, 8);
    }

    private static Map<String, Object> form(String account, String password) {
        Map<String, Object> form = new HashMap<>();
        form.put("account", account);
        form.put("password", password);
        return form;
    }

    /** A freshly registered user whose session is in AppPrefs, as after a login. */
    private static LoginUser signedIn() {
        // The registration response already holds a token, so no separate login is needed.
        LoginUser user = repo().getRegieterUserAndAutoLogin(form(fresh("usr"), "secret1")).blockingGet().getResult();
        AppPrefs.setToken(user.getNetCineVarToken());
        AppPrefs.setUserId(user.getNetCineVarUser_id());
        AppPrefs.setNickname(user.getNetCineVarNickname());
        // Login state 1 matches what a real login stores.
        AppPrefs.setLoginState(1);
        return user;
    }

    private static FragmentMineBinding profileTab(FragmentActivity host) {
        VisibilityRefreshFragment page = new VisibilityRefreshFragment();
        // commitNow adds the fragment synchronously, so requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return DataBindingUtil.getBinding(page.requireView());
    }

    private static <T extends ViewDataBinding> T binding(Activity activity) {
        // An activity's layout root is the first child of android.R.id.content, and its binding is
        // attached there.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Searches depth-first and returns the first binding of the given type, or null when there is
     * none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindingIn(View view, Class<T> type) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (type.isInstance(binding)) return (T) binding;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = bindingIn(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view bound from tag binding_n (its Impl field mboundViewN). */
    private static View tagged(ViewDataBinding binding, int n) {
        try {
            // getDeclaredField looks only at the runtime Impl class, where the generated
            // mboundView fields live.
            java.lang.reflect.Field field = binding.getClass().getDeclaredField("mboundView" + n);
            field.setAccessible(true);
            return (View) field.get(binding);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test instead of returning null.
            throw new AssertionError(e);
        }
    }

    private static String viewModelField(Activity activity, String name) {
        try {
            // viewModel is read from BaseActivity by reflection, and then the named field from the
            // model's runtime class.
            java.lang.reflect.Field vm = app.BaseActivity.class.getDeclaredField("viewModel");
            vm.setAccessible(true);
            Object model = vm.get(activity);
            java.lang.reflect.Field field = model.getClass().getDeclaredField(name);
            field.setAccessible(true);
            // String.valueOf turns a null field into "null", so callers can call contains safely.
            return String.valueOf(field.get(model));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void assertStarts(Activity host, View entry, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so each assertStarts sees only its
        // own click's start.
        entry.performClick();
        StandIns.await(() -> shadowOf(host).peekNextStartedActivity() != null, 5000);
        assertEquals(screen.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    private View row(FragmentMineBinding mine, int label) {
        // A row is the parent of the TextView showing the given label.
        return (View) find(mine.getRoot(), app.getString(label)).getParent();
    }

    private static View find(View view, String text) {
        // Matches the exact text and returns the first match found depth-first.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void click(View root, String text) {
        View view = find(root, text);
        // A missing view fails with its text in the message.
        if (view == null) throw new AssertionError("no view with text " + text);
        view.performClick();
    }
}
