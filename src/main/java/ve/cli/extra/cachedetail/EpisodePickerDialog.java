/*
 * Bottom sheet that shows episode labels in a five-column grid and reports which one the user
 * picked. newInstance puts the labels and the selected index into the arguments Bundle; onCreate
 * copies them into fields, and onCreateView builds an EpisodeAdapter over those fields. A pick
 * forwards the index and closes the sheet, and the close label only closes it. The listener is
 * kept in a plain field set by newInstance, not in the arguments, so an instance the system
 * recreates after saving state has no listener, and a pick there just dismisses.
 */
package ve.cli.extra.cachedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pritafen.carparking.R;

import java.util.ArrayList;

/**
 * 选集弹窗
 */
public class EpisodePickerDialog extends BottomSheetDialogFragment {

    /**
     * Starts empty so the grid still builds, with no cells, when there are no arguments.
     */
    private ArrayList<String> episodes = new ArrayList<>();
    private int selectedIndex = 0;
    private OnCollectionSelectedListener listener;

    private static final String KEY_EPISODES = "episodes";
    private static final String KEY_SELECTED = "selected";

    public interface OnCollectionSelectedListener {
        void onEpisodeSelected(int episodeIndex);
    }

    public EpisodePickerDialog() {
    }

    private OnCollectionSelectedListener getListener() {
        return listener;
    }

    public static EpisodePickerDialog newInstance(ArrayList<String> episodes, int selectedIndex, OnCollectionSelectedListener listener) {
        EpisodePickerDialog fragment = new EpisodePickerDialog();
        Bundle args = new Bundle();
        // A null list is stored as an empty one, so onCreate always reads a non-null list from its
        // own arguments.
        args.putStringArrayList(KEY_EPISODES, episodes != null ? episodes : new ArrayList<>());
        args.putInt(KEY_SELECTED, selectedIndex);
        fragment.setArguments(args);
        // A listener cannot go in a Bundle, so it is only held on this instance.
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            ArrayList<String> episodeList = args.getStringArrayList(KEY_EPISODES);
            if (episodeList != null) {
                episodes.addAll(episodeList);
            }
            // Falls back to 0, the first cell, if the key is missing.
            selectedIndex = args.getInt(KEY_SELECTED, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_episode_picker, container, false);

        TextView tvClose = view.findViewById(R.id.tvClose);
        RecyclerView rvEpisodes = view.findViewById(R.id.rvEpisodes);

        // Five cells per row; for example, 12 episodes are laid out as rows of 5, 5 and 2.
        rvEpisodes.setLayoutManager(new GridLayoutManager(requireContext(), 5));

        EpisodeAdapter adapter = new EpisodeAdapter(episodes, selectedIndex, new EpisodeAdapter.OnEpisodeClickListener() {
            @Override
            public void onEpisodeClick(int position) {
                if (getListener() != null) {
                    getListener().onEpisodeSelected(position);
                }
                // dismissAllowingStateLoss still closes the sheet if the host has already saved
                // its state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        rvEpisodes.setAdapter(adapter);

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // BottomSheetDialogFragment creates a BottomSheetDialog by default, which is what the cast
        // relies on; getDialog is null when the fragment is not shown as a dialog.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            // design_bottom_sheet is the Material container that wraps this fragment's view;
            // clearing its background lets the layout's own background and shape show.
            FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(android.R.color.transparent);
            }
        }
    }

    /**
     * The class's simple name serves as the fragment tag.
     */
    public void showEpisodePicker(FragmentManager childFragmentManager){
        show(childFragmentManager, EpisodePickerDialog.class.getSimpleName());
    }

}
