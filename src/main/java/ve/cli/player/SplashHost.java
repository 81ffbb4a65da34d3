/*
 * Hosts the bottom tab bar with its pages, plus the home pop-ups and ads that HomePopViewModel
 * drives. initView builds the tabs, routes tab selection to showPage, selects tab 0 and subscribes
 * to bus events for module jumps, foreground returns and expired cache. initData starts the
 * view-model loads and checks the clipboard. observeViewModel turns view-model events into
 * pop-ups, navigation and the home interstitial. Pages are fragments tagged by class name that
 * stay alive across tab switches, so showPage and onModuleEvent can find them again; onResume and
 * onPause register this activity with ContentLinkHandler and clear it again.
 */
package ve.cli.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityMainBinding;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;

import app.BaseActivity;
import app.MainApplication;
import app.RepositoryProvider;
import app.event.ModuleEvent;
import app.navigation.NavigationHelper;
import app.ui.widget.tab.CategoryTabLayout;
import app.video.dialog.ShowOnceVideoPopup;
import bus.EventBus;
import deeplink.ContentLinkHandler;
import event.CacheExpiredEvent;
import event.ForegroundReturnEvent;
import ve.cli.content.home.EdgeToEdgeUtil;
import ve.cli.content.home.HomeFragment2;
import ve.cli.model.AdItem;
import ve.cli.model.VideoInfo;
import ve.cli.tc.web.WebActivity;
import ve.cli.util.AdDisplayManager;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.util.ClipboardUtil;
import ve.cli.util.FullUnlockManager;
import ve.cli.util.ItemOpener;
import ve.cli.viewmodel.HomePopViewModel;

/**
 * Main host: the bottom tabs NavigationHelper lists, each tab's page shown and the others hidden,
 * and the home pop-ups of HomePopViewModel.
 */
public class SplashHost extends BaseActivity<ActivityMainBinding, HomePopViewModel> {
    /**
     * Set in initView before any tab is selected; showPage and onModuleEvent index into it by
     * tab.index.
     */
    private List<CategoryTabLayout.Tab> tabs;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public HomePopViewModel createViewModel() {
        return new HomePopViewModel(getApplication(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void initView() {
        super.initView();
        tabs = NavigationHelper.buildTabs(this);
        binding.mTabLayout.setTabs(tabs);
        binding.mTabLayout.setOnTabSelectedListener(tab -> showPage(tab.index));
        // Called after the listener is set, so the first page is shown through showPage, the same
        // way a tap shows one.
        binding.mTabLayout.setCurrentTab(0);
        addDisposable(EventBus.getDefault().ofType(ModuleEvent.class).subscribe(this::onModuleEvent));
        addDisposable(EventBus.getDefault().ofType(ForegroundReturnEvent.class).subscribe(e -> onForegroundReturn()));
        addDisposable(EventBus.getDefault().ofType(CacheExpiredEvent.class).subscribe(e -> AppConfigManager.loadConfig()));
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadIndexPop();
        viewModel.loadP2pConfig();
        viewModel.loadFreeVideo();
        viewModel.loadVipStatus(12);
        checkClipboardVideo();
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        viewModel.popImageEvent.observe(this, url -> {
            // The cover request starts before showPop, so the pop-up opens with its image already
            // loading.
            Glide.with(this).load((String) url).into(binding.ivRecommendCover);
            viewModel.showPop();
        });
        viewModel.openDetailEvent.observe(this, vodId -> openDetail((Integer) vodId));
        viewModel.openUrlEvent.observe(this, url -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("web_url", (String) url);
            startActivity(intent);
        });
        viewModel.openBrowserEvent.observe(this, url -> ItemOpener.open(this, (String) url));
        viewModel.freeVideoEvent.observe(this, offer -> viewModel.netCineVarshowFeedbackMessage.set(true));
        viewModel.videoDetailEvent.observe(this, info -> {
            ShowOnceVideoPopup card = new ShowOnceVideoPopup(this, (VideoInfo) info);
            // Picking a video in the card closes the card before opening that video's detail page.
            card.setListener(id -> {
                card.dismiss();
                openDetail(id);
            });
            card.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        });
        // The home pop-ups are done: the home interstitial, when ads are on and configured.
        viewModel.indexPopDoneEvent.observe(this, v -> {
            List<AdItem> ads = MainApplication.cacheModel.getNetCineVarAd_position_9();
            // Shows nothing unless ads are on (AdReward 1) and the position-9 list is present and
            // not empty.
            if (AppPrefs.getAdReward() == 1 && ads != null && !ads.isEmpty()) AdDisplayManager.showInterstitialHome(this, ads);
        });
    }

    private void openDetail(int vodId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", vodId);
        NavigationHelper.openMainPage(this, bundle);
    }

    /** A video link copied from the player's share popup (paramdata: Base64 JSON with the video id) offers its card. */
    private void checkClipboardVideo() {
        try {
            // Any failure in this chain throws and is dropped by the catch: a missing paramdata
            // (null into Base64), bad Base64, non-JSON text or a missing id. Ordinary clipboard
            // text is therefore ignored.
            String data = Uri.parse(ClipboardUtil.readClipboardOrEmpty().trim()).getQueryParameter("paramdata");
            String id = new JSONObject(new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8)).getString("id");
            // The second argument is the current time in whole seconds; for example 12,345 ms
            // gives "12".
            viewModel.loadVideoDetail(id, String.valueOf(System.currentTimeMillis() / 1000), "");
        } catch (Exception notAVideoLink) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Back from the full-content unlock: the tabs are built again, now with Movies & TV.
        if (FullUnlockManager.consumePendingUnlock()) {
            recreate();
        }
    }

    /** Opens a pending content link; a link's language is applied first and the page made again in it. */
    @Override
    protected void onResume() {
        super.onResume();
        ContentLinkHandler.setCurrentActivity(this);
        if (!ContentLinkHandler.applyPendingLanguage(this)) ContentLinkHandler.handlePendingLink(this);
        // The install-referrer callback can arrive after this activity has paused, so it asks
        // ContentLinkHandler for the activity that is current at that moment and does nothing if
        // there is none.
        ContentLinkHandler.checkInstallReferrer(this, () -> {
            Activity current = ContentLinkHandler.getCurrentActivity();
            if (current != null) ContentLinkHandler.handlePendingLink(current);
        });
    }

    @Override
    protected void onPause() {
        // Cleared on pause so the referrer callback above finds no activity while this one is in
        // the background.
        ContentLinkHandler.clearCurrentActivity(this);
        super.onPause();
    }

    /** Selects a tab as a tap on it does. */
    public void switchTab(int index) {
        binding.mTabLayout.setCurrentTab(index);
    }

    /** Shows the tab's page (made on first use) and hides the others; the pages keep their state. */
    private void showPage(int index) {
        FragmentManager fm = getSupportFragmentManager();
        // Pages are tagged by their fragment class name, so there is one page per class.
        String tag = tabs.get(index).fragmentClass.getName();
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            // Every other fragment, including any that is not from the tab list, is hidden in the
            // same transaction.
            if (!tag.equals(fragment.getTag())) transaction.hide(fragment);
        }
        Fragment page = fm.findFragmentByTag(tag);
        if (page == null) {
            // A missing page is made through the FragmentFactory from its class name, so that
            // class needs a public no-argument constructor.
            page = fm.getFragmentFactory().instantiate(getClassLoader(), tag);
            transaction.add(R.id.mFragmentContainerLayout, page, tag);
        } else {
            transaction.show(page);
        }
        // Committed immediately so findFragmentByTag sees the page at once; onModuleEvent depends
        // on this right after switchTab.
        transaction.commitNowAllowingStateLoss();
        EdgeToEdgeUtil.update(this);
    }

    /** Jump types 101-105 open a section of the Movies & TV tab, when it is there. */
    private void onModuleEvent(ModuleEvent event) {
        for (CategoryTabLayout.Tab tab : tabs) {
            // Only the first Movies & TV tab is used; if the list has none, the event is ignored.
            if (NavigationHelper.isMoviesPage(tab.fragmentClass)) {
                switchTab(tab.index);
                Fragment page = getSupportFragmentManager().findFragmentByTag(tab.fragmentClass.getName());
                // If the page under that tag is not a HomeFragment2, its tab is still selected but
                // no section changes.
                if (page instanceof HomeFragment2) ((HomeFragment2) page).selectLongVideoSection(event.jumpType);
                return;
            }
        }
    }

    /** Back after a while away: the hot-start splash ad, when splash ads are configured. */
    private void onForegroundReturn() {
        List<AdItem> splashAds = MainApplication.cacheModel == null ? null : MainApplication.cacheModel.getNetCineVarAd_position_1();
        if (splashAds != null && !splashAds.isEmpty()) {
            AdDisplayManager.showSplashAd(this, splashAds);
        }
    }
}
