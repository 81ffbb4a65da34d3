/*
 * Turns one VideoInfo into the display strings and flags a rank row binds to, computing all of
 * them once in the constructor. A missing director, actor, tag or year falls back to the localized
 * unknown text. The count or score text depends on the video's type_pid, and a watch-history
 * record, when given, turns on the progress text. Tapping the row posts the video to the owning
 * RankViewModel's openItemEvent.
 */
package ve.cli.ranking.ui;

import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import app.cli.adnum.HistoryRecord;
import ve.cli.model.VideoInfo;
import ve.cli.util.DateUtils;
import ve.cli.util.SignUtils;
import ve.mod.m12.base.BaseItem;

import ve.mod.base.app.AppContext;
import app.text.TextUtil;

public class RankVideoItem extends BaseItem {
    public VideoInfo video;

    /**
     * Zero-based position within the loaded page; page is that page's one-based number, and
     * together they give the overall rank.
     */
    public int indexInPage;
    public int page;

    public ObservableField<String> directorText = new ObservableField<>("");
    public ObservableField<String> actorText = new ObservableField<>("");
    public ObservableField<String> subtitleText = new ObservableField<>("");
    public ObservableField<String> yearText = new ObservableField<>("");
    public ObservableField<String> tagText = new ObservableField<>("");
    public ObservableField<String> indexText = new ObservableField<>("");
    public ObservableField<String> countText = new ObservableField<>();
    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public ObservableField<String> durationText = new ObservableField<>();
    public ObservableBoolean hasHistory = new ObservableBoolean(false);
    public ObservableField<String> languageText = new ObservableField<>();
    public ObservableField<Boolean> hasLanguage = new ObservableField<>(false);

    public RankVideoItem(@NonNull RankViewModel viewModel, VideoInfo video, String itemType, int page, int inPageIndex, int totalVideos, HistoryRecord historyRecord) {
        super(viewModel);
        this.type = itemType;
        this.video = video;

        this.page = page;
        this.indexInPage = inPageIndex;
        // With a record, the progress text comes from its collection and duration values; without
        // one, the flag is cleared and durationText stays null.
        if (historyRecord != null) {
            //观看记录百分比
            hasHistory.set(true);
            durationText.set(DateUtils.formatPercent(historyRecord.getNetCineVarCollection(), historyRecord.getNetCineVarDuration()));
        } else {
            hasHistory.set(false);
        }


        // The rank assumes 20 videos per page. For example, page 2 with inPageIndex 0 gives 0 + 1
        // + (2 - 1) * 20 = 21.
        indexText.set((inPageIndex + 1 + (page - 1) * 20) + "");

        if (TextUtil.isNullOrEmpty(video.getNetCineVarVod_director())) {
            directorText.set(AppContext.getContext().getResources().getString(R.string.text_director) + " : " + AppContext.getContext().getResources().getString(R.string.text_unknow));
        } else {
            directorText.set(AppContext.getContext().getResources().getString(R.string.text_director) + " : " + video.getNetCineVarVod_director());
        }

        if (TextUtil.isNullOrEmpty(video.getNetCineVarVod_actor())) {
            actorText.set(AppContext.getContext().getResources().getString(R.string.text_actor) + " : " + AppContext.getContext().getResources().getString(R.string.text_unknow));
        } else {
            actorText.set(AppContext.getContext().getResources().getString(R.string.text_actor) + " : " + video.getNetCineVarVod_actor());
        }
        if (TextUtil.isNullOrEmpty(video.getNetCineVarVod_tag())) {
            tagText.set(AppContext.getContext().getResources().getString(R.string.text_unknow));
        } else {
            tagText.set(video.getNetCineVarVod_tag());
        }
        if (TextUtil.isNullOrEmpty(video.getNetCineVarVod_year())) {
            yearText.set(AppContext.getContext().getResources().getString(R.string.text_unknow));
        } else {
            yearText.set(video.getNetCineVarVod_year());
        }

        // Only type_pid 1 gets a score, and only when the score string is non-empty; otherwise
        // scoreText stays null.
        if (video.getNetCineVarType_pid() == 1) {
            if (!TextUtil.isNullOrEmpty(video.getNetCineVarVod_douban_score())) {
                scoreText.set(SignUtils.formatScore(video.getNetCineVarVod_douban_score()));
            }
        } else if (video.getNetCineVarType_pid() == 2 || video.getNetCineVarType_pid() == 4) {
            // For type_pid 2 or 4, a finished run shows the total followed by the collections
            // text, and an ongoing one formats the serial value into text_up_colections.
            if (video.getNetCineVarVod_isend() == 1) {
                countText.set(video.getNetCineVarVod_total() + AppContext.getContext().getResources().getString(R.string.text_colections));
            } else {
                countText.set(AppContext.getContext().getResources().getString(R.string.text_up_colections, video.getNetCineVarVod_serial()));
            }
        } else {
            // Other types show the latest collection title; concatenating with an empty string
            // turns a null title into the text "null".
            countText.set(video.getNetCineVarCollection_new_title() + "");
        }
        if (!TextUtils.isEmpty(video.getAudio_language_tag())) {
            hasLanguage.set(true);
            languageText.set(video.getAudio_language_tag());
        } else {
            hasLanguage.set(false);
        }
    }

    /**
     * 打开详情
     */
    public command.BindingCommand openCommand
            = new command.BindingCommand(this::openDetail);

    /**
     * The constructor accepts only a RankViewModel as the base view model, and this cast relies on
     * that.
     */
    private void openDetail() {
        ((RankViewModel) viewModel).openItemEvent.setValue(video);
    }
}
