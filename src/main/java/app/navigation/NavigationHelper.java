/*
 * Gathers the app's navigation choices behind one gate, isRestricted, which is true whenever
 * FullUnlockManager reports that the app is not fully unlocked. buildTabs chooses the tab list,
 * getPageName maps a fragment class to a page label, and the open methods and handleJump start
 * activities or post events. While restricted, nearly every entry point returns without doing
 * anything; only handleJump's URL jumps still act. The class holds no state and cannot be
 * instantiated.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.pritafen.carparking.R;

import java.util.ArrayList;

import ui.overlay.FloatingPlayerManager;

import ve.cli.model.AdItem;
import app.MainApplication;
import ve.cli.content.home.MyListPage;
import ve.cli.content.home.HomeFragment;
import ve.cli.content.home.VideoFeedFragment;
import ve.cli.content.home.VisibilityRefreshFragment;
import ve.cli.content.home.RewardPage;
import ve.cli.content.home.HomeFragment2;
import app.activities.OrderListActivity;
import ve.mod.m12.base.BaseFragment;
import app.activities.BuyVipActivity;
import ve.cli.tc.adapter.VideoSearchActivity;
import ve.cli.channel.ui.SpecialDetailActivity;
import ve.cli.tc.actioncallback.VideoMoreActivity;
import ve.cli.tc.detail.VideoDetailActivity;
import ve.cli.util.FullUnlockManager;
import ve.cli.util.ItemOpener;
import ve.cli.util.NotificationHelper;
import app.ui.widget.tab.CategoryTabLayout;
import ve.mod.m12.base.BaseViewModel;

import app.event.ModuleEvent;
import bus.EventBus;

import app.text.TextUtil;

public final class NavigationHelper {

    private NavigationHelper() {
    }

    /**
     * Each tab's last argument is tabs.size() at the moment it is added, so positions stay
     * contiguous: unrestricted gives home 0, movies 1, for-you 2, rewards 3, my list 4, profile 5,
     * while restricted drops movies and shifts the rest to 0 through 4.
     */
    public static ArrayList<CategoryTabLayout.Tab> buildTabs(Context context) {
        ArrayList<CategoryTabLayout.Tab> tabs = new ArrayList<>();

        tabs.add(new CategoryTabLayout.Tab(
                R.drawable.s2_tab_home,
                context.getString(R.string.s2_home),
                R.color.s2_tab_text, -1,
                HomeFragment.class,
                tabs.size()
        ));

        // The movies tab is only shown when not restricted.
        if (!isRestricted()) {
            tabs.add(new CategoryTabLayout.Tab(
                    R.drawable.s2_tab_movies,
                    context.getString(R.string.s2_movies),
                    R.color.s2_tab_text, -1,
                    HomeFragment2.class,
                    tabs.size()
            ));
        }
        tabs.add(new CategoryTabLayout.Tab(
                R.drawable.s2_tab_feed,
                context.getString(R.string.s2_for_you),
                R.color.s2_tab_text, -1,
                VideoFeedFragment.class,
                tabs.size()
        ));

        tabs.add(new CategoryTabLayout.Tab(
                R.drawable.s2_tab_gift,
                context.getString(R.string.s2_rewards),
                R.color.s2_tab_text, -1,
                RewardPage.class,
                tabs.size()
        ));
        tabs.add(new CategoryTabLayout.Tab(
                R.drawable.s2_tab_list,
                context.getString(R.string.s2_my_list),
                R.color.s2_tab_text, -1,
                MyListPage.class,
                tabs.size()
        ));
        tabs.add(new CategoryTabLayout.Tab(
                R.drawable.s2_tab_profile,
                context.getString(R.string.s2_profile),
                R.color.s2_tab_text, -1,
                VisibilityRefreshFragment.class,
                tabs.size()
        ));
        return tabs;
    }

    public static void initSharedState() {
        // Reads the unlock state once, so lockObject holds null or the FloatingPlayerManager
        // instance according to the state at the time of this call.
        MainApplication.lockObject = isRestricted() ? null : FloatingPlayerManager.getInstance();
    }

    public static boolean isMoviesPage(Class<?> fragmentClass) {
        // Restricted builds never contain the movies tab, so no class counts as the movies page
        // then.
        if (isRestricted())
            return false;
        return HomeFragment2.class.equals(fragmentClass);
    }

    public static boolean isRestricted() {
        return !FullUnlockManager.isFullUnlocked();
    }

    public static boolean isDebugEnabled() {
        // Always returns false, whatever the unlock state.
        return false;
    }

    public static boolean hasFullAccess() {
        // The exact inverse of isRestricted; both query FullUnlockManager on every call instead of
        // caching the answer.
        return FullUnlockManager.isFullUnlocked();
    }

    public static void openDetailPage(Context context, String text1, String text2, int i) {
        if (isRestricted())
            return;
        // Passes the context, the VideoDetailActivity class, both texts and i straight to
        // NotificationHelper.showNotification; no activity is started here.
        NotificationHelper.showNotification(context, VideoDetailActivity.class, text1, text2, i);
    }

    public static void openSignIn(Activity activity, ActivityResultLauncher<Intent> launcher) {
        if (isRestricted() || activity == null)
            return;
        // With a launcher, the result of BuyVipActivity returns through the launcher's registered
        // callback; otherwise the activity starts with no result expected.
        Intent intent = new Intent(activity, BuyVipActivity.class);
        if (launcher != null)
            launcher.launch(intent);
        else
            activity.startActivity(intent);
    }

    public static void openMainPage(Context context, Bundle bundle) {
        if (isRestricted() || context == null)
            return;
        Intent intent = new Intent(context, VideoDetailActivity.class);
        if (bundle != null)
            intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void openMainPageFromHost(BaseViewModel<?> viewModel, Bundle bundle) {
        if (isRestricted())
            return;
        // Unlike the context-based variants, viewModel is not null-checked, so a null one throws
        // NullPointerException unless restricted.
        viewModel.startActivity(VideoDetailActivity.class, bundle);
    }

    public static void openMainPageForResult(Activity activity, Bundle bundle, int requestCode) {
        if (isRestricted() || activity == null)
            return;
        Intent intent = new Intent(activity, VideoDetailActivity.class);
        if (bundle != null)
            intent.putExtras(bundle);
        // The result is delivered to this activity's onActivityResult with the same requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    // Dispatches by jump type; only type 3 (URL) is handled while restricted.
    public static void handleJump(Context context, AdItem item) {
        if (context == null || item == null)
            return;
        if (isRestricted() && item.getNetCineVarJump_type() != 3)
            return;
        // A type 3 item with a null or empty URL matches none of the later checks, so it is
        // silently ignored.
        if (item.getNetCineVarJump_type() == 3 && !TextUtil.isNullOrEmpty(item.getNetCineVarJump_url())) {
            ItemOpener.open(context, item.getNetCineVarJump_url());
            return;
        }
        if (item.getNetCineVarJump_type() == 1) {
            Intent intent = new Intent(context, VideoDetailActivity.class);
            // For types 1, 4 and 7 the jump URL must hold a decimal integer id; Integer.parseInt
            // throws NumberFormatException otherwise, and nothing here catches it.
            intent.putExtra("id", Integer.parseInt(item.getNetCineVarJump_url()));
            context.startActivity(intent);
            return;
        }
        if (item.getNetCineVarJump_type() == 4) {
            Intent intent = new Intent(context, VideoMoreActivity.class);
            intent.putExtra("videoTitle", item.getNetCineVarTitle());
            intent.putExtra("videoModuleId", Integer.parseInt(item.getNetCineVarJump_url()));
            // videoDataId is always 0 here; only the title and module id vary with the item.
            intent.putExtra("videoDataId", 0);
            context.startActivity(intent);
            return;
        }
        if (item.getNetCineVarJump_type() == 7) {
            Intent intent = new Intent(context, SpecialDetailActivity.class);
            intent.putExtra("id", Integer.parseInt(item.getNetCineVarJump_url()));
            context.startActivity(intent);
            return;
        }
        // Types 101 through 105 are posted as a ModuleEvent carrying the type, for example 103
        // posts ModuleEvent(103); every other type is ignored.
        if (item.getNetCineVarJump_type() > 100 && item.getNetCineVarJump_type() < 106) {
            EventBus.getInstance().post(new ModuleEvent(item.getNetCineVarJump_type()));
        }
    }

    public static void openOrderListPage(BaseViewModel<?> viewModel) {
        if (isRestricted())
            return;
        viewModel.startActivity(OrderListActivity.class);
    }

    public static void openSearchPage(BaseViewModel<?> viewModel) {
        if (isRestricted())
            return;
        viewModel.startActivity(VideoSearchActivity.class);
    }

    public static String getPageName(Class<?> fragmentClass) {
        if (fragmentClass == null)
            return "";
        // The checks compare exact classes, so a subclass of a listed fragment falls through to
        // the empty label; BaseFragment itself shares mine_page with VisibilityRefreshFragment.
        if (fragmentClass.equals(HomeFragment2.class))
            return "movies_tv_page";
        else if (fragmentClass.equals(HomeFragment.class))
            return "short_video_home_page";
        else if (fragmentClass.equals(VideoFeedFragment.class))
            return "short_video_for_you_page";
        else if (fragmentClass.equals(RewardPage.class))
            return "rewards_page";
        else if (fragmentClass.equals(MyListPage.class))
            return "short_video_my_list_page";
        else if (fragmentClass.equals(BaseFragment.class) ||
                fragmentClass.equals(VisibilityRefreshFragment.class))
            return "mine_page";
        else
            return "";
    }
}
