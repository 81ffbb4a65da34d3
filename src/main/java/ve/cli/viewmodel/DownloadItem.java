/*
 * Wraps one download task reported by the local proxy for the downloads list. The constructor
 * finds the history entry whose stream id matches the task's resource to get the name and cover,
 * then fills the progress fields. update swaps in a newer task snapshot and redraws it on the main
 * thread. In select mode a tap toggles the check mark and keeps the owner's selectedItems in step;
 * otherwise a tap asks the proxy to pause or resume the task and then reloads the list.
 */
package ve.cli.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import java.io.IOException;
import java.util.List;

import app.MainApplication;
import app.cli.adnum.CacheEntryE;
import app.text.AppContext2;
import command.BindingCommand;
import ve.cli.model.DownloadTask;
import ve.cli.util.HttpHelper;
import ve.cli.util.StorageUtils;
import ve.cli.util.TickScheduler;

/**
 * One running download (item_downnloading_video): the proxy's task with its history entry's name
 * and cover. A tap pauses or resumes it (type=3), a long tap asks to delete it.
 */
public class DownloadItem {
    public DownloadViewModel viewModel;
    public DownloadTask task;
    public ObservableField<Boolean> isChecked = new ObservableField<>(false);
    /**
     * selected and isChecked are one field under two names.
     */
    public ObservableField<Boolean> selected = isChecked;
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> coverUrl = new ObservableField<>("");
    public ObservableField<Integer> percent = new ObservableField<>(0);
    public ObservableField<Integer> showStatus = new ObservableField<>(0);
    public ObservableField<String> downloadStatus = new ObservableField<>("");
    public ObservableField<String> rate = new ObservableField<>("");
    public ObservableField<String> size = new ObservableField<>("");
    public Handler handler = new Handler(Looper.getMainLooper());
    public TickScheduler tickScheduler = new TickScheduler();
    /**
     * The runnable is kept in a field so that update can remove exactly this instance before
     * posting it again.
     */
    public Runnable refreshRunnable = this::showTask;

    public BindingCommand checkClickCommand = new BindingCommand(this::toggleChecked);
    public BindingCommand itemClickCommand = new BindingCommand(() -> {
        if (viewModel.selectMode.get()) {
            toggleChecked();
        } else {
            pauseOrResume();
        }
    });
    public BindingCommand itemLongClickCommand = new BindingCommand(() -> viewModel.showDeleteDialog(this));

    public DownloadItem(DownloadViewModel viewModel, DownloadTask task, List<CacheEntryE> history, boolean selected) {
        this.viewModel = viewModel;
        this.task = task;
        this.isChecked.set(selected);
        // The resource is trimmed and a null one becomes empty, so padded ids still match. When no
        // entry matches, name and cover stay empty strings.
        String resource = task.getNetCineVarResource() == null ? "" : task.getNetCineVarResource().trim();
        for (CacheEntryE entry : history) {
            if (resource.equals(entry.getNetCineVarStreamid())) {
                // The complete name wins when it is non-null, else the plain name is used. Only
                // the first matching entry is read.
                name.set(entry.getNetCineVarComplete_name() != null ? entry.getNetCineVarComplete_name() : entry.getNetCineVarName());
                coverUrl.set(entry.getNetCineVarCoverUrl());
                break;
            }
        }
        showTask();
    }

    public void update(DownloadTask task) {
        this.task = task;
        // A pending refresh is removed before posting, so a burst of updates leaves at most one
        // queued redraw. That redraw reads whatever task was stored last.
        handler.removeCallbacks(refreshRunnable);
        handler.post(refreshRunnable);
    }

    /** Status 2 is downloading (rate shown); any other state shows the resume hint. */
    private void showTask() {
        percent.set(task.getNetCineVarDownload_percent());
        showStatus.set(task.getNetCineVarDownload_status());
        // Both byte values go through StorageUtils.formatFileSize, and the rate gets a per-second
        // suffix.
        rate.set(StorageUtils.formatFileSize(task.getNetCineVarDownload_rate()) + "/s");
        size.set(StorageUtils.formatFileSize(task.getNetCineVarDownload_size()));
        downloadStatus.set(AppContext2.getContext().getResources().getString(R.string.s2_resume));
    }

    private void toggleChecked() {
        // Outside select mode toggling does nothing, so checkClickCommand has no effect there.
        if (!viewModel.selectMode.get()) return;
        isChecked.set(!isChecked.get());
        if (isChecked.get()) {
            viewModel.selectedItems.add(this);
        } else {
            viewModel.selectedItems.remove(this);
        }
    }

    /** The proxy toggles the task; the list is polled again as soon as it answers. */
    private void pauseOrResume() {
        // A non-positive nativeInitResult sends no request. A positive one is used as the proxy's
        // port on 127.0.0.1.
        if (MainApplication.nativeInitResult <= 0) return;
        String url = "http://127.0.0.1:" + MainApplication.nativeInitResult + "/download-task"
                + "?resource=" + task.getNetCineVarResource().trim() + "&type=3";
        HttpHelper.get2(url, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(okhttp3.Response response) {
                response.close();
                // The response is closed because only its arrival matters. The scheduler then
                // calls the host's loadDownloads so the list shows the task's new state.
                tickScheduler.startTimer(0, tick -> viewModel.host.loadDownloads());
            }

            // A failed request changes neither the task nor the display.
            @Override
            public void onError(IOException e) {
            }
        });
    }
}
