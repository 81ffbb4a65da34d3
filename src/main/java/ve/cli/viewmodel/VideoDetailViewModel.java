/*
 * Builds the bindable detail fields for one film row inside a HomeVideoMoreViewModel: icon, score
 * or episode text, director, actor, year and tags. A null film switches the row to its empty state
 * and skips everything else. Labels and fallbacks come from string resources through AppContext2.
 * A click hands the film back to the parent's openDetail.
 */
package ve.cli.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import command.BindingCommand;

import app.text.AppContext2;
import app.text.TextUtil;
import ve.cli.model.VideoInfo;
import ve.cli.util.SignUtils;
import ve.mod.m12.base.BaseCollectionViewModel;

public class VideoDetailViewModel extends BaseCollectionViewModel {
    public Drawable icon;
    public VideoInfo film;

    public ObservableField<String> director = new ObservableField<>(""); // 导演
    public ObservableField<String> actor = new ObservableField<>(""); // 演员

    public ObservableField<String> areaText = new ObservableField<>(""); // 地区

    public ObservableField<String> year = new ObservableField<>(""); // 年份

    public ObservableField<String> tags = new ObservableField<>(""); // 标签

    public ObservableField<SpannableString> score = new ObservableField<>(); // 评分
    public ObservableField<String> episodeText = new ObservableField<>(); // 剧集文本
    public ObservableField<Boolean> emptyVisible = new ObservableField<>(); // 空视图


    public VideoDetailViewModel(@NonNull HomeVideoMoreViewModel videoCardViewModel, VideoInfo videoInfo) {
        super(videoCardViewModel);
        // With a null film, film, icon, score and episodeText stay null, and the string fields
        // keep their empty-string defaults.
        if (videoInfo == null) {
            emptyVisible.set(true);
            return;
        } else {
            emptyVisible.set(false);
        }
        this.film = videoInfo;
        // Icon type 1 or 2 selects one of two drawables; other values leave icon null.
        if (videoInfo.getNetCineVarIcon_type() == 1) {
            icon = ContextCompat.getDrawable(((HomeVideoMoreViewModel) parent).getContext(), R.drawable.ic_video_hot_play); // 资源ID
        } else if (videoInfo.getNetCineVarIcon_type() == 2) {
            icon = ContextCompat.getDrawable(((HomeVideoMoreViewModel) parent).getContext(), R.drawable.ic_video_high_score); // 资源ID
        }

        // type_pid decides what is shown. A value of 1 shows a formatted score when one exists, 2
        // or 4 show episode text, and any other value shows collection_new_title as text.
        if (videoInfo.getNetCineVarType_pid() == 1) {
            if (!TextUtil.isNullOrEmpty(videoInfo.getNetCineVarVod_douban_score())) {
                score.set(SignUtils.formatScore(videoInfo.getNetCineVarVod_douban_score()));
            }
        } else if (videoInfo.getNetCineVarType_pid() == 4 || videoInfo.getNetCineVarType_pid() == 2) {
            // When vod_isend is 1, the text is the total followed by the collections string, for
            // example 24 plus that suffix. Otherwise text_up_colections is formatted with
            // vod_serial as its argument.
            if (videoInfo.getNetCineVarVod_isend() == 1) {
                episodeText.set(videoInfo.getNetCineVarVod_total() + AppContext2.getInstance().getResources().getString(R.string.text_colections));
            } else {
                episodeText.set(AppContext2.getInstance().getResources().getString(R.string.text_up_colections, videoInfo.getNetCineVarVod_serial()));
            }
        } else {
            // Concatenating with an empty string turns the title into text whatever its type.
            episodeText.set(videoInfo.getNetCineVarCollection_new_title() + "");
        }




        // Director and actor get a localized label followed by " : ". The unknown string replaces
        // a null or empty value.
        if (TextUtil.isNullOrEmpty(videoInfo.getNetCineVarVod_director())) {
            director.set(AppContext2.getInstance().getResources().getString(R.string.text_director) + " : " + AppContext2.getInstance().getResources().getString(R.string.text_unknow));
        } else {
            director.set(AppContext2.getInstance().getResources().getString(R.string.text_director) + " : " + videoInfo.getNetCineVarVod_director());
        }

        if (TextUtil.isNullOrEmpty(videoInfo.getNetCineVarVod_actor())) {
            actor.set(AppContext2.getInstance().getResources().getString(R.string.text_actor) + " : " + AppContext2.getInstance().getResources().getString(R.string.text_unknow));
        } else {
            actor.set(AppContext2.getInstance().getResources().getString(R.string.text_actor) + " : " + videoInfo.getNetCineVarVod_actor());
        }

        // Year and tags are shown without a label and fall back to the unknown string when null or
        // empty.
        if (TextUtil.isNullOrEmpty(videoInfo.getNetCineVarVod_year())) {
            year.set(AppContext2.getInstance().getResources().getString(R.string.text_unknow));
        } else {
            year.set(videoInfo.getNetCineVarVod_year());
        }

        if (TextUtil.isNullOrEmpty(videoInfo.getNetCineVarVod_tag())) {
            tags.set(AppContext2.getInstance().getResources().getString(R.string.text_unknow));
        } else {
            tags.set(videoInfo.getNetCineVarVod_tag());
        }
    }

    /**
     * In the empty state film is null, and that null is what the parent receives.
     */
    private void openPlay() {
        ((HomeVideoMoreViewModel) parent).openDetail(film);
    }


    public BindingCommand clickCommand = new BindingCommand(() -> openPlay());
}
