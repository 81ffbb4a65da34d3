/*
 * Shows active downloads by asking a downloader on the loopback interface for its task list once a
 * second and pushing the parsed tasks into DownloadViewModel. Requests run through HttpHelper;
 * results are moved to the main thread through a Handler and dropped if the view model or the
 * fragment is gone. After each refresh, the first task with status 2 is sent to DownloadService
 * with its name and percent. Editing events from the bus toggle selection mode for this page. The
 * timer and any pending posts end with the view.
 */
package app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityDownloadVideoBinding;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import app.MainApplication;
import app.RepositoryProvider;
import bus.EventBus;
import event.DownloadEditEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import ve.cli.download.DownloadService;
import ve.cli.model.DownloadTask;
import ve.cli.util.AppPrefs;
import ve.cli.util.HttpHelper;
import ve.cli.util.JsonUtils;
import ve.cli.util.TickScheduler;
import ve.cli.viewmodel.DownloadItem;
import ve.cli.viewmodel.DownloadViewModel;
import ve.mod.m12.base.BaseFragment;

/**
 * The "downloading" tab of DownloadActivity: polls the loopback downloader's task list every
 * second into DownloadViewModel and keeps DownloadService's notification on the first running task.
 */
public class DialogHost extends BaseFragment<ActivityDownloadVideoBinding, DownloadViewModel> {
    /**
     * Drives the one-second polling, is also handed to the view model, and is cancelled in
     * onDestroyView.
     */
    private final TickScheduler tickScheduler = new TickScheduler();
    /**
     * Carries results from the HTTP callback onto the main thread; its queue is emptied when the
     * view is destroyed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static DialogHost newInstance(int type) {
        DialogHost fragment = new DialogHost();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_download_video;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public DownloadViewModel netCineFuninitViewModel() {
        return new DownloadViewModel(requireActivity().getApplication(), RepositoryProvider.netCineFunProvideBrowserRepository(), tickScheduler, this);
    }

    @Override
    public void netCineFuninitData() {
        // The argument is 1-based and event pages are 0-based, as in the finished-downloads tab.
        int page = requireArguments().getInt("type") - 1;
        addSubscribe(EventBus.getDefault().toObservable(DownloadEditEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event.page != page) return;
                    netCineVarviewModel.selectMode.set(event.editing.get());
                    if (!event.editing.get()) {
                        for (DownloadItem item : netCineVarviewModel.downloadItems) item.selected.set(false);
                        netCineVarviewModel.selectedItems.clear();
                    }
                }));
        loadDownloads();
        // One load runs at once so the list does not wait a full second; after that, each 1000 ms
        // tick reloads until it is cancelled.
        tickScheduler.startInterval(1000, tick -> loadDownloads());
    }

    /** Asks the downloader for its tasks and hands them to the view model on the main thread. */
    public void loadDownloads() {
        // nativeInitResult is used as the downloader's port, and a value of zero or below skips
        // the request entirely.
        if (MainApplication.nativeInitResult <= 0) return;
        // For example, a result of 8090 sends the request to port 8090 on this device, with the
        // stored user token as a query parameter.
        String url = "http://127.0.0.1:" + MainApplication.nativeInitResult + "/download_info?token=" + AppPrefs.getUserToken();
        HttpHelper.get2(url, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(okhttp3.Response response) {
                try {
                    String body = response.body().string();
                    // The anonymous TypeToken keeps the List<DownloadTask> element type at
                    // runtime, so Gson builds DownloadTask objects rather than maps.
                    Type type = new com.google.gson.reflect.TypeToken<List<DownloadTask>>() {}.getType();
                    List<DownloadTask> tasks = JsonUtils.fromJsonType(body, type);
                    // A null parse result posts nothing, and any read or parse failure ends this
                    // attempt; the next tick simply tries again.
                    if (tasks != null) handler.post(() -> showTasks(tasks));
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(IOException e) {
            }
        });
    }

    private void showTasks(List<DownloadTask> tasks) {
        // A post can arrive after onDestroyView or before the view model exists, so such runs
        // return early.
        if (netCineVarviewModel == null || !isAdded()) return;
        netCineVarviewModel.refreshDownloads(tasks, null);
        for (DownloadItem item : netCineVarviewModel.downloadItems) {
            // Only the first task with status 2 is sent to the service; when there is none, no
            // start command goes out on this tick.
            if (item.task.getNetCineVarDownload_status() == 2) {
                requireContext().startService(new Intent(requireContext(), DownloadService.class)
                        .putExtra("title", item.name.get()).putExtra("progress", item.percent.get()));
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops polling and discards any posted results, so none reach a fragment without a view.
        tickScheduler.cancel();
        handler.removeCallbacksAndMessages(null);
    }
}
