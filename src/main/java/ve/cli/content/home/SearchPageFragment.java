/*
 * Acts only as a redirect: creating the fragment starts ShortSearchActivity and finishes the host
 * activity at once.
 */
package ve.cli.content.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ve.cli.extra.cachedetail.ShortSearchActivity;

/** The search page of HostActivity: hands over to ShortSearchActivity, which does the short-drama search. */
public class SearchPageFragment extends Fragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(requireContext(), ShortSearchActivity.class));
        requireActivity().finish();
    }

    /**
     * Always reports false to the host's back handling.
     */
    public boolean handleBack() {
        return false;
    }
}
