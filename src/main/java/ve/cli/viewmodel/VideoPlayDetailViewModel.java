/*
 * Drives the long-video detail screen from one /Detail answer. loadDetail fetches it; showDetail
 * then fills the header, rebuilds either the episode rows or the variety rows by type pid, and
 * starts the my-list, guess-list and comment requests. setPlayPosition keeps playPosition and the
 * row highlights in step. The barrage calls read the episode at playPosition, so they belong after
 * a detail has loaded. Every request goes through request, and results reach the activity as
 * observable fields or SingleLiveEvents.
 */
package ve.cli.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cli.adnum.CollectionItem;
import app.text.ToastUtils;
import command.BindingCommand;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import livedata.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import rx.RxTransformers;
import ve.cli.api.CineRepository;
import ve.cli.model.Comment;
import ve.cli.model.Danmaku;
import ve.cli.model.EpisodeItem;
import ve.cli.model.VideoInfo;
import ve.cli.model.VodItem2;
import ve.cli.util.AppPrefs;
import ve.cli.util.SignUtils;
import ve.mod.m12.base.BaseViewModel;
import ve.mod.m12.http.ApiResponse;

/**
 * Long-video detail player: the /Detail answer with its episode rows, guess-you-like, comments,
 * danmaku and the my-list state. Popups and playback are the activity's; it observes the events.
 */
public class VideoPlayDetailViewModel extends BaseViewModel<CineRepository> {
    /**
     * This is the id of the loaded video. loadDetail sets it, and retry, the my-list check and
     * toggle, the guess list, comments and barrage all reuse it.
     */
    public int vodId;
    public int shareSource;
    public VideoInfo videoInfo;
    /**
     * Each detail replaces this with its collection, or with an empty list when it has none.
     * setPlayPosition bounds-checks against it.
     */
    public List<EpisodeItem> episodes = new ArrayList<>();
    /**
     * This is the index into episodes of the episode now playing. Only setPlayPosition changes it,
     * and the barrage calls use it to pick the collection id.
     */
    public int playPosition;

    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> vodYear = new ObservableField<>();
    public ObservableField<String> yearTime = new ObservableField<>();
    public ObservableField<String> videoSetNum = new ObservableField<>();
    public ObservableField<String> showTvSeries = new ObservableField<>();
    public ObservableField<String> videoLanguage1 = new ObservableField<>();
    public ObservableField<String> videoLanguage2 = new ObservableField<>();
    public ObservableField<String> vipBannerDiscount = new ObservableField<>();
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    public ObservableField<Boolean> isNoNet = new ObservableField<>(false);
    public ObservableField<Boolean> isShowNumList = new ObservableField<>(false);
    public ObservableField<Boolean> isVariety = new ObservableField<>(false);
    public ObservableField<Boolean> isShowSeries = new ObservableField<>(false);
    public ObservableField<Boolean> showLangua1 = new ObservableField<>(false);
    public ObservableField<Boolean> showLangua2 = new ObservableField<>(false);
    public ObservableField<Boolean> isseletvideoLanguagebg1 = new ObservableField<>(false);
    public ObservableField<Boolean> isseletvideoLanguagebg2 = new ObservableField<>(false);
    public ObservableField<Boolean> gussLikeShow = new ObservableField<>(false);
    public ObservableField<Boolean> commentShow = new ObservableField<>(false);
    public ObservableField<Boolean> adShow = new ObservableField<>(false);
    public ObservableField<Boolean> portraitFullScreen = new ObservableField<>(false);
    public ObservableField<Boolean> isCollected = new ObservableField<>(false);
    public ObservableField<Drawable> collection = new ObservableField<>();
    // VideoDetailMorePopup sets the my-list icon under this name.
    public ObservableField<Drawable> collectionDrawable = collection;

    public ObservableList<EpisodeItemViewModel> observableVideoList = new ObservableArrayList<>();
    public ItemBinding<EpisodeItemViewModel> videoItemBinding = ItemBinding.of(4, R.layout.item_video_play_tv_set_num);
    public ObservableList<PlayPositionViewModel> observableVarietyList = new ObservableArrayList<>();
    public ItemBinding<PlayPositionViewModel> varietyItemBinding = ItemBinding.of(4, R.layout.item_video_play_variety_set_num);
    public ObservableList<RecommendItem> observableList = new ObservableArrayList<>();
    public ItemBinding<RecommendItem> itemBinding = ItemBinding.of(4, R.layout.item_guss_video);
    public ObservableList<CommentItem> observableCommentList = new ObservableArrayList<>();
    public ItemBinding<CommentItem> commentItemBinding = ItemBinding.of(4, R.layout.item_video_commit_list);

    /**
     * These events fire once per value, and their payloads are the detail, an episode index, a
     * comment, a video or a danmaku list.
     */
    public final SingleLiveEvent<VideoInfo> detailEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> playEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> setNumEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> varietyEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> introEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> feedbackEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> shareEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> downloadEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> commentEntryEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<CommentItem> commentMenuEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<VideoInfo> openVideoEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<List<Danmaku>> barrageEvent = new SingleLiveEvent<>();

    public BindingCommand retryCommand = new BindingCommand(() -> loadDetail(vodId));
    public BindingCommand noNetBackCommand = new BindingCommand(this::finish);
    public BindingCommand introCommand = new BindingCommand(() -> introEvent.call());
    public BindingCommand videoSetNumCommand = new BindingCommand(() -> setNumEvent.call());
    public BindingCommand varietyCommand = new BindingCommand(() -> varietyEvent.call());
    public BindingCommand feedbackCommand = new BindingCommand(() -> feedbackEvent.call());
    public BindingCommand shareCommand = new BindingCommand(() -> shareEvent.call());
    public BindingCommand downloadCommand = new BindingCommand(() -> downloadEvent.call());
    public BindingCommand commentEntryCommand = new BindingCommand(() -> commentEntryEvent.call());
    public BindingCommand collectionCommand = new BindingCommand(this::toggleCollection);
    // The stand-in catalogue has no seasons, audio versions or VIP banner: these stay without action.
    public BindingCommand selectSeasonCommand;
    public BindingCommand videoLanguage1Command;
    public BindingCommand videoLanguage2Command;
    public BindingCommand vipCommand;
    // Cancel and OK of the cast dialog dialog_cling_open_float.
    public final SingleLiveEvent<Boolean> floatEvent = new SingleLiveEvent<>();
    public BindingCommand castCancelCommand = new BindingCommand(() -> floatEvent.setValue(false));
    public BindingCommand castConfirmCommand = new BindingCommand(() -> floatEvent.setValue(true));

    public VideoPlayDetailViewModel(@NonNull Application application, CineRepository repository) {
        super(application, repository);
    }

    /**
     * This shared helper serves every call in the class: it applies
     * RxTransformers.applySchedulers, subscribes with the two callbacks and hands the Disposable
     * to addSubscribe. The callbacks get the raw ApiResponse, so each caller checks isOk and a
     * null result itself.
     */
    private <T> void request(Single<ApiResponse<T>> single, Consumer<ApiResponse<T>> onResult, Consumer<Throwable> onError) {
        addSubscribe(single.compose(RxTransformers::applySchedulers).subscribe(onResult, onError));
    }

    public void loadDetail(int id) {
        // vodId is set before the request, so retryCommand and the later calls use this id even if
        // the load fails.
        vodId = id;
        shareSource = id;
        isLoading.set(true);
        Map<String, Object> m = new HashMap<>();
        m.put("vod_id", id);
        // cur_time is the current time in whole seconds; for example, 1,234,567 ms becomes 1234.
        m.put("cur_time", System.currentTimeMillis() / 1000);
        m.put("audio_type", 0);
        m.put("vi", SignUtils.getVi());
        request(repository.getHomeVideoDetailListNew(m), r -> {
            isLoading.set(false);
            // A response that isn't OK, or that has no result, is treated like a network failure:
            // the no-net view shows and the server message is toasted. A thrown error shows the
            // same view without a toast.
            if (!r.isOk() || r.getResult() == null) {
                isNoNet.set(true);
                ToastUtils.show(r.getMessage());
                return;
            }
            isNoNet.set(false);
            showDetail(r.getResult());
        }, e -> {
            isLoading.set(false);
            isNoNet.set(true);
        });
    }

    private void showDetail(VideoInfo info) {
        // videoInfo must be set first, because loadGuessList, started at the end, reads its type
        // pid and area.
        videoInfo = info;
        name.set(info.getNetCineVarVod_name());
        vodYear.set(info.getNetCineVarVod_year());
        yearTime.set(info.getNetCineVarVod_area() + " · " + info.getNetCineVarVod_tag());
        videoSetNum.set(info.getNetCineVarCollection_new_title());
        episodes = info.getNetCineVarVod_collection() == null ? new ArrayList<>() : info.getNetCineVarVod_collection();
        observableVideoList.clear();
        observableVarietyList.clear();
        for (int i = 0; i < episodes.size(); i++) {
            // Each episode records its own index so that variety rows can be compared with the
            // position in setPlayPosition.
            episodes.get(i).netCineVarPosition = i;
            // Type pid 3 builds variety rows and every other type builds episode rows. For
            // example, a pid 2 detail with 12 episodes yields 12 EpisodeItemViewModels and an
            // empty variety list.
            if (info.getNetCineVarType_pid() == 3)
                observableVarietyList.add(new PlayPositionViewModel(this, episodes.get(i), i, ""));
            else
                observableVideoList.add(new EpisodeItemViewModel(this, episodes.get(i), i));
        }
        // A film plays its single source: the episode rows are for series (2, 4) and variety shows (3).
        isVariety.set(info.getNetCineVarType_pid() == 3 && episodes.size() > 0);
        // Episode rows show only for types other than 1 and 3 that have at least one episode, so a
        // pid 1 detail builds rows but hides them.
        isShowNumList.set(info.getNetCineVarType_pid() != 3 && info.getNetCineVarType_pid() != 1 && episodes.size() > 0);
        // The activity receives the detail before the follow-up requests start. Those three are
        // asynchronous and may finish in any order.
        detailEvent.setValue(info);
        checkCollection();
        loadGuessList();
        loadComments();
    }

    /** The episode rows and pickers call this; the activity plays it. */
    public void playEpisode(int position) {
        setPlayPosition(position);
    }

    public void setPlayPosition(int position) {
        // Out-of-range positions are ignored without touching the selection or raising playEvent;
        // with 5 episodes, both -1 and 5 do nothing.
        if (position < 0 || position >= episodes.size()) return;
        playPosition = position;
        // Both lists are updated because only one of them is filled for a given detail; the other
        // loop runs over nothing.
        for (EpisodeItemViewModel item : observableVideoList) item.selected.set(item.position == position);
        for (PlayPositionViewModel item : observableVarietyList) item.selected.set(item.item.netCineVarPosition == position);
        playEvent.setValue(position);
    }

    private void checkCollection() {
        // This asks for the whole my-list, with no parameters, and looks for vodId in it. Null
        // entries are skipped, and a failed or empty answer counts as not collected.
        request(repository.getVideoCollection(new HashMap<>()), r -> {
            boolean in = false;
            if (r.isOk() && r.getResult() != null)
                for (VodItem2 item : r.getResult()) in |= item != null && item.getNetCineVarId() == vodId;
            setCollected(in);
        }, e -> setCollected(false));
    }

    private void setCollected(boolean in) {
        isCollected.set(in);
        // The icon follows isCollected. collectionDrawable is the same field object, so the more
        // popup sees the change too.
        collection.set(ContextCompat.getDrawable(getApplication(), in ? R.drawable.ic_video_land_collection_select : R.drawable.ic_video_land_collection));
    }

    public void toggleCollection() {
        // A null isCollected counts as not collected, so the first tap adds. Type 1 asks to add
        // and type 2 to remove, each through its own repository call.
        boolean add = !Boolean.TRUE.equals(isCollected.get());
        Map<String, Object> m = new HashMap<>();
        m.put("movie_id", vodId);
        m.put("type", add ? 1 : 2);
        request(add ? repository.requestHomeVideoDetailCollection(m) : repository.requestHomeVideoDetailCancelCollection(m), r -> {
            // The state and icon flip only when the server agrees; its message is toasted either
            // way.
            if (r.isOk()) setCollected(add);
            ToastUtils.show(r.getMessage());
        }, e -> ToastUtils.show(e.getMessage()));
    }

    /** From the "more" panel, which has already shown the item as collected. */
    public void addCollection(CollectionItem model, int typeId) {
        // This uses the model's id rather than vodId. Because the panel already shows the item as
        // collected, only a failure resets the state, and a thrown error does so without a toast.
        Map<String, Object> m = new HashMap<>();
        m.put("movie_id", model.getNetCineVarId());
        m.put("type", 1);
        request(repository.requestHomeVideoDetailCollection(m), r -> {
            if (!r.isOk()) setCollected(false);
            ToastUtils.show(r.getMessage());
        }, e -> setCollected(false));
    }

    public void submitFeedback(int type, String tag, String content, int id, int episode, String extra) {
        Map<String, Object> m = new HashMap<>();
        m.put("type", type);
        m.put("tags", tag);
        m.put("content", content);
        m.put("vod_id", id);
        m.put("collection", episode);
        m.put("extra", extra);
        request(repository.requestHomeVideoDetailFeedback(m), r -> ToastUtils.show(r.getMessage()), e -> ToastUtils.show(e.getMessage()));
    }

    private void loadGuessList() {
        Map<String, Object> m = new HashMap<>();
        m.put("movie_id", vodId);
        // This needs videoInfo, so it runs only from showDetail after that field has been set.
        m.put("type", videoInfo.getNetCineVarType_pid());
        m.put("area", videoInfo.getNetCineVarVod_area());
        m.put("psize", 6);
        m.put("is_random", 1);
        request(repository.getGuessVideoList(m), r -> {
            // Old cards are cleared on any answer. The section is hidden when no card results and
            // on error.
            observableList.clear();
            if (r.isOk() && r.getResult() != null)
                for (VideoInfo info : r.getResult()) observableList.add(new RecommendItem(this, info));
            gussLikeShow.set(!observableList.isEmpty());
        }, e -> gussLikeShow.set(false));
    }

    public void openVideo(VideoInfo info) {
        openVideoEvent.setValue(info);
    }

    public void loadComments() {
        Map<String, Object> m = new HashMap<>();
        m.put("vod_id", vodId);
        // Only pn 1 with psize 20 is requested, and the result replaces the list on every reload,
        // so the list never grows past that first page.
        m.put("pn", 1);
        m.put("psize", 20);
        request(repository.requestHomeVideoDetailCommentList(m), r -> {
            observableCommentList.clear();
            // A failed answer, a missing result and a missing list all become an empty list, which
            // still clears the comments on screen.
            List<Comment> list = r.isOk() && r.getResult() != null && r.getResult().getNetCineVarList() != null
                    ? r.getResult().getNetCineVarList() : new ArrayList<>();
            // Top-level comments are the ones with pid 0; they become CommentItem rows in server
            // order.
            for (Comment c : list)
                if (c.getNetCineVarPid() == 0) observableCommentList.add(new CommentItem(this, c));
            // Replies are listed under the comment they answer.
            for (Comment c : list)
                for (CommentItem item : observableCommentList)
                    if (c.getNetCineVarPid() == item.user.getId()) item.addReply(c);
            // The comment section is shown even when it is empty or the request failed.
            commentShow.set(true);
        }, e -> commentShow.set(true));
    }

    public void addComment(String content) {
        Map<String, Object> m = new HashMap<>();
        m.put("vod_id", vodId);
        // pid 0 posts a top-level comment. On success the list is reloaded from page 1, so the new
        // comment appears.
        m.put("pid", 0);
        m.put("content", content);
        request(repository.requestHomeVideoDetailAddComment(m), r -> {
            ToastUtils.show(r.getMessage());
            if (r.isOk()) loadComments();
        }, e -> ToastUtils.show(e.getMessage()));
    }

    public void showCommentMenu(CommentItem item) {
        commentMenuEvent.setValue(item);
    }

    public void deleteComment(CommentItem item) {
        Map<String, Object> m = new HashMap<>();
        // The comment is addressed by the id from its user field, and a successful delete reloads
        // the list.
        m.put("id", item.user.getId());
        request(repository.requestHomeVideoDetailDelComment(m), r -> {
            ToastUtils.show(r.getMessage());
            if (r.isOk()) loadComments();
        }, e -> ToastUtils.show(e.getMessage()));
    }

    /**
     * The report carries the comment's id and text, this video and the current user's id from
     * AppPrefs. Only the server message is shown back.
     */
    public void reportComment(CommentItem item) {
        Map<String, Object> m = new HashMap<>();
        m.put("id", item.user.getId());
        m.put("vod_id", vodId);
        m.put("user_id", AppPrefs.getUserId());
        m.put("content", item.user.getNetCineVarContent());
        request(repository.requestHomeVideoDetailReportComment(m), r -> ToastUtils.show(r.getMessage()), e -> ToastUtils.show(e.getMessage()));
    }

    public void loadBarrage() {
        Map<String, Object> m = new HashMap<>();
        m.put("vod_id", vodId);
        // Precondition: episodes must hold an entry at playPosition, so a detail with episodes
        // must have loaded. The request is keyed by that episode's collection id.
        m.put("collection_id", episodes.get(playPosition).getNetCineVar_id());
        request(repository.requestHomeVideoDetailBarrageList(m), r -> {
            // Only a successful, non-null list is delivered; errors are dropped without a message.
            if (r.isOk() && r.getResult() != null) barrageEvent.setValue(r.getResult());
        }, e -> { });
    }

    /**
     * The caller supplies playSecond; the colour and size are fixed at white and 14.
     */
    public void sendBarrage(String content, int playSecond) {
        Map<String, Object> m = new HashMap<>();
        m.put("vod_id", vodId);
        m.put("collection_id", episodes.get(playPosition).getNetCineVar_id());
        m.put("play_second", playSecond);
        m.put("content", content);
        m.put("textColor", "#FFFFFF");
        m.put("textSize", 14);
        request(repository.requestHomeVideoDetailAddBarrage(m), r -> {
            ToastUtils.show(r.getMessage());
            // After a successful send the barrage list is fetched again, so barrageEvent fires
            // with the server's current list.
            if (r.isOk()) loadBarrage();
        }, e -> ToastUtils.show(e.getMessage()));
    }
}
