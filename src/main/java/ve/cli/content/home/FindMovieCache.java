/*
 * Keeps one in-memory list of up to 40 find-list videos, mirrored as JSON in a private preferences
 * file. loadFirstPages fills that list lazily on its first call, from the stored JSON or, when
 * that yields nothing, from the bundled catalog asset, and hands out a copy. refreshFindMovie
 * fetches pages 1 and 2 together and passes them to savePages. savePages replaces both the memory
 * list and the stored JSON only when both pages held exactly 20 entries and together gave 40
 * distinct positive ids. The load and save methods synchronize on the class, so those two never
 * read and replace the shared list at the same time.
 */
package ve.cli.content.home;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ve.cli.api.CineRepository;
import ve.cli.model.VideoItem;

/**
 * Cache of the first two find-list pages, persisted in shared preferences and seeded from the
 * bundled catalog while empty.
 */
public abstract class FindMovieCache {
    private static final String PREFS_NAME = "s2_catalog";
    private static final String KEY_FIND_MOVIE_FIRST_TWO_PAGES = "find_movie_first_two_pages";

    public static final Gson gson = new Gson();
    public static final Type catalogType = new TypeToken<List<VideoItem>>() {}.getType();

    /**
     * Null until the first loadFirstPages call; loadFirstPages and savePages only ever set it to a
     * non-null list.
     */
    public static List<VideoItem> cachedFirstPages;

    public static synchronized List<VideoItem> loadFirstPages(Context context) {
        if (cachedFirstPages == null) {
            Context appContext = context.getApplicationContext();
            // The default "[]" parses to an empty list, which sends a first launch straight to the
            // bundled catalog.
            String cached = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    .getString(KEY_FIND_MOVIE_FIRST_TWO_PAGES, "[]");
            try {
                // Corrupt JSON falls back to an empty list rather than failing the caller; a null
                // parse result is handled just below.
                cachedFirstPages = gson.fromJson(cached, catalogType);
            } catch (RuntimeException ignored) {
                cachedFirstPages = new ArrayList<>();
            }
            if (cachedFirstPages == null) {
                cachedFirstPages = new ArrayList<>();
            }
            // An empty cache, whether stored or just parsed, is seeded from the asset. The seed
            // goes only into memory and is never written to preferences, so it is rebuilt on each
            // process start until a full refresh is saved.
            if (cachedFirstPages.isEmpty()) {
                try (InputStream inputStream = context.getAssets().open("s2video_catalog.json");
                     InputStreamReader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
                    List<VideoItem> catalog = gson.fromJson(reader, catalogType);
                    if (catalog != null) {
                        for (VideoItem item : catalog) {
                            // Items without a positive id are dropped, the same filter savePages
                            // applies.
                            if (item != null && item.getId() > 0) {
                                cachedFirstPages.add(item);
                            }
                        }
                    }
                } catch (IOException | RuntimeException ignored) {
                }
            }
        }
        // A fresh copy on each call, so callers may change the result without touching the cache.
        return new ArrayList<>(cachedFirstPages);
    }

    public static Disposable refreshFindMovie(
            Context context,
            CineRepository repository,
            Runnable done
    ) {
        // Both page requests run together. If either errors, zip errors and nothing is saved, but
        // done still runs on the main thread in both subscribe branches.
        return Single.zip(
                        repository.getShortDramaFindList(pageParams(1)),
                        repository.getShortDramaFindList(pageParams(2)),
                        (first, second) -> {
                            // A failed response skips saving yet still emits TRUE, so done runs
                            // either way.
                            if (first != null && second != null
                                    && first.isOk() && second.isOk()) {
                                savePages(context, first.getResult(), second.getResult());
                            }
                            return Boolean.TRUE;
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> done.run(), throwable -> done.run());
    }

    public static synchronized void savePages(Context context, List<VideoItem> first, List<VideoItem> second) {
        // Capacity 40 matches two pages of 20, as requested by pageParams.
        List<VideoItem> candidates = new ArrayList<>(40);
        Set<Integer> uniqueIds = new HashSet<>();
        List<VideoItem>[] pages = new List[]{first, second};
        for (List<VideoItem> page : pages) {
            if (page == null) continue;
            for (VideoItem item : page) {
                // The id is added to uniqueIds before the size cap is checked, so a duplicate id
                // is skipped and leaves candidates short of 40, which the check below rejects.
                // Example: two pages of 20 that share one id give 39 candidates and no save.
                if (item != null && item.getId() > 0
                        && uniqueIds.add(item.getId())
                        && candidates.size() < 40) {
                    candidates.add(item);
                }
            }
        }
        // The cache is complete only when both remote pages loaded fully. A partial/failed
        // refresh must never evict a previously valid multi-page cache.
        if (first == null || second == null
                || first.size() != 20 || second.size() != 20 || candidates.size() != 40) {
            return;
        }
        // Memory is replaced before the asynchronous apply() write lands, so later loadFirstPages
        // calls see the new list at once.
        cachedFirstPages = candidates;
        context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_FIND_MOVIE_FIRST_TWO_PAGES, gson.toJson(candidates))
                .apply();
    }

    /**
     * Page numbers start at 1; psize 20 is the page length savePages requires.
     */
    public static Map<String, Object> pageParams(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("pn", page);
        params.put("psize", 20);
        return params;
    }
}
