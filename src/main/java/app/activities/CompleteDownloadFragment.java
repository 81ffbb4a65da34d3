/*
 * Shows finished downloads through VideoSelection and lets them enter and leave a selection mode.
 * The host posts DownloadEditEvent on the shared event bus for whichever tab is being edited. This
 * fragment acts only on events for its own page and, when editing ends, clears every row's mark
 * and the selected set. Both a HistoryChangedEvent and the first data step reload the list.
 */
package app.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.FragmentDownloadCompleteBinding;

import app.RepositoryProvider;
import bus.EventBus;
import event.DownloadEditEvent;
import event.HistoryChangedEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import ve.cli.viewmodel.DownloadGroupViewModel;
import ve.cli.viewmodel.VideoSelection;
import ve.mod.m12.base.BaseFragment;

/** The "downloaded" tab of DownloadActivity; reloads on HistoryChangedEvent. */
public class CompleteDownloadFragment extends BaseFragment<FragmentDownloadCompleteBinding, VideoSelection> {

    public static CompleteDownloadFragment newInstance(int type) {
        CompleteDownloadFragment fragment = new CompleteDownloadFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_download_complete;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public VideoSelection netCineFuninitViewModel() {
        return new VideoSelection(requireActivity().getApplication(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void netCineFuninitData() {
        // The argument is 1-based and event pages are 0-based, so a fragment made with
        // newInstance(2) handles events whose page is 1.
        int page = requireArguments().getInt("type") - 1;
        addSubscribe(EventBus.getDefault().toObservable(DownloadEditEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event.page != page) return;
                    // The fragment mirrors the editing flag, so the host's state decides whether
                    // rows show selection controls.
                    netCineVarviewModel.selectMode.set(event.editing.get());
                    // Leaving edit mode drops all selections, so the next edit starts empty;
                    // entering edit mode keeps what is already selected.
                    if (!event.editing.get()) {
                        for (DownloadGroupViewModel item : netCineVarviewModel.completeList) item.selected.set(false);
                        netCineVarviewModel.selectedItems.clear();
                    }
                }));
        // Events are observed on the main thread because the handlers change bound fields and
        // lists.
        addSubscribe(EventBus.getDefault().toObservable(HistoryChangedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> netCineVarviewModel.loadHistory()));
        netCineVarviewModel.loadHistory();
    }
}
