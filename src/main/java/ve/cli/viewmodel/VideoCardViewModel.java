/*
 * Turns one VideoInfo into the texts and icon of a card on SpecialDetailViewModel's screen.
 * Everything is computed once in the constructor. Director, actor, year and tag fall back to the
 * "unknown" string when empty, and the icon follows the icon type. The type pid decides whether a
 * score or an episode label is filled. A tap, or a call to openDetail, hands a video to the
 * parent's openVideo.
 */
package ve.cli.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import command.BindingCommand;

import ve.cli.model.VideoInfo;
import ve.cli.util.SignUtils;
import ve.mod.m12.base.BaseCollectionViewModel;

import app.text.AppContext2;
import app.text.TextUtil;

public class VideoCardViewModel extends BaseCollectionViewModel {

    public BindingCommand clickItem = new BindingCommand(this::onCardClick);

    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public ObservableField<String> directorText = new ObservableField<>("");
    public ObservableField<String> actorText = new ObservableField<>("");
    public ObservableField<String> emptyText = new ObservableField<>("");
    public ObservableField<String> yearText = new ObservableField<>("");
    public ObservableField<String> tagText = new ObservableField<>("");
    public ObservableField<String> episodeText = new ObservableField<>();

    public VideoInfo videoInfo;

    //显示HOT或评分图标
    public Drawable iconDrawable;

    public VideoCardViewModel(@NonNull SpecialDetailViewModel SpecialDetailViewModel, VideoInfo videoInfo) {
        super(SpecialDetailViewModel);
        this.videoInfo = videoInfo;

        // Icon type 1 gives the hot-play icon and 2 the high-score icon; any other value leaves
        // iconDrawable null.
        if (videoInfo.getNetCineVarIcon_type() == 1)
            iconDrawable = ContextCompat.getDrawable(((SpecialDetailViewModel) viewModel).getContext(), R.drawable.ic_video_hot_play);
        else if (videoInfo.getNetCineVarIcon_type() == 2) {
            iconDrawable = ContextCompat.getDrawable(((SpecialDetailViewModel) viewModel).getContext(), R.drawable.ic_video_high_score);
        }

        // Produces "<director label> : <name>", or "<director label> : <unknown text>" when the
        // name is null or empty. The actor text below follows the same pattern.
        if (TextUtil.isNullOrEmpty(videoInfo.getNetCineVarVod_director()))
            this.directorText.set(AppContext2.getContext().getResources().getString(R.string.text_director)
                    + " : " + AppContext2.getContext().getResources().getString(R.string.text_unknow));
        else
            this.directorText.set(AppContext2.getContext().getResources().getString(R.string.text_director)
                    + " : " + videoInfo.getNetCineVarVod_director());

        if (TextUtil.isNullOrEmpty(videoInfo.getNetCineVarVod_actor()))
            this.actorText.set(AppContext2.getContext().getResources().getString(R.string.text_actor)
                    + " : " + AppContext2.getContext().getResources().getString(R.string.text_unknow));
        else
            this.actorText.set(AppContext2.getContext().getResources().getString(R.string.text_actor)
                    + " : " + videoInfo.getNetCineVarVod_actor());

        // The year is shown bare, with no label prefix, or the unknown text when empty.
        if (TextUtil.isNullOrEmpty(videoInfo.getNetCineVarVod_year()))
            this.yearText.set(AppContext2.getContext().getResources().getString(R.string.text_unknow));
        else
            this.yearText.set(videoInfo.getNetCineVarVod_year());

        // pid 1 fills only scoreText, and only when a score is present. pid 2 or 4 fills only
        // episodeText. Any other pid takes episodeText from the newest collection title. A field
        // that is not filled keeps its initial value.
        if (videoInfo.getNetCineVarType_pid() == 1) {
            if (!TextUtil.isNullOrEmpty(videoInfo.getNetCineVarVod_douban_score())){
                this.scoreText.set(SignUtils.formatScore(videoInfo.getNetCineVarVod_douban_score()));
            }
        }else if (videoInfo.getNetCineVarType_pid() == 2 || videoInfo.getNetCineVarType_pid() == 4) {
            //连载
            if (videoInfo.getNetCineVarVod_isend() == 1)
                episodeText.set(videoInfo.getNetCineVarVod_total() + AppContext2.getContext().getResources().getString(R.string.text_colections));
            else {
                // An unfinished series puts the serial value into the text_up_colections format. A
                // finished one (vod_isend == 1) shows the total followed by text_colections; for
                // example, a total of 24 gives "24" then that text.
                episodeText.set(AppContext2.getContext().getResources().getString(R.string.text_up_colections, videoInfo.getNetCineVarVod_serial()));
            }
        }else {
            // Concatenating with "" turns the title into a String, and a null title becomes the
            // text "null".
            episodeText.set(""+videoInfo.getNetCineVarCollection_new_title());
        }

        // The tag is shown as is, or the unknown text when null or empty.
        if (!TextUtil.isNullOrEmpty(videoInfo.getNetCineVarVod_tag()))
            this.tagText.set(videoInfo.getNetCineVarVod_tag());
        else
            this.tagText.set(AppContext2.getContext().getResources().getString(R.string.text_unknow));
    }

    private void onCardClick() {
        ((SpecialDetailViewModel) viewModel).openVideo(videoInfo);
    }

    /**
     * Exposes the parent SpecialDetailViewModel's context.
     */
    public android.content.Context getContext() {
        return ((SpecialDetailViewModel) viewModel).getContext();
    }

    /**
     * Unlike clickItem, this opens whichever VideoInfo the caller passes, not necessarily this
     * card's.
     */
    public void openDetail(VideoInfo video) {
        ((SpecialDetailViewModel) viewModel).openVideo(video);
    }
}
