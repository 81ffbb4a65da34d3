/*
 * Maps known label strings to localized string resources. CardBuilder passes section titles, tag
 * chips, cover labels, badges and rank status text through it.
 */
package ve.cli.content.home;

import android.content.Context;

import com.pritafen.carparking.R;

public abstract class LabelLocalizer {
    /**
     * Matching is exact and case-sensitive, as a String switch compares with equals, so "new" or
     * "HOT" fall to default. null gives an empty string, so callers can pass optional fields
     * directly.
     */
    public static String localize(Context context, String value) {
        if (value == null) return "";
        switch (value) {
            case "New": return context.getString(R.string.s2_new);
            case "Hot": return context.getString(R.string.s2_hot);
            case "Recommend": return context.getString(R.string.s2_recommend);
            // Singular and plural forms share one resource.
            case "Males": case "Male": return context.getString(R.string.s2_males);
            case "Females": case "Female": return context.getString(R.string.s2_females);
            case "Collection": return context.getString(R.string.s2_collection);
            case "Revenge": return context.getString(R.string.s2_revenge);
            case "Comeback Story": return context.getString(R.string.s2_comeback);
            // Eight spellings share the s2_all resource, so any of them shows the same localized
            // text.
            case "All": case "ALL": case "Todo": case "Tout": case "Tudo": case "Semua": case "Tutti": case "الكل": return context.getString(R.string.s2_all);
            case "New Drama": return context.getString(R.string.s2_new_drama);
            // Both capitalizations are listed because matching is case-sensitive.
            case "Hot List": case "Hot list": return context.getString(R.string.s2_hot_list);
            case "Sweet Romance": return context.getString(R.string.s2_sweet_romance);
            case "Dark Romance": return context.getString(R.string.s2_dark_romance);
            case "Mystery": return context.getString(R.string.s2_mystery);
            case "Survival": return context.getString(R.string.s2_survival);
            case "Love Beyond Destiny": return context.getString(R.string.s2_love_destiny);
            case "Home": return context.getString(R.string.s2_home);
            case "Rising": return context.getString(R.string.s2_rising);
            case "Rewards": return context.getString(R.string.s2_rewards);
            case "Dubbed": return context.getString(R.string.s2_dubbed);
            case "Categories": return context.getString(R.string.s2_categories);
            case "My List": return context.getString(R.string.s2_my_list);
            case "Profile": return context.getString(R.string.s2_profile);
            case "Newest": return context.getString(R.string.s2_newest);
            case "For You": return context.getString(R.string.s2_for_you);
            case "Movies & TV": return context.getString(R.string.s2_movies);
            case "Rankings": return context.getString(R.string.s2_rankings);
            case "Popular": return context.getString(R.string.s2_popular);
            case "Top Rated": return context.getString(R.string.s2_top_rated);
            case "New Releases": return context.getString(R.string.s2_new_releases);
            case "Trending Now": return context.getString(R.string.s2_trending);
            case "Fantasy": return context.getString(R.string.s2_fantasy);
            case "Family Drama": return context.getString(R.string.s2_family);
            case "Power & Revenge": return context.getString(R.string.s2_power_revenge);
            case "War Epic": return context.getString(R.string.s2_war);
            case "Western": return context.getString(R.string.s2_western);
            case "Love After Marriage": return context.getString(R.string.s2_marriage);
            case "Second Chance": return context.getString(R.string.s2_second_chance);
            case "Mistaken Identity": return context.getString(R.string.s2_mistaken);
            case "Hidden Identity": return context.getString(R.string.s2_hidden);
            case "Find your next favorite": return context.getString(R.string.s2_find_favorite);
            // Unrecognized values, including text that is already localized, are returned as they
            // are, so unknown labels still display.
            default: return value;
        }
    }

}
