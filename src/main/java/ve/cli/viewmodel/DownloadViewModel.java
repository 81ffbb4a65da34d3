/*
 * Backs the downloads screen. It turns task lists from a local HTTP download service into
 * DownloadItem rows, marks finished tasks complete in the history store, and sends resume, re-add
 * and delete requests back to the service. refreshDownloads is the main path: it reloads history,
 * records completions and posts a HistoryChangedEvent, reuses existing rows keyed by trimmed
 * resource, and replaces the list only when the set of resources changed. Deletion goes through
 * one reusable dialog: showDeleteDialog stores currentItem, and confirmCommand stops that row's
 * timers before deleteTask asks the service to delete it and then drops the history entry.
 * noHistory and hasItems are always set as opposites.
 */
package ve.cli.viewmodel;

import android.app.Application;
import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.DialogVideoDeleteBinding;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import event.HistoryChangedEvent;

import ve.cli.api.CineRepository;
import app.MainApplication;
import ve.cli.database.HistoryRepository;
import app.cli.adnum.CacheEntryE;
import ve.cli.model.DownloadTask;
import app.activities.DefaultPriceAdapter;
import app.activities.DialogHost;
import ve.cli.util.AppPrefs;
import ve.cli.util.HttpHelper;
import ve.cli.util.JsonUtils;
import ve.cli.util.StorageUtils;
import ve.cli.util.TickScheduler;
import app.video.dialog.DialogFactory;
import ve.mod.m12.base.BaseViewModel;

import ve.mod.base.app.AppContext;

public class DownloadViewModel extends BaseViewModel<CineRepository> { 

    /**
     * Turned off by deleteSelectedCommand once the last row has been removed.
     */
    public ObservableBoolean selectMode = new ObservableBoolean(false);
    /**
     * Doubles as state: selectAllCommand compares this label with the select-all string to decide
     * whether to select or deselect every row, then swaps the label.
     */
    public ObservableField<String> selectAllText = new ObservableField<>(AppContext.getContext().getResources().getString(R.string.text_all_select));

    /**
     * Loaded in the constructor and reloaded at the start of every refreshDownloads;
     * resumeMissingTasks reads it and new DownloadItem rows receive it.
     */
    public List<CacheEntryE> history = new ArrayList<>();
    public ObservableField<String> usedSpace = new ObservableField<>();
    public ObservableField<String> unusedSpace = new ObservableField<>();
    public boolean enabled = true;

    public ObservableField<Boolean> noHistory = new ObservableField<>(false);
    public ObservableField<Boolean> hasItems = new ObservableField<>(false);

    /**
     * Created lazily on the first showDeleteDialog and reused afterwards, always wrapping the
     * binding inflated in the constructor.
     */
    public Dialog dialog;
    public DialogVideoDeleteBinding binding;
    /**
     * When true, confirmCommand deletes by the stream id of the group's first entity instead of by
     * currentItem; showDeleteDialog resets it to false.
     */
    public boolean deleteAll = false;

    public ObservableArrayList<DownloadItem> selectedItems = new ObservableArrayList<>();

    /**
     * Needs host to be set, because the first call builds the dialog from the host's context.
     */
    public void showDeleteDialog(DownloadItem downloadItem) {
        this.currentItem = downloadItem;
        deleteAll = false;
        if (dialog == null) {
            dialog =  DialogFactory.createDialog(this.host.getContext(),binding.getRoot(), true);
        }

        dialog.show();
    }
    public DownloadItem currentItem;

    public DownloadGroupViewModel downloadGroupViewModel;

    public DialogHost host;
    public TickScheduler taskCallback;

    public ObservableArrayList<DownloadItem> downloadItems = new ObservableArrayList<>();

    public ItemBinding itemBinding = ItemBinding.of(4, R.layout.item_downnloading_video);

    public command.BindingCommand cancelCommand = new command.BindingCommand(() -> {

        this.dialog.dismiss();
    });

    /**
     * In single-item mode the row is removed, its scheduler cancelled and its pending
     * refreshRunnable dropped before the delete request, so a removed row no longer refreshes
     * itself.
     */
    public command.BindingCommand confirmCommand = new command.BindingCommand(() -> {
        this.dialog.dismiss();
        if (deleteAll) {
            // Needs downloadGroupViewModel with at least one entity.
            deleteTask(this.downloadGroupViewModel.entities.get(0).getNetCineVarStreamid());
        } else {
            this.downloadItems.remove(this.currentItem);
            if (this.currentItem.tickScheduler != null) {
                this.currentItem.tickScheduler.cancel();
            }
            this.currentItem.handler.removeCallbacks(this.currentItem.refreshRunnable);
            deleteTask(this.currentItem.task.getNetCineVarResource().trim());
        }
    });

    /**
     * Holds resources already listed by this instance, so only a task found paused at its first
     * listing is resumed, once rather than on every refresh.
     */
    private final Set<String> reportedResources = new HashSet<>();
    /**
     * Stream ids that resumeMissingTasks has already sent a re-add request for; Set.add returning
     * false blocks a second request for the same stream during this instance's lifetime.
     */
    private final Set<String> queuedStreams = new HashSet<>();
    /**
     * Static, so the one-minute throttle in pollDownloadInfo applies across all instances;
     * starting at zero lets the first poll through.
     */
    private static long lastPollTime = 0;

    public command.BindingCommand selectAllCommand = new command.BindingCommand(() -> {
        if (selectAllText.get().equals(AppContext.getContext().getResources().getString(R.string.text_all_select))) {
            for (DownloadItem downloadItem : downloadItems) {
                downloadItem.selected.set(true);
                selectedItems.add(downloadItem);
            }
            selectAllText.set(AppContext.getContext().getResources().getString(R.string.text_unall_select));
        } else {
            for (DownloadItem downloadItem : downloadItems) {
                downloadItem.selected.set(false);
                selectedItems.clear();
            }
            selectAllText.set(AppContext.getContext().getResources().getString(R.string.text_all_select));
        }
    });

    /**
     * Each selected row is removed, has its scheduler cancelled and nulled and its callbacks
     * dropped, and then gets its own delete request.
     */
    public command.BindingCommand deleteSelectedCommand = new command.BindingCommand(() -> {

        for (DownloadItem downloadItem : selectedItems) {
            downloadItems.remove(downloadItem);
            if (downloadItem.tickScheduler != null) {
                downloadItem.tickScheduler.cancel();
                downloadItem.tickScheduler = null;

            }
            downloadItem.handler.removeCallbacks(downloadItem.refreshRunnable);
            deleteTask(downloadItem.task.getNetCineVarResource().trim());
        }
        if (downloadItems.size() == 0) {
            selectMode.set(false);
        }
    });

    /**
     * Inflates the delete dialog's binding once with this view model attached, fills the storage
     * labels, and reads the history so the empty-state flags are correct before the first refresh.
     */
    public DownloadViewModel(@NonNull Application application, CineRepository netCineVarfunRepository, TickScheduler taskCallback, DialogHost host) {
        super(application, netCineVarfunRepository);
        this.taskCallback = taskCallback;
        this.host = host;
        binding = DataBindingUtil.inflate(LayoutInflater.from(AppContext.getContext()), R.layout.dialog_video_delete, null, false);
        binding.setNetCineVarviewModel(this);
        usedSpace.set(AppContext.getContext().getResources().getString(R.string.text_use_space)+StorageUtils.getUsedStorageSize(application)+"\uff0c");
        unusedSpace.set(AppContext.getContext().getResources().getString(R.string.text_unuse_space,StorageUtils.getAvailableStorageSize(application)));

        history = HistoryRepository.getInstance().queryHistory();
        history.toString();
        if (history.size() > 0) {

            noHistory.set(false);
            hasItems.set(true);
        } else {
            hasItems.set(false);
            noHistory.set(true);
        }
    }

    /**
     * Does nothing until nativeInitResult holds a positive port. It sends a type=3 request for the
     * resource, and the response is ignored.
     */
    private void resumeTask(String resource) {
        if (MainApplication.nativeInitResult <= 0) return;
        String url = "http://127.0.0.1:" + MainApplication.nativeInitResult + "/download-task"
                + "?resource=" + resource + "&type=3";
        HttpHelper.get2(url, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(okhttp3.Response response) {}
            @Override
            public void onError(IOException e) {
                e.toString();
            }
        });
    }

    /**
     * Compares only by count and by trimmed resource, ignoring order and progress. Example:
     * current rows [a, b] and new [b, a] give true. refreshDownloads updates reused rows in place
     * before calling this, so an unchanged list still shows fresh progress.
     */
    private boolean sameItems(List<DownloadItem> newList) {
        if (newList.size() != downloadItems.size()) {
            return false;
        }

        Set<String> existing=new HashSet<>();
        for (DownloadItem item : downloadItems) {

            if( item.task.getNetCineVarResource()!=null){
                existing.add(item.task.getNetCineVarResource().trim());
            }
        }

        for (DownloadItem item : newList) {
            if (!existing.contains(item.task.getNetCineVarResource().trim())) {
                return false;
            }
        }
        return true;
    }

    /**
     * For each history entry that is not complete, has a non-blank stream id and url, and was not
     * reported by the service, this sends one type=2 request carrying the user token and the url.
     * Example: history holds s1 complete and s2 incomplete, and the task list lacks s2; only s2 is
     * requested, and on later refreshes queuedStreams stops it being requested again.
     */
    private void resumeMissingTasks(List<DownloadTask> taskList) {
        if (MainApplication.nativeInitResult <= 0 || history.size() == 0) return;

        Set<String> loadedResources = new HashSet<>();
        for (DownloadTask task : taskList) {
            if (task.getNetCineVarResource() != null && !task.getNetCineVarResource().trim().isEmpty()) {
                loadedResources.add(task.getNetCineVarResource().trim());
            }
        }

        for (CacheEntryE historyItem : history) {
            if (historyItem.getNetCineVarComplete()==1) continue;

            String streamid = historyItem.getNetCineVarStreamid();
            String url = historyItem.getNetCineVarUrl();
            if (streamid == null || streamid.trim().isEmpty() || url == null || url.isEmpty()) continue;

            String streamidTrim = streamid.trim();
            if (loadedResources.contains(streamidTrim)) continue;
            if (!queuedStreams.add(streamidTrim)) continue;

            String commandUrl = "http://127.0.0.1:" + MainApplication.nativeInitResult + "/download-task"
                    + "?resource=&type=2&token=" + AppPrefs.getUserToken()
                    + "&url=" + url;

            HttpHelper.get2(commandUrl, new HttpHelper.HttpCallback() {
                @Override
                public void onSuccess(okhttp3.Response response) {}
                @Override
                public void onError(IOException e) {
                    e.toString();
                }
            });
        }
    }

    /**
     * Static, so it can run without a screen. It fetches the task list, marks every finished
     * task's history entry complete along with its download size, and posts a fresh history only
     * when some entry changed. Empty replies, parse errors and network errors are all ignored.
     */
    public static void pollDownloadInfo() {
        if (MainApplication.nativeInitResult <= 0) return;
        long now = System.currentTimeMillis();
        // Poll the local download service at most once a minute.
        if (now - lastPollTime < 60000) return;
        // Set before the request is sent, so a failed request still blocks polling for a minute.
        // Example: polls at 0 s and 30 s send once; a poll at 60 s sends again.
        lastPollTime = now;
        String url = "http://127.0.0.1:" + MainApplication.nativeInitResult + "/download_info"
                + "?token="+ AppPrefs.getUserToken();
        HttpHelper.get2(url, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(okhttp3.Response response) {
                try {
                    String body = response.body().string();
                    Type type = new com.google.gson.reflect.TypeToken<List<DownloadTask>>() {}.getType();
                    List<DownloadTask> downloadTasks = (List<DownloadTask>) JsonUtils.fromJsonType(body, type);
                    if (downloadTasks == null || downloadTasks.size() == 0) return;

                    List<CacheEntryE> latestHistory = HistoryRepository.getInstance().queryHistory();
                    boolean changed=false;
                    for (DownloadTask task : downloadTasks) {
                        if (task.getNetCineVarDownload_percent() >= 100 && task.getNetCineVarResource() != null) {
                            String resource = task.getNetCineVarResource().trim();
                            for (CacheEntryE entry : latestHistory) {
                                // The trimmed resource is compared with the stored stream id as
                                // stored, and entries already complete are skipped, so each
                                // completion is written once.
                                if (resource.equals(entry.getNetCineVarStreamid()) && entry.getNetCineVarComplete() != 1) {
                                    HistoryRepository.getInstance().netCineFunupdateHistory(1, resource, task.getNetCineVarDownload_size());
                                    changed=true;
                                }
                            }
                        }
                    }
                    if (changed)
                    {
                        bus.EventBus.getDefault().post(new HistoryChangedEvent(HistoryRepository.getInstance().queryHistory()));
                    }
                } catch (Exception ignored) {}
            }
            @Override
            public void onError(IOException e) {}
        });
    }

    /**
     * Sends a type=5 request for the resource. On success the history entry is removed whether or
     * not deleteAll is set, and the empty state is shown if no rows remain. On error the history
     * is left as it is.
     */
    public void deleteTask(String resource) {
        String url = "http://127.0.0.1:" + MainApplication.nativeInitResult + "/download-task"
                + "?resource=" + resource + "&type=5";
        HttpHelper.get2(url, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(okhttp3.Response response) {
                if (!deleteAll) {
                    HistoryRepository.getInstance().netCineFundeleteHistory(resource);
                } else {
                    HistoryRepository.getInstance().netCineFundeleteHistory(resource);
                }
                if (downloadItems.size() == 0) {
                    noHistory.set(true);
                    hasItems.set(false);
                }
            }
            @Override
            public void onError(IOException e) {
                e.toString();
            }
        });
    }

    /**
     * With an empty task list or empty history it only shows the empty state and returns, leaving
     * downloadItems as they were.
     */
    public void refreshDownloads(List<DownloadTask> taskList, DefaultPriceAdapter priceAdapter) {
        history = HistoryRepository.getInstance().queryHistory();
        if (taskList.size() == 0 || history.size() == 0) {
            hasItems.set(false);
            noHistory.set(true);
            return;
        }

        boolean hasCompletedUpdate = false;
        // First pass: tasks at 100 percent or more whose history entry is not yet complete are
        // marked complete with their download size.
        for (int i = 0; i < taskList.size(); i++) {
            if (taskList.get(i).getNetCineVarDownload_percent() >= 100) {
                String resource = taskList.get(i).getNetCineVarResource() == null
                        ? "" : taskList.get(i).getNetCineVarResource().trim();
                for (int j = 0; j < history.size(); j++) {
                    if (resource.equals(history.get(j).getNetCineVarStreamid())
                            && history.get(j).getNetCineVarComplete() != 1) {
                        HistoryRepository.getInstance().netCineFunupdateHistory(
                                1, resource, taskList.get(i).getNetCineVarDownload_size());
                        hasCompletedUpdate = true;
                    }
                }
            }
        }
        if (hasCompletedUpdate) {
            history = HistoryRepository.getInstance().queryHistory();
            bus.EventBus.getDefault().post(new HistoryChangedEvent(history));
        }

        // Current rows keyed by trimmed resource. Entries taken out below are reused; whatever
        // remains afterwards belongs to rows that are no longer listed.
        Map<String, DownloadItem> existing = new HashMap<>();
        for (int i = 0; i < this.downloadItems.size(); i++) {
            DownloadItem item = this.downloadItems.get(i);
            if (item.task.getNetCineVarResource() != null) {
                existing.put(item.task.getNetCineVarResource().trim(), item);
            }
        }

        List<DownloadItem> items = new ArrayList<>();
        for (int i = 0; i < taskList.size(); i++) {
            DownloadTask taskEntity = taskList.get(i);
            // Finished tasks and tasks without a resource never become rows.
            if (taskEntity.getNetCineVarDownload_percent() >= 100) continue;
            if (taskEntity.getNetCineVarResource() == null
                    || taskEntity.getNetCineVarResource().trim().isEmpty()) continue;
            String resource = taskEntity.getNetCineVarResource().trim();

            // Tasks already marked complete in the history are not listed.
            boolean isHistoryItem = false;
            for (int j = 0; j < history.size(); j++) {
                if (resource.equals(history.get(j).getNetCineVarStreamid())
                        && history.get(j).getNetCineVarComplete() == 1) {
                    isHistoryItem = true;
                    break;
                }
            }
            if (isHistoryItem) continue;

            // Status 1 or 5 at a resource's first listing triggers a resume; a task the user
            // pauses after that stays paused.
            if (reportedResources.add(resource)
                    && (taskEntity.getNetCineVarDownload_status() == 1
                    || taskEntity.getNetCineVarDownload_status() == 5)) {
                resumeTask(resource);
            }
            // Reusing the row keeps its scheduler and handler running; only rows without an
            // earlier match are created.
            DownloadItem item = existing.remove(resource);
            if (item == null) {
                item = new DownloadItem(this, taskEntity, history, false);
            } else {
                item.update(taskEntity);
            }
            items.add(item);
        }

        resumeMissingTasks(taskList);

        // When the resource set is unchanged, only the flags are refreshed and the observable list
        // is left alone, so the adapter gets no change events.
        if (sameItems(items)) {
            noHistory.set(this.downloadItems.size() == 0);
            hasItems.set(this.downloadItems.size() > 0);
            return;
        }

        // Rows left in the map are being dropped, so their timers are stopped before the list is
        // replaced.
        for (DownloadItem item : existing.values()) {
            item.tickScheduler.cancel();
            item.handler.removeCallbacks(item.refreshRunnable);
        }

        // Clears and refills the same ObservableArrayList so bound adapters keep observing it.
        this.downloadItems.clear();
        this.downloadItems.addAll(items);
        noHistory.set(this.downloadItems.size() == 0);
        hasItems.set(this.downloadItems.size() > 0);
    }


    /**
     * Stops every row's scheduler and pending refresh callbacks before the base class tears down.
     */
    @Override
    public void onDestroy() {
        if (downloadItems.size() > 0) {
            for (int i = 0; i < downloadItems.size(); i++) {
                    downloadItems.get(i).tickScheduler.cancel();
                    downloadItems.get(i).handler.removeCallbacks(downloadItems.get(i).refreshRunnable);

            }
        }

        super.onDestroy();
    }
}
