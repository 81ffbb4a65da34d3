/*
 * Shows a paged list of film rows for a ranking or a module, picked by the "rank_id" and
 * "module_id" arguments. renderPage builds the scroll view and calls load(true). load asks for one
 * page and hands it to a shared callback, which renders it and appends a LoadMoreView that calls
 * load(false). A generation counter drops answers from superseded loads, and mock pages stand in
 * when a first remote page comes back empty. One native ad slot sits on the first page and follows
 * pause, resume and view destruction.
 */
package ve.cli.content.home;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pritafen.carparking.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ve.cli.model.HomeModuleMore;
import ve.cli.model.VideoItem;

public class ModuleListFragment extends BaseFeedFragment {
    private LinearLayout content;
    private LoadMoreView more;
    private NativeAdView listAdSlot;
    /**
     * Holds ids already shown in module mode, so repeats across pages are dropped; it is cleared
     * on each reset.
     */
    private final Set<Integer> seenModuleFilms = new HashSet<>();
    /**
     * Next page number to request, counted from 1.
     */
    private int page = 1;
    /**
     * Bumped on each reset; callbacks compare it with the value they captured and quit if it
     * changed.
     */
    private int generation;
    /**
     * Stops a second load(false) while one is still running.
     */
    private boolean loading;
    /**
     * Once a first page falls back to mock data, later pages come from mockPage until the next
     * reset.
     */
    private boolean mockSource;

    /**
     * Builds a row with a card that opens the item, a one-line title, an optional chip with the
     * first tag plus " No.1", and a blurb of at most two lines.
     */
    private View filmRow(VideoItem item) {
        LinearLayout row = row();
        row.setGravity(Gravity.TOP);
        row.setPadding(dp(8), dp(6), dp(8), dp(7));
        row.addView(CardBuilder.createVideoCard(requireContext(), item, 88, 116, false, () -> open(item)));
        LinearLayout info = column();
        info.setPadding(dp(11), dp(3), 0, 0);
        TextView title = CardBuilder.createTextView(requireContext(), item.getTitle(), 14f, true, 0xFFE5E5E5);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        info.addView(title, new LinearLayout.LayoutParams(-1, -2));
        String label = CardBuilder.firstTag(item);
        if (!label.isEmpty()) {
            TextView chip = CardBuilder.createTagChip(requireContext(), LabelLocalizer.localize(requireContext(), label) + " No.1", false);
            chip.setTextColor(0xFFFC6370);
            chip.setTextSize(13f);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
            lp.topMargin = dp(5);
            info.addView(chip, lp);
        }
        TextView blurb = CardBuilder.createTextView(requireContext(), item.getBlurb(), 14f, false, 0xFFBABABA);
        blurb.setMaxLines(2);
        blurb.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        lp.topMargin = dp(5);
        info.addView(blurb, lp);
        // Zero width with weight 1 lets the text column fill whatever width the card leaves.
        row.addView(info, new LinearLayout.LayoutParams(0, -2, 1f));
        row.setOnClickListener(v -> open(item));
        return row;
    }

    @Override
    public void renderPage() {
        root.setBackgroundColor(0xFF101010);
        View loading = initialLoadingView();
        if (loading != null) {
            loading.setBackgroundColor(0xFF101010);
        }
        ScrollView scroll = new ScrollView(requireContext());
        scroll.setVerticalScrollBarEnabled(false);
        scroll.setFillViewport(true);
        content = column();
        content.setPadding(0, dp(12), 0, dp(12));
        scroll.addView(content);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1f));
        // On refresh of a ranking, the cached rank list for its tab (102 by default) is dropped
        // before the reload from page 1.
        installRefresh(scroll, () -> {
            if (requireArguments().getInt("rank_id") > 0) {
                ShortDramaCache.invalidateRankList(requireArguments().getInt("rank_tab_id", 102));
            }
            load(true);
        });
        load(true);
    }

    private void load(boolean reset) {
        // A reset always goes ahead, but a load-more during a running load is ignored.
        if (loading && !reset) {
            return;
        }
        if (reset) {
            generation++;
            page = 1;
            mockSource = false;
        }
        loading = true;
        int expectedGeneration = generation;
        int expectedPage = page;
        int rankId = requireArguments().getInt("rank_id");
        int rankTabId = requireArguments().getInt("rank_tab_id", 102);
        // A positive rank_id wins over module_id.
        int moduleId = rankId > 0 ? rankId : requireArguments().getInt("module_id");
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("id", moduleId);
        parameters.put("pn", page);
        parameters.put("psize", 20);
        ModuleResultCallback callback = (result, useMock) -> {
            if (expectedGeneration != generation) return;
            List<VideoItem> items = (List<VideoItem>) result;
            loading = false;
            // Only a first page falls back, and only when remote is on and the answer was flagged
            // mock, null or empty.
            if (ShortDramaRepository.isRemoteEnabled() && expectedPage == 1 && (useMock || items == null || items.isEmpty())) {
                mockSource = true;
                items = mockPage(moduleId, expectedPage);
            }
            // Null items mean failure. On a later page the LoadMoreView shows its empty state;
            // otherwise a retry view removes itself and repeats the same load.
            if (items == null) {
                if (more != null) {
                    more.showEmpty();
                } else {
                    View error = retryView();
                    error.setOnClickListener(v -> {
                        content.removeView(v);
                        load(reset);
                    });
                    content.addView(error);
                }
                return;
            }
            // Ranking and mock pages have a fixed size of 20, so 20 items mean more to come and 19
            // mean the end. For modules, any non-empty page means more, which is checked again
            // after de-duplication.
            boolean more = rankId > 0 || mockSource ? items.size() >= 20 : !items.isEmpty();
            // If page 2 returns 20 films that were all seen on page 1, nothing new is added and no
            // LoadMoreView follows.
            if (rankId <= 0 && !mockSource) {
                if (reset) {
                    seenModuleFilms.clear();
                }
                List<VideoItem> unique = new ArrayList<>();
                for (VideoItem item : items) {
                    if (item != null && seenModuleFilms.add(item.getId())) {
                        unique.add(item);
                    }
                }
                items = unique;
                more = !items.isEmpty();
            }
            // The old footer is removed first, so the new one always ends the list.
            if (this.more != null) {
                this.more.removeFromParent();
                this.more = null;
            }
            // A reset clears the rows and frees the ad, so the new first page can place a fresh
            // ad.
            if (reset) {
                if (listAdSlot != null) {
                    listAdSlot.release();
                }
                listAdSlot = null;
                content.removeAllViews();
                content.setGravity(Gravity.TOP);
            }
            int rows = 0;
            for (VideoItem item : items) {
                if (item == null) {
                    continue;
                }
                content.addView(filmRow(item));
                rows++;
                // The ad goes after the third row of page 1, or after the last row when there are
                // fewer than three; addListAd ignores calls after the first.
                if (expectedPage == 1 && rows == 3) {
                    addListAd(rankId > 0 ? "ranking-more" : "module-more");
                }
            }
            if (expectedPage == 1 && rows > 0 && rows < 3) {
                addListAd(rankId > 0 ? "ranking-more" : "module-more");
            }
            if (reset && items.isEmpty()) {
                content.setGravity(Gravity.CENTER);
                content.addView(emptyView(getString(R.string.s2_empty)), new LinearLayout.LayoutParams(-1, -2));
            }
            // The page advances from the captured page, so after page 2 loads the next request is
            // page 3.
            page = expectedPage + 1;
            if (more) {
                this.more = new LoadMoreView(requireContext(), () -> load(false));
                content.addView(this.more, new LinearLayout.LayoutParams(-1, dp(56)));
            }
        };
        // In mock mode the callback runs at once with useMock true, and no request is made.
        if (mockSource) {
            callback.onResult(mockPage(moduleId, page), true);
            return;
        }
        if (rankId <= 0) {
            // Module requests use module_id instead of id.
            parameters.remove("id");
            parameters.put("module_id", moduleId);
        }
        if (rankId > 0) {
            // For rankings the cached list is used, with a fallback that gives mockPage for page 1
            // and null for later pages.
            request(ShortDramaCache.loadRankList(requireContext(), repository, rankTabId, rankId, page),
                    () -> expectedPage == 1 ? mockPage(moduleId, expectedPage) : null, callback);
        } else {
            // The module answer also carries the module name, which becomes the title when the
            // host is a ModuleListActivity. Null data is passed on as null items, which takes the
            // error path.
            request(repository.getS2HomeModuleMore(parameters), () -> null, (value, useMock) -> {
                HomeModuleMore data = (HomeModuleMore) value;
                if (expectedGeneration != generation) return;
                if (data != null && getActivity() instanceof ModuleListActivity) {
                    ((ModuleListActivity) getActivity()).setPageTitle(data.name);
                }
                callback.onResult(data == null ? null : data.vod_list, useMock);
            });
        }
    }

    /**
     * Only pages 1 to 6 exist. Typed local rank or home-type data is tried first; otherwise a
     * repeatable slice of cached films is returned.
     */
    private List<VideoItem> mockPage(int moduleId, int page) {
        if (page < 1 || page > 6) return new ArrayList<>();
        List<VideoItem> typed = requireArguments().getInt("rank_id") > 0
                ? ShortDramaRepository.loadRankList(requireContext(), moduleId, page)
                : ShortDramaRepository.loadHomeTypePage(requireContext(), moduleId, page);
        if (typed != null && !typed.isEmpty()) return typed;

        // Fall back to a deterministic slice of the cached films.
        List<VideoItem> source = FindMovieCache.loadFirstPages(requireContext());
        List<VideoItem> out = new ArrayList<>();
        if (source.isEmpty()) return out;
        for (int i = 0; i < 20; i++) {
            // The index wraps around the source. For moduleId 5, page 2 and 30 films, i=0 gives 25
            // and i=5 gives 30 mod 30 = 0, so a short source repeats films.
            int index = (int) Math.floorMod(moduleId + ((page - 1L) * 20) + i, source.size());
            out.add(source.get(index));
        }
        return out;
    }

    private void addListAd(String variant) {
        if (listAdSlot != null) return;
        // The ad starts active only if the fragment is already resumed.
        listAdSlot = new NativeAdView(requireActivity(), variant, 0, true);
        content.addView(listAdSlot, new LinearLayout.LayoutParams(-1, -2));
        listAdSlot.setActive(isResumed());
    }

    @Override
    public void onPause() {
        // The ad runs only while the fragment is resumed.
        if (listAdSlot != null) listAdSlot.setActive(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listAdSlot != null) listAdSlot.setActive(true);
    }

    @Override
    public void onDestroyView() {
        // The ad is freed with the view, since the content it sits in is gone.
        if (listAdSlot != null) listAdSlot.release();
        listAdSlot = null;
        super.onDestroyView();
    }
}
