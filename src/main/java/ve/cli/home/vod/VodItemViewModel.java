/*
 * Tile for one video inside a module row. The constructor derives the display text and the badge
 * once from the VideoInfo. A click writes the tile's module id into the video and publishes it on
 * the parent's vodClickEvent.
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

public class VodItemViewModel extends BaseCollectionViewModel {
    public int moduleId;
    public VideoInfo vod;
    /**
     * This gets a value only for type 1 with a non-empty score string; for type 1 the subtitle
     * stays unset.
     */
    public ObservableField<SpannableString> scoreText=new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public Drawable icon;
    public BindingCommand onClick= new BindingCommand(() -> {
        openVodDetail();
    });

    public VodItemViewModel(@NonNull MultipleListViewModel parentViewModel,VideoInfo videoInfo,int moduleId) {
        super(parentViewModel);
        this.vod=videoInfo;
        this.moduleId=moduleId;
        // type 1 shows the score, types 2 and 4 the episode count, others the collection title
        if(videoInfo.getNetCineVarType_pid()==1){
            if(!TextUtil.isEmpty(videoInfo.getNetCineVarVod_douban_score())){
                scoreText.set(SignUtils.formatScore(videoInfo.getNetCineVarVod_douban_score()));
            }
        }else if(videoInfo.getNetCineVarType_pid()==2 || videoInfo.getNetCineVarType_pid()==4){
            // If the series has ended, the subtitle is the total count plus the text_colections
            // string, so 30 gives "30" followed by that text. Otherwise the serial value fills the
            // placeholder in text_up_colections.
            if(videoInfo.getNetCineVarVod_isend()==1) {
                subtitle.set(videoInfo.getNetCineVarVod_total() + AppContext2.getContext().getResources().getString(R.string.text_colections));
            }else{
                subtitle.set(AppContext2.getContext().getResources().getString(R.string.text_up_colections,videoInfo.getNetCineVarVod_serial()));
            }
        }else{
            // For other types a null collection title shows up as the text "null", because of the
            // string concatenation.
            subtitle.set("" + videoInfo.getNetCineVarCollection_new_title());
        }
        // Only icon types 1 and 2 load a drawable, from the parent's context; any other type
        // leaves icon null.
        if(this.vod.getNetCineVarIcon_type()==1){
            icon = ContextCompat.getDrawable(((MultipleListViewModel)parent).getContext(), R.drawable.ic_video_hot_play);
        }else if(this.vod.getNetCineVarIcon_type()==2){
            icon = ContextCompat.getDrawable(((MultipleListViewModel)parent).getContext(), R.drawable.ic_video_high_score);
        }
    }


    private void openVodDetail(){
        // The module id is written into the shared VideoInfo before publishing, so observers read
        // it from the video itself.
        vod.setNetCineVarModule_id(moduleId);
        ((MultipleListViewModel) parent).vodClickEvent.setValue(vod);
    }
}
