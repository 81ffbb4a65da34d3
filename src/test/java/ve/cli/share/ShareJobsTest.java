/*
 * Runs the share, invite, feedback and web-page screens under Robolectric against the backend that
 * StandIns points the app at. setUp registers a new account through the repository and stores its
 * token, user id and login state in AppPrefs, so each test acts as a signed-in user with no
 * invites or feedback yet. Tests reach views through generated data-binding objects, often by
 * their mboundViewN fields through tagged, and call WebView JavaScript bridges by reflection.
 * Results are checked in the clipboard, started intents, toasts, dialogs and the backend's
 * recorded requests. syncConfig must run before any test that reads the member or FAQ URL from
 * AppPrefs.
 */
package ve.cli.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityExtensionRecordBinding;
import com.pritafen.carparking.databinding.ActivityExtensionShareBinding;
import com.pritafen.carparking.databinding.ActivityFeedbackBinding;
import com.pritafen.carparking.databinding.ActivityFeedbackRecordBinding;
import com.pritafen.carparking.databinding.FragmentSpielBinding;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.MainApplication;
import app.RepositoryProvider;
import app.activities.FaqActivity;
import app.activities.ShareWebActivity;
import app.feedback.FeedbackActivity;
import app.feedback.FeedbackRecordActivity;
import app.text.AppContext2;
import app.text.CryptoUtils;
import app.video.dialog.FeedbackPopup;
import app.video.dialog.ShareDialog2;
import backend.BackendServer;
import testsupport.StandIns;
import ve.cli.api.CineRepository;
import ve.cli.model.Comment2;
import ve.cli.model.InviteInfo;
import ve.cli.model.LoginUser;
import ve.cli.model.ShareInfo;
import ve.cli.model.VideoInfo;
import ve.cli.tc.web.ShareWebViewActivity;
import ve.cli.tc.web.SpielFragment;
import ve.cli.tc.web.WebActivity;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.mod.base.app.AppContext;

/** Share, invite, feedback and web page jobs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ShareJobsTest {
    private Application app;
    /**
     * Its request counts and base URL let tests check what the app sent and build page URLs.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext2.init(app);
        backend = StandIns.pointAppAtBackend();
        Map<String, Object> form = new HashMap<>();
        // A random 8-character suffix gives every test its own account, so invite and feedback
        // lists start empty.
        form.put("account", "sh" + UUID.randomUUID().toString().substring(0, 8));
        form.put("password", "secret1");
        // Registration also logs the user in; its token and user id go into AppPrefs, where the
        // app's requests and the assertions read them.
        LoginUser user = repo().getRegieterUserAndAutoLogin(form).blockingGet().getResult();
        AppPrefs.setToken(user.getNetCineVarToken());
        AppPrefs.setUserId(user.getNetCineVarUser_id());
        AppPrefs.setLoginState(1);
    }

    @Test
    public void invitePageShowsCodeAndSharesEncryptedLink() throws Exception {
        // The shown code is the user id, so the expected text is str_my_code followed by the id.
        int me = AppPrefs.getUserId();
        ExtensionShareActivity page = Robolectric.buildActivity(ExtensionShareActivity.class).setup().get();
        ActivityExtensionShareBinding binding = binding(page);
        // The code image is set asynchronously; a drawable shows that it has loaded.
        StandIns.await(() -> binding.ivCode.getDrawable() != null, 10000);
        assertEquals(app.getString(R.string.str_my_code) + me, ((TextView) tagged(binding, 3)).getText().toString());
        // A new user has shared with no one, so str_sharenum is filled with a 0 followed by a
        // space.
        assertEquals(app.getString(R.string.str_sharenum, "0 "), binding.tv1.getText().toString());
        // Three intro rows: the first is formatted with 3, and the third is numbered "3." and
        // formatted with 5 and 15.
        StandIns.await(() -> binding.llAdd.getChildCount() == 3, 10000);
        assertEquals(app.getString(R.string.str_share_intro1, "3"), ((TextView) binding.llAdd.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("3." + app.getString(R.string.str_share_intro3, "5", "15"), ((TextView) binding.llAdd.getChildAt(2).findViewById(R.id.tv_name)).getText().toString());

        binding.tvShare.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // ll_pyq copies the link; the clipboard is read right after.
        sheet.findViewById(R.id.ll_pyq).performClick();
        String link = clipboard();
        InviteInfo info = repo().netCineFungetExtensionShareInfo().blockingGet().getResult();
        // The link is the share URL with a data parameter added after &, and a lang parameter as
        // well.
        assertTrue(link, link.startsWith(info.getNetVarShareUrl() + "&data="));
        // query URL-decodes data, and CryptoUtils.decrypt turns it into JSON holding userID and
        // downloadUrl.
        JSONObject payload = new JSONObject(CryptoUtils.decrypt(query(link, "data")));
        assertEquals(String.valueOf(me), payload.getString("userID"));
        assertEquals(info.getNetVarDownloadUrl(), payload.getString("downloadUrl"));
        assertEquals(AppPrefs.getLanguage(), query(link, "lang"));
    }

    @Test
    public void profileSharePageLoadsFromTheBaseUrlAndSharesFromBridge() {
        ShareActivity page = Robolectric.buildActivity(ShareActivity.class).setup().get();
        WebView web = page.findViewById(R.id.share_webView);
        // The page is the base URL plus video-share/#/sign, with the app language in a lange
        // parameter.
        assertEquals(backend.baseUrl() + "video-share/#/sign?lange=" + AppPrefs.getAppLanguage(), shadowOf(web).getLastLoadedUrl());
        // a link on the page is loaded once, by the WebView itself
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, backend.baseUrl() + "video-share/#/rules"));
        // The URL is unchanged after the check, so returning false did not make the app load the
        // link a second time.
        assertEquals(backend.baseUrl() + "video-share/#/sign?lange=" + AppPrefs.getAppLanguage(), shadowOf(web).getLastLoadedUrl());
        // Waits until the activity's InviteInfo field is filled before the bridge call.
        StandIns.await(() -> shareEntry(page) != null, 10000);
        // Calls the method a page script would call as Android.onShareLink; a share dialog must
        // then show.
        call(shadowOf(web).getJavascriptInterface("Android"), "onShareLink");
        StandIns.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
    }

    @Test
    public void memberPageLoadsWithSignedHeadersAndSharesFromBridge() throws Exception {
        // The member and FAQ URLs come from the synced config, so it is loaded first.
        syncConfig();
        MemberH5Activity page = Robolectric.buildActivity(MemberH5Activity.class).setup().get();
        WebView web = page.findViewById(R.id.share_webView);
        assertEquals(AppPrefs.getMemberUrl() + "?lang=" + AppPrefs.getAppLanguage(), shadowOf(web).getLastLoadedUrl());
        // Starting the page at the app's own URL is what lets the bridge hand out header data, as
        // bridgesHandHeaderDataOnlyToTheAppsOwnPages shows.
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        // The header JSON must carry the user's token and a non-empty sign.
        JSONObject headers = new JSONObject((String) call(bridge, "getHeaderJsonData"));
        assertEquals(AppPrefs.getUserToken(), headers.getString("token"));
        assertFalse(headers.getString("sign").isEmpty());

        StandIns.await(() -> shareEntry(page) != null, 10000);
        call(bridge, "onShareLink");
        StandIns.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
    }

    @Test
    public void faqPageLoadsHelpUrlAndLoadsShareInfo() {
        syncConfig();
        FaqActivity page = Robolectric.buildActivity(FaqActivity.class).setup().get();
        WebView web = page.findViewById(R.id.share_webView);
        assertEquals(AppPrefs.getFaqUrl() + "?lang=" + AppPrefs.getAppLanguage(), shadowOf(web).getLastLoadedUrl());
        // Opening the FAQ page requests /ShareConfig, after which its InviteInfo field is filled.
        StandIns.await(() -> backend.requestCount("/ShareConfig") > 0 && shareEntry(page) != null, 10000);
    }

    @Test
    public void inviteRecordsListInvitedUsers() throws Exception {
        int inviter = AppPrefs.getUserId();
        // Two installs from new device ids, each with this user's id as invite_code, add two
        // invited users.
        post("/user/install", "invite_code=" + inviter, UUID.randomUUID().toString());
        post("/user/install", "invite_code=" + inviter, UUID.randomUUID().toString());

        ExtensionRecordActivity page = Robolectric.buildActivity(ExtensionRecordActivity.class).setup().get();
        ActivityExtensionRecordBinding binding = binding(page);
        // mboundView1 holds the record list.
        RecyclerView list = (RecyclerView) tagged(binding, 1);
        StandIns.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000);
        // Measuring and laying out the list gives it rows as children, so getChildAt can return a
        // bound row.
        layout(list);
        // The first row's name text starts with Guest.
        assertTrue(((TextView) tagged(DataBindingUtil.getBinding(list.getChildAt(0)), 2)).getText().toString().startsWith("Guest"));
    }

    @Test
    public void feedbackSubmitsTypeAndText() {
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ActivityFeedbackBinding binding = binding(page);
        // mboundView3 is the list of feedback types.
        RecyclerView types = (RecyclerView) tagged(binding, 3);
        StandIns.await(() -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0, 10000);
        layout(types);
        // The second type is chosen; its label is the row's second child.
        View second = types.getChildAt(1);
        second.performClick();
        String tag = ((TextView) ((ViewGroup) second).getChildAt(1)).getText().toString();
        binding.etInput.setText("The subtitles are late");
        shadowOf(Looper.getMainLooper()).idle();
        // "The subtitles are late" is 22 characters against a limit of 200; the counter updates
        // once the main looper idles.
        assertEquals("22/200", ((TextView) tagged(binding, 7)).getText().toString());

        // mboundView9 is the submit view.
        tagged(binding, 9).performClick();
        // Polls the server's list through the repository until the entry is stored.
        StandIns.await(() -> !myFeedback().isEmpty(), 10000);
        // The server stores the feedback before it answers; the page closes 2 s after the answer's toast.
        StandIns.await(() -> app.getString(R.string.str_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(page.isFinishing());
        List<Comment2> mine = myFeedback();
        assertEquals("The subtitles are late", mine.get(0).getNetCineVarContent());
        // The stored tags equal the label of the chosen type.
        assertEquals(tag, mine.get(0).getNetCineVarTags());
    }

    @Test
    public void emptyTextOrNoTypeIsRefused() {
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ActivityFeedbackBinding binding = binding(page);
        RecyclerView types = (RecyclerView) tagged(binding, 3);
        StandIns.await(() -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0, 10000);
        // Counted first, so the end can show that no feedback request was sent.
        int submits = backend.requestCount("/user/feedback");
        binding.etInput.setText("no type chosen");
        // Text with no type chosen is refused with str_tip_not_label.
        tagged(binding, 9).performClick();
        assertEquals(app.getString(R.string.str_tip_not_label), ShadowToast.getTextOfLatestToast());

        layout(types);
        types.getChildAt(0).performClick();
        // Text of spaces alone counts as empty, so str_write_content is shown.
        binding.etInput.setText("   ");
        tagged(binding, 9).performClick();
        assertEquals(app.getString(R.string.str_write_content), ShadowToast.getTextOfLatestToast());
        assertEquals(submits, backend.requestCount("/user/feedback"));
        // Neither refusal closes the page.
        assertFalse(page.isFinishing());
    }

    /** Native graphics (and java.io opened in the pom's argLine): the page previews the picked PNG from its file. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void addImageTakesPhotoOrUploadsTheAlbumPick() throws Exception {
        // CAMERA is granted up front, so the take-photo choice can go straight to the capture
        // intent.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ActivityFeedbackBinding binding = binding(page);
        int uploads = backend.requestCount("/api/public/upload_file");
        // mboundView5 opens the add-image popup; tap finds each entry by its label text.
        tagged(binding, 5).performClick();
        tap(shadowOf(app).getLatestPopupWindow().getContentView(), R.string.text_take_photo);
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(page).getNextStartedActivityForResult().intent.getAction());

        tagged(binding, 5).performClick();
        tap(shadowOf(app).getLatestPopupWindow().getContentView(), R.string.text_choose_album);
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        java.io.File png = java.io.File.createTempFile("shot", ".png");
        // A 2x2 RGB PNG written to disk is returned as the album pick; the page must then send an
        // upload request.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(2, 2, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(png)));
        StandIns.await(() -> backend.requestCount("/api/public/upload_file") > uploads, 10000);
    }

    @Test
    public void feedbackHistoryListsMyFeedback() {
        Map<String, Object> form = new HashMap<>();
        form.put("content", "Where is episode 3?");
        form.put("tags", "Other");
        // Submitted through the repository, so the history page holds exactly one entry for this
        // new user.
        repo().getnetCineFunFeedBackSubmit(form).blockingGet();
        FeedbackRecordActivity page = Robolectric.buildActivity(FeedbackRecordActivity.class).setup().get();
        ActivityFeedbackRecordBinding binding = binding(page);
        RecyclerView list = (RecyclerView) tagged(binding, 2);
        StandIns.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000);
        layout(list);
        assertEquals("Where is episode 3?", ((TextView) tagged(DataBindingUtil.getBinding(list.getChildAt(0)), 4)).getText().toString());
    }

    @Test
    public void reportVideoHandsTagAndTextOnOnce() {
        // Two tags separated by a comma; the second, Wrong subtitles, is chosen below.
        AppPrefs.setVodFeedbackTags("Cannot play,Wrong subtitles");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoInfo video = new VideoInfo();
        video.setNetCineVarVod_name("Drama");
        video.setNetCineVarType_pid(1);
        FeedbackPopup popup = new FeedbackPopup(host, video, "src");
        List<String> sent = new ArrayList<>();
        // Records each submission the listener receives, so the list length shows how many got
        // through.
        popup.setListener((tag, content) -> sent.add(tag + "|" + content));
        View root = popup.getContentView();
        RecyclerView tags = root.findViewById(R.id.rv_list);
        layout(tags);
        // Row 1 is Wrong subtitles, and its click target is ll_click.
        tags.getChildAt(1).findViewById(R.id.ll_click).performClick();
        ((EditText) root.findViewById(R.id.et_input)).setText("no sound");
        root.findViewById(R.id.tv_feedback_submit).performClick();
        // A second submit; the single entry asserted below shows that only one reaches the
        // listener.
        root.findViewById(R.id.tv_feedback_submit).performClick();
        // The content is the video name, a space, then the typed text.
        assertEquals(List.of("Wrong subtitles|Drama no sound"), sent);
    }

    @Test
    public void shareVideoSendsLinkBySmsOrCopiesIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareInfo share = new ShareInfo();
        share.setNetCineVarApp_share_url(backend.baseUrl() + "share?vod=7");
        // No parent view and an empty VideoInfo, so the link comes from ShareInfo's app share URL.
        ShareDialog2 sheet = new ShareDialog2(host, null, new VideoInfo(), share, 0, 0);
        sheet.show();
        // ll_wx sends the link in an SMS: ACTION_SENDTO with the URL as sms_body.
        sheet.findViewById(R.id.ll_wx).performClick();
        Intent sms = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(share.getNetCineVarApp_share_url(), sms.getStringExtra("sms_body"));
        sheet.show();
        sheet.findViewById(R.id.ll_pyq).performClick();
        assertEquals(share.getNetCineVarApp_share_url(), clipboard());
    }

    @Test
    public void agreementPageLoadsServerUrlWithHeaders() {
        // Counted first, so the page's own GetAgreement requests can be counted on their own.
        int agreements = backend.requestCount("/GetAgreement");
        Intent intent = new Intent(app, WebActivity.class).putExtra("web_title", "Terms").putExtra(WebActivity.PRIVACY_POLICY_KEY, true);
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webView);
        StandIns.await(() -> shadowOf(web).getLastLoadedUrl() != null, 10000);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(backend.baseUrl()));
        // Exactly one GetAgreement request for this page open.
        assertEquals(1, backend.requestCount("/GetAgreement") - agreements);
        // The load carries the user token as an extra HTTP header.
        assertEquals(AppPrefs.getUserToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("token"));
        // close on the page's Netandroid bridge finishes the activity.
        call(shadowOf(web).getJavascriptInterface("Netandroid"), "close");
        assertTrue(page.isFinishing());
    }

    @Test
    public void sharePageLoadsUrlAndHandsShareLinkToBridge() {
        // The page loads single_web_url with the app language added as a lang query.
        String url = backend.baseUrl() + "page/rules";
        ShareWebViewActivity page = Robolectric.buildActivity(ShareWebViewActivity.class,
                new Intent(app, ShareWebViewActivity.class).putExtra("single_web_url", url)).setup().get();
        WebView web = page.findViewById(R.id.share_webView);
        assertEquals(url + "?lang=" + AppPrefs.getAppLanguage(), shadowOf(web).getLastLoadedUrl());
        assertFalse(page.isFinishing());
        StandIns.await(() -> shareEntry(page) != null, 10000);
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        // getShareUrl gives the page the same app share URL that the repository's invite info
        // holds.
        String link = (String) call(bridge, "getShareUrl");
        assertEquals(repo().netCineFungetExtensionShareInfo().blockingGet().getResult().getNetCineVarApp_share_url(), link);
        call(bridge, "onShareLink");
        StandIns.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
    }

    @Test
    public void gamePageLoadsSpielUrlWithProgressAndHome() {
        // SpielFragment loads its page from this AppPrefs value.
        AppPrefs.setSpielUrl(backend.baseUrl() + "page/spiel");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SpielFragment page = new SpielFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        FragmentSpielBinding binding = DataBindingUtil.getBinding(page.requireView());
        assertEquals(AppPrefs.getSpielUrl(), shadowOf(binding.web).getLastLoadedUrl());
        // Progress 100 hides the progress bar.
        shadowOf(binding.web).getWebChromeClient().onProgressChanged(binding.web, 100);
        assertEquals(View.GONE, binding.progressBar1.getVisibility());
        // Navigates away, so the home button can be seen reloading the spiel URL.
        binding.web.loadUrl("about:blank");
        binding.ivHome.performClick();
        assertEquals(AppPrefs.getSpielUrl(), shadowOf(binding.web).getLastLoadedUrl());
    }

    @Test
    public void inviteRecordsShowRetryWhenUnreachableThenNoRecordsForAnEmptyList() throws Exception {
        // Requests go to a dead port; with the domain list emptied below there is no fallback.
        StandIns.pointAppAtDeadPort();
        // no fallback domain (an earlier config sync may have listed the stand-in as one)
        List<ve.cli.model.ApiConfig> domains = MainApplication.cachedDomainList;
        MainApplication.cachedDomainList = new ArrayList<>();
        // The finally block restores the domain list even when an assertion fails.
        try {
            ExtensionRecordActivity page = Robolectric.buildActivity(ExtensionRecordActivity.class).setup().get();
            ActivityExtensionRecordBinding binding = binding(page);
            // mboundView2 is the no-records view and mboundView4 the retry view.
            View noRecords = tagged(binding, 2);
            View retry = tagged(binding, 4);
            StandIns.await(retry::isShown, 10000);
            assertFalse(noRecords.isShown());

            // the server is back; this new user has invited no one
            StandIns.pointAppAtBackend();
            retry.performClick();
            // Once retry succeeds with an empty list, no-records shows and retry is hidden.
            StandIns.await(noRecords::isShown, 10000);
            assertFalse(retry.isShown());
        } finally {
            MainApplication.cachedDomainList = domains;
        }
    }

    @Test
    public void memberPageOpensForeignLinksOutsideAndKeepsItsOwnInside() {
        syncConfig();
        MemberH5Activity page = Robolectric.buildActivity(MemberH5Activity.class).setup().get();
        WebView web = page.findViewById(R.id.share_webView);
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        String foreign = "https://elsewhere.example/offer?x=1";
        // A URL outside the member site returns true and starts an ACTION_VIEW intent with it,
        // leaving the WebView's URL unchanged.
        assertTrue(client.shouldOverrideUrlLoading(web, foreign));
        Intent out = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(foreign, out.getDataString());
        assertEquals(AppPrefs.getMemberUrl() + "?lang=" + AppPrefs.getAppLanguage(), shadowOf(web).getLastLoadedUrl());
        // The member rule URL stays inside: false lets the WebView load it itself.
        assertFalse(client.shouldOverrideUrlLoading(web, AppPrefs.getMemberRuleUrl()));
    }

    @Test
    public void bridgesHandHeaderDataOnlyToTheAppsOwnPages() {
        syncConfig();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareFragment2 shareTab = new ShareFragment2();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shareTab).commitNow();
        // Four WebViews with an Android bridge: the member, FAQ and share web pages, and the share
        // tab fragment.
        List<WebView> pages = List.of(
                Robolectric.buildActivity(MemberH5Activity.class).setup().get().findViewById(R.id.share_webView),
                Robolectric.buildActivity(FaqActivity.class).setup().get().findViewById(R.id.share_webView),
                Robolectric.buildActivity(ShareWebActivity.class).setup().get().findViewById(R.id.share_webView),
                shareTab.requireView().findViewById(R.id.share_webView));
        for (WebView web : pages) {
            Object bridge = shadowOf(web).getJavascriptInterface("Android");
            // After a foreign page starts, getHeaderJsonData returns an empty string; the loaded
            // URL serves as the failure message.
            shadowOf(web).getWebViewClient().onPageStarted(web, "https://elsewhere.example/offer", null);
            assertEquals(shadowOf(web).getLastLoadedUrl(), "", call(bridge, "getHeaderJsonData"));
            // Starting again on the page's own loaded URL makes the bridge return data containing
            // the token.
            shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
            assertTrue(shadowOf(web).getLastLoadedUrl(), ((String) call(bridge, "getHeaderJsonData")).contains(AppPrefs.getUserToken()));
        }

        // The share tab loads its page over https and opens other sites outside the app.
        WebView tab = pages.get(3);
        assertTrue(shadowOf(tab).getLastLoadedUrl(), shadowOf(tab).getLastLoadedUrl().startsWith("https://"));
        assertTrue(shadowOf(tab).getWebViewClient().shouldOverrideUrlLoading(tab, "https://elsewhere.example/offer"));
        assertEquals("https://elsewhere.example/offer", shadowOf(host).getNextStartedActivity().getDataString());
    }

    private static CineRepository repo() {
        // Every call goes through RepositoryProvider, so requests reach the backend set in setUp.
        return RepositoryProvider.netCineFunProvideBrowserRepository();
    }

    private static List<Comment2> myFeedback() {
        Map<String, Object> page = new HashMap<>();
        // Reads page 1 with up to 100 entries, enough for one test user's feedback.
        page.put("pn", 1);
        page.put("psize", 100);
        return repo().getFeedBackRecord(page).blockingGet().getResult();
    }

    private static void syncConfig() {
        // The sync runs asynchronously; the wait below covers its completion.
        AppConfigManager.syncInitConfig("");
        // Both URLs being non-empty shows that the config has been stored.
        StandIns.await(() -> !AppPrefs.getMemberUrl().isEmpty() && !AppPrefs.getFaqUrl().isEmpty(), 10000);
    }

    private void post(String path, String form, String device) throws Exception {
        // Posts a form straight to the backend, outside the app; the path's leading slash is
        // dropped because baseUrl ends in one.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path.substring(1)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Its own device-id header makes each install count as a separate device.
        c.setRequestProperty("device-id", device);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the test.
        assertEquals(200, c.getResponseCode());
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first clip item, so something must have been copied first.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String query(String link, String key) throws Exception {
        // Reads the parameters after the first ?; the first part starting with key= wins, and its
        // value is URL-decoded. For example, query("u?x=1&data=a%2Bb", "data") gives a+b.
        for (String part : link.substring(link.indexOf('?') + 1).split("&")) {
            if (part.startsWith(key + "=")) return URLDecoder.decode(part.substring(key.length() + 1), "UTF-8");
        }
        // null when no parameter has that key.
        return null;
    }

    private static Object shareEntry(Activity page) {
        // Walks up the class hierarchy, since the InviteInfo field may be declared in a
        // superclass; returns the first such field's value, which may still be null.
        for (Class<?> c = page.getClass(); c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (f.getType() == InviteInfo.class) {
                    try {
                        f.setAccessible(true);
                        return f.get(page);
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
        // An activity with no InviteInfo field at all fails the test rather than returning null.
        throw new AssertionError("no InviteInfo field");
    }

    private static Object call(Object bridge, String method) {
        try {
            // getMethod finds public methods only, and these bridge calls take no arguments.
            java.lang.reflect.Method m = bridge.getClass().getMethod(method);
            m.setAccessible(true);
            return m.invoke(bridge);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void tap(View root, int label) {
        ArrayList<View> found = new ArrayList<>();
        // Collects views whose text contains the label string and clicks the first one found.
        root.findViewsWithText(found, RuntimeEnvironment.getApplication().getString(label), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static void layout(View view) {
        // An exact 1080x1920 size gives a RecyclerView room to lay out its first rows as children.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static <T extends ViewDataBinding> T binding(Activity activity) {
        // The layout root is the first child of android.R.id.content, and getBinding returns the
        // binding attached to it.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The view bound from tag binding_n (its Impl field mboundViewN, or the named field the binding keeps). */
    private static View tagged(ViewDataBinding binding, int n) {
        // Tries the generated mboundViewN field first; when it is absent, falls back to a view
        // tagged binding_N under the root, and fails only when both are missing.
        try {
            java.lang.reflect.Field field = binding.getClass().getDeclaredField("mboundView" + n);
            field.setAccessible(true);
            return (View) field.get(binding);
        } catch (ReflectiveOperationException e) {
            View root = binding.getRoot();
            View found = root.findViewWithTag("binding_" + n);
            if (found == null) throw new AssertionError(e);
            return found;
        }
    }
}
