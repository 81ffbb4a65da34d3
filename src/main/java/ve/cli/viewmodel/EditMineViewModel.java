/*
 * Drives the profile editing screen. loadProfile fetches the current user and fills the bound
 * fields, turning the gender number into its label. uploadAvatar sends a picked image and keeps
 * the URL the server answers with. The title bar's save action only raises submitEvent; the
 * request is made by updateProfile, which maps the gender label back to its number and adds the
 * uploaded avatar URL if there is one. A successful save writes the answered nickname, avatar and
 * sex to AppPrefs and posts a UserUpdateEvent.
 */
package ve.cli.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.text.ToastUtils;
import bus.EventBus;
import command.BindingCommand;
import event.UserUpdateEvent;
import livedata.SingleLiveEvent;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.RxTransformers;
import ve.cli.api.CineRepository;
import ve.cli.model.UserProfile;
import ve.cli.tc.base.EditableViewModel;
import ve.cli.util.AppPrefs;

/**
 * Profile editing: avatar, nickname, gender, phone and signature, saved through /api/user/update.
 */
public class EditMineViewModel extends EditableViewModel<CineRepository> {
    /** Gender options of GenderPopup, in order: 1 male, 2 female, 3 secret. */
    private static final int[] GENDERS = {R.string.str_man, R.string.str_women, R.string.str_secrecy};

    public ObservableField<UserProfile> userInfo = new ObservableField<>();
    public ObservableField<String> headUrl = new ObservableField<>("");
    public ObservableField<String> nickName = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> autograph = new ObservableField<>("");
    public ObservableField<String> sex = new ObservableField<>("");
    /**
     * genderText and sex are one field under two names, so the label shown is the label read back
     * on save.
     */
    public ObservableField<String> genderText = sex;

    /**
     * These events are for the view: the avatar picker, the gender picker and the save request.
     */
    public SingleLiveEvent<Void> photoPopupEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> genderPopupEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> submitEvent = new SingleLiveEvent<>();
    public BindingCommand changeAvatar = new BindingCommand(() -> photoPopupEvent.call());
    public BindingCommand changeSex = new BindingCommand(() -> genderPopupEvent.call());

    /** URL of the avatar uploaded on this screen; sent with the next save. */
    private String avatarUrl = "";

    public EditMineViewModel(@NonNull Application application, CineRepository repository) {
        super(application, repository);
        subtitle.set(application.getString(R.string.str_edit));
        // Editing is on from the start with the save label, so the title-bar action is the save
        // button.
        editLabel.set(application.getString(R.string.str_save));
        editing.set(true);
    }

    @Override
    public void onSecondaryAction() {
        submitEvent.call();
    }

    public void loadProfile() {
        addSubscribe(repository.getMineUserInfo(new HashMap<>())
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleException)
                .subscribe(response -> {
                    // A failed or empty answer, and any error, leave the fields as they were.
                    if (response.isOk() && response.getResult() != null) showProfile(response.getResult());
                }, error -> {
                }));
    }

    private void showProfile(UserProfile user) {
        userInfo.set(user);
        headUrl.set(user.getNetCineVarHead_img());
        nickName.set(user.getNetCineVarNickname());
        phone.set(user.getNetCineVarPhone());
        autograph.set(user.getNetCineVarIntro());
        int gender = user.getNetCineVarSex();
        // Only 1 to 3 map to a label; for example 2 gives GENDERS[1], the female string. A value
        // of 0 or any other number shows an empty label.
        sex.set(gender >= 1 && gender <= GENDERS.length ? getContext().getString(GENDERS[gender - 1]) : "");
    }

    /** /api/public/upload_file; the answered URL becomes the avatar. */
    public void uploadAvatar(File file) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(file, MediaType.parse("image/*")));
        addSubscribe(repository.getUploadFile(part)
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleException)
                .subscribe(response -> {
                    if (response.isOk() && response.getResult() != null) {
                        // The answered file_name becomes the avatar and is shown at once, before
                        // any save. It is sent with the next updateProfile call.
                        avatarUrl = response.getResult().getNetCineVarFile_name();
                        headUrl.set(avatarUrl);
                    } else {
                        ToastUtils.showShort(response.getMessage());
                    }
                }, error -> ToastUtils.showShort(getContext().getString(R.string.str_save_fail))));
    }

    public void updateProfile(String nickname, String phoneNumber, String intro) {
        Map<String, Object> params = new HashMap<>();
        params.put("nickname", nickname);
        params.put("phone", phoneNumber);
        params.put("intro", intro);
        // Each label is matched back to its index plus one, so the secret label at index 2 gives
        // sex 3. An empty or unknown label adds no sex key.
        for (int i = 0; i < GENDERS.length; i++) {
            if (getContext().getString(GENDERS[i]).equals(genderText.get())) params.put("sex", i + 1);
        }
        // head_img is included only after an upload on this screen succeeded.
        if (!TextUtils.isEmpty(avatarUrl)) params.put("head_img", avatarUrl);
        // The dialog is dismissed on both the success and the error path.
        showDialog();
        addSubscribe(repository.getMinenetCineFunEditUserInfo(params)
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleException)
                .subscribe(response -> {
                    dismissDialog();
                    if (response.isOk() && response.getResult() != null) {
                        UserProfile user = response.getResult();
                        // The prefs take the values the server answered with, not the ones
                        // submitted.
                        AppPrefs.setNickname(user.getNetCineVarNickname());
                        AppPrefs.setHeadImg(user.getNetCineVarHead_img());
                        AppPrefs.setSex(String.valueOf(user.getNetCineVarSex()));
                        EventBus.getDefault().post(new UserUpdateEvent(user));
                        ToastUtils.showShort(getContext().getString(R.string.str_setting_sucess));
                    } else {
                        ToastUtils.showShort(response.getMessage());
                    }
                }, error -> {
                    dismissDialog();
                    ToastUtils.showShort(getContext().getString(R.string.str_save_fail));
                }));
    }
}
