/*
 * When the hidden state changes, an edge-to-edge update for the host activity is posted to the
 * decor view's queue. The activity is checked again in case the fragment has detached by then.
 */
package ve.cli.content.home;

import app.activities.BasePageFragment;

public class VisibilityRefreshFragment extends BasePageFragment {
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Refresh once the view hierarchy has settled.
        if (getActivity() != null) {
            getActivity().getWindow().getDecorView().post(() -> {
                if (getActivity() != null) EdgeToEdgeUtil.update(getActivity());
            });
        }
    }
}
