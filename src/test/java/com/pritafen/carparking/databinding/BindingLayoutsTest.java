/*
 * Checks the generated data-binding code for the app's layouts under Robolectric. The first test
 * inflates every layout in LAYOUTS through DataBindingUtil with the app theme, then walks the
 * binding's class chain up to ViewDataBinding and requires each instance field that holds a View
 * or a nested binding to be non-null. Failures are collected rather than thrown, so one run
 * reports every broken layout. The second test binds an episode view model into the episode-number
 * item twice, once with a playable path and once with an empty one, and compares the two text
 * colours.
 */
package com.pritafen.carparking.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ve.cli.model.EpisodeItem;
import ve.cli.viewmodel.EpisodeItemViewModel;
import ve.cli.viewmodel.VideoPlayDetailViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
    /**
     * Each id here must be a data-binding layout; a plain layout gives no binding and is reported
     * as "no binding".
     */
    private static final int[] LAYOUTS = {
            R.layout.actionbar_back, R.layout.actionbar_faq, R.layout.activity_browser_a, R.layout.activity_buy_vip,
            R.layout.activity_charge_order_list, R.layout.activity_download,
            R.layout.activity_download_complete_second, R.layout.activity_download_video,
            R.layout.activity_download_video_play, R.layout.activity_edit_mine, R.layout.activity_extension_record,
            R.layout.activity_extension_share, R.layout.activity_extension_share_backup,
            R.layout.activity_extension_share_h5, R.layout.activity_feedback, R.layout.activity_feedback_record,
            R.layout.activity_history, R.layout.activity_home_vod_cache_detail,
            R.layout.activity_home_vod_detail_info, R.layout.activity_main, R.layout.activity_member_h5,
            R.layout.activity_order_list, R.layout.activity_pay_web_view, R.layout.activity_register,
            R.layout.activity_search_video, R.layout.activity_setting, R.layout.activity_special_detail_new,
            R.layout.activity_video_play_detail, R.layout.dialog_cling_open_float, R.layout.fragment_channel,
            R.layout.fragment_channel_look, R.layout.fragment_download_complete, R.layout.fragment_home,
            R.layout.fragment_home_content_list, R.layout.fragment_home_content_multiple_list,
            R.layout.fragment_home_content_search_list, R.layout.fragment_home_recommend_multiple_list,
            R.layout.fragment_member_h5, R.layout.fragment_mine, R.layout.fragment_mine_20260113,
            R.layout.fragment_rank_content_list, R.layout.fragment_rank_new, R.layout.fragment_s2_page,
            R.layout.fragment_share, R.layout.fragment_share_h5, R.layout.fragment_spiel, R.layout.fragment_t_k,
            R.layout.item_buy_vip_selling, R.layout.item_channnel_filter, R.layout.item_channnel_filter_common,
            R.layout.item_channnel_search_result, R.layout.item_charge_order,
            R.layout.item_comment_video_second_item, R.layout.item_download_complete_second,
            R.layout.item_downnload_complete_video, R.layout.item_downnloading_video, R.layout.item_extension_record,
            R.layout.item_feedback_record, R.layout.item_feedback_record_first, R.layout.item_feedback_type_new,
            R.layout.item_guss_video, R.layout.item_home_content_list, R.layout.item_home_content_multiple_category,
            R.layout.item_home_content_multiple_category_list, R.layout.item_home_content_multiple_gallery,
            R.layout.item_home_content_multiple_hot, R.layout.item_home_content_multiple_list_item_category,
            R.layout.item_home_content_multiple_list_item_category_list,
            R.layout.item_home_content_multiple_list_item_hot, R.layout.item_home_content_multiple_list_item_new,
            R.layout.item_home_content_multiple_list_item_special_list, R.layout.item_home_content_multiple_new,
            R.layout.item_home_content_multiple_no_title, R.layout.item_home_content_multiple_slide,
            R.layout.item_home_content_multiple_special_list, R.layout.item_home_content_search_movie,
            R.layout.item_home_content_search_recommend_list, R.layout.item_home_content_search_tv,
            R.layout.item_home_content_search_variety, R.layout.item_home_recommend_multiple_gusslike_horization,
            R.layout.item_home_recommend_multiple_gusslike_title, R.layout.item_home_recommend_multiple_hot,
            R.layout.item_home_recommend_multiple_list_item_category,
            R.layout.item_home_recommend_multiple_list_item_gusslike_horization,
            R.layout.item_home_recommend_multiple_list_item_hot,
            R.layout.item_home_recommend_multiple_list_item_multiple,
            R.layout.item_home_recommend_multiple_list_item_new,
            R.layout.item_home_recommend_multiple_list_item_no_title,
            R.layout.item_home_recommend_multiple_list_item_special_list,
            R.layout.item_home_recommend_multiple_multiple, R.layout.item_home_recommend_multiple_new,
            R.layout.item_home_recommend_multiple_slide, R.layout.item_home_search_hot_search,
            R.layout.item_look_channnel_filter, R.layout.item_look_channnel_filter_common,
            R.layout.item_look_channnel_search_result, R.layout.item_mine_history, R.layout.item_order_list,
            R.layout.item_rank_content_multiple_next, R.layout.item_recommend_multiple_special_list,
            R.layout.item_search_extend_list, R.layout.item_search_tv_set_num,
            R.layout.item_special_detail_new_item_result, R.layout.item_video_commit_list,
            R.layout.item_video_more_list, R.layout.item_video_play_tv_set_num,
            R.layout.item_video_play_variety_set_num, R.layout.item_video_search_ads,
            R.layout.item_video_season_item, R.layout.layout_floating_player
    };

    @Test
    public void everyBindingLayoutInflatesWithEachMappedViewFound() throws Exception {
        // The test application sets no theme, so AppTheme is applied through a wrapper to let
        // theme attributes used by the layouts resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        for (int layout : LAYOUTS) {
            // The resource entry name, such as "activity_main", labels each failure line.
            String name = context.getResources().getResourceEntryName(layout);
            try {
                // No parent and no attach, so only the layout itself is inflated and bound.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
                // DataBindingUtil returns null when no binding class is mapped to the layout.
                if (binding == null) {
                    failures.add(name + ": no binding");
                    continue;
                }
                // Every view field of the binding (public ones and the Impl's mboundViewN) must be filled.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    // getDeclaredFields sees only the fields of one class, so the outer loop
                    // climbs from the Impl class through its parents and stops before
                    // ViewDataBinding, whose own fields are not checked.
                    for (Field f : c.getDeclaredFields()) {
                        // Fields for included layouts hold nested bindings and count as views, so
                        // a missing include is caught too.
                        boolean view = View.class.isAssignableFrom(f.getType())
                                || ViewDataBinding.class.isAssignableFrom(f.getType());
                        // Static fields belong to the class and not to this inflated instance.
                        if (view && !Modifier.isStatic(f.getModifiers())) {
                            // The generated fields may be non-public, so reflection needs access
                            // before reading them.
                            f.setAccessible(true);
                            if (f.get(binding) == null) failures.add(name + ": " + f.getName() + " is null");
                        }
                    }
                }
            } catch (Throwable t) {
                // Throwable is caught so that an inflation Error in one layout is recorded and the
                // loop goes on to the rest.
                failures.add(name + ": " + t);
            }
        }
        // The message gives the count, for example "3 of 110 layouts fail", followed by one line
        // per failure.
        assertTrue(failures.size() + " of " + LAYOUTS.length + " layouts fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /**
     * Checks the binding expression that colours the episode number from whether the episode has a
     * video path.
     */
    @Test
    public void episodeNumberIsDarkWhenAvailableAndGreyWhenUnavailable() {
        Application app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        // One detail view model is shared by both episode items.
        VideoPlayDetailViewModel detail = new VideoPlayDetailViewModel(app, null);
        List<Integer> colors = new ArrayList<>();
        // The first pass uses a non-empty path and the second an empty one, matching the dark and
        // grey colours expected at the end.
        for (String path : new String[]{"http://example.invalid/1.m3u8", ""}) {
            EpisodeItem episode = new EpisodeItem();
            episode.setNetCineVarTitle("1");
            episode.setNetCineVarVod_path(path);
            ItemVideoPlayTvSetNumBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_video_play_tv_set_num, null, false);
            // colors.size() is 0 in the first pass and 1 in the second, so it doubles as the
            // item's position.
            binding.setNetCineVarviewModel(new EpisodeItemViewModel(detail, episode, colors.size()));
            // Bindings normally run on the next frame; executing them now puts the bound colour on
            // the TextView before it is read.
            binding.executePendingBindings();
            // The layout's root is a ViewGroup whose first child is the number's TextView.
            colors.add(((TextView) ((ViewGroup) binding.getRoot()).getChildAt(0)).getCurrentTextColor());
        }
        // ARGB values in loop order: opaque dark grey for the item with a path, lighter grey for
        // the one without.
        assertEquals(List.of(0xFF333333, 0xFF999999), colors);
    }
}
