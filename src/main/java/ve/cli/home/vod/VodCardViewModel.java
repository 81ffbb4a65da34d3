/*
 * Card for one video. The constructor works out the card's score or subtitle text and its badge
 * once from the VideoInfo. A click stamps the card's module id onto that video and posts it on the
 * parent's vodClickEvent.
 */
package ve.cli.home.vod;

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

public class VodCardViewModel extends BaseCollectionViewModel {
    public int moduleId;
    public VideoInfo vod;
    /**
     * This is set only for type 1 when a score string is present; for type 1 the subtitle is left
     * unset.
     */
    public ObservableField<SpannableString> scoreText=new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public Drawable icon;
    public BindingCommand onClick= new BindingCommand(() -> {
        openVodDetail();
    });

    public VodCardViewModel(@NonNull MultipleListViewModel parentViewModel, VideoInfo videoInfo, int moduleId) {
        super(parentViewModel);
        this.vod=videoInfo;
        this.moduleId=moduleId;
        // type 1 shows the score, types 2 and 4 the episode count, others the collection title
        if(videoInfo.getNetCineVarType_pid()==1){
            if(!TextUtil.isEmpty(videoInfo.getNetCineVarVod_douban_score())){
                scoreText.set(SignUtils.formatScore(videoInfo.getNetCineVarVod_douban_score()));
            }
        }else if(videoInfo.getNetCineVarType_pid()==2 || videoInfo.getNetCineVarType_pid()==4){
            // For a finished series the total count is followed by the text_colections string, so
            // a total of 24 gives "24" plus that suffix. Otherwise the serial value is formatted
            // into the text_up_colections string.
            if(videoInfo.getNetCineVarVod_isend()==1) {
                subtitle.set(videoInfo.getNetCineVarVod_total() + AppContext2.getContext().getResources().getString(R.string.text_colections));
            }else{
                subtitle.set(AppContext2.getContext().getResources().getString(R.string.text_up_colections,videoInfo.getNetCineVarVod_serial()));
            }
        }else{
            // Concatenating with "" turns a null title into the text "null" instead of throwing.
            subtitle.set("" + videoInfo.getNetCineVarCollection_new_title());
        }
        // Icon types other than 1 and 2 leave icon null.
        if(this.vod.getNetCineVarIcon_type()== 1){
            icon = ContextCompat.getDrawable(((MultipleListViewModel)parent).getContext(), R.drawable.ic_video_hot_play);
        }else if(this.vod.getNetCineVarIcon_type()==2){
            icon = ContextCompat.getDrawable(((MultipleListViewModel)parent).getContext(), R.drawable.ic_video_high_score);
        }
    }

    private void openVodDetail(){
        // The shared VideoInfo is changed here, so listeners see this card's module id on it.
        vod.setNetCineVarModule_id(moduleId);
        ((MultipleListViewModel) parent).vodClickEvent.setValue(vod);
    }
}
