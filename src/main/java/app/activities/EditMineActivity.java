/*
 * Screen for editing the user's profile, driven by an EditMineViewModel whose events open an
 * avatar-source popup or a gender popup, or submit the nickname, phone and etAutograph fields.
 * Picking an avatar source requests the permissions from PermissionUtils plus the camera, then
 * opens the camera or gallery picker. It previews the first returned image and hands that file to
 * the view model for upload. Gender choices go back into the view model's gender text through a
 * separate listener class, and user-update events from the global event bus replace the shown user
 * info. Popups are built lazily, reused while the activity lives and released in onDestroy.
 */
package app.activities;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityEditMineBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

import ve.mod.base.app.AppContext;

import imageloading.ActivityRunnable;
import imageloading.PreloadSuccessTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import permission.PermissionUtils;

import app.text.ActivityHelper;
import app.BaseActivity;
import app.RepositoryProvider;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.util.CollectionUtils;
import ve.cli.util.KeyboardHelper;
import app.video.dialog.AvatarEditPopup;
import ve.cli.video.dialog.GenderPopup;
import ve.cli.viewmodel.EditMineViewModel;

import bus.EventBus;

import event.UserUpdateEvent;

public class EditMineActivity extends BaseActivity<ActivityEditMineBinding, EditMineViewModel> {
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;
    /**
     * Target file for a crop result; every startCrop call replaces it with a new timestamped file.
     */
    File cropOutputFile;

    // Lets listener classes of this package reach the inherited view model
    static EditMineViewModel viewModelOf(EditMineActivity activity) {
        return activity.viewModel;
    }

    /**
     * Sizes the buffer from available() and fills it with a single read call before
     * Base64-encoding it with java.util.Base64. A missing file prints its stack trace and returns
     * null. The stream is closed in finally on every path.
     */
    @RequiresApi
    public static String encodeFileToBase64(File imageFile) {
        String base64 = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(imageFile);
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);
            base64 = java.util.Base64.getEncoder().encodeToString(buffer);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            // a failed read leaves the result null
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    private void showPhotoPopup(Void unused) {
        KeyboardHelper.getInstance().hideKeyboardFromActivity(this);
        // Built once and reused, so later taps show the same popup; the listener is set again
        // after each show, replacing the previous one.
        if (photoPopup == null) {
            photoPopup = new AvatarEditPopup(this);
        }
        photoPopup.showAtLocation(binding.tv1, Gravity.BOTTOM, 0, 0);
        photoPopup.setListener(new PhotoSourceListener(this));
    }

    private void showGenderPopup(Void unused) {
        KeyboardHelper.getInstance().hideKeyboardFromActivity(this);
        // The current gender text is read only when the popup is first built, so later changes in
        // the view model do not reach a popup that already exists.
        if (genderPopup == null) {
            genderPopup = new GenderPopup(this, viewModel.genderText.get());
        }
        genderPopup.showAtLocation(binding.tv1, Gravity.BOTTOM, 0, 0);
        genderPopup.setListener(new GenderSelectListener(this));
    }

    private void submitProfile(Void unused) {
        // Reads the three edit fields at submit time and passes them in the order nickname, phone,
        // etAutograph.
        viewModel.updateProfile(binding.edNickname.getText().toString(), binding.etPhone.getText().toString(), binding.etAutograph.getText().toString());
    }

    private void onUserUpdated(UserUpdateEvent event) throws Exception {
        viewModel.userInfo.set(event.getData());
    }

    /**
     * source is the option picked in the avatar popup: 1 opens the camera and 2 the gallery. A
     * denial or any other value does nothing, so for example source 3 with granted true returns at
     * the second check.
     */
    private void handlePermissionResult(int source, Boolean granted) throws Exception {
        if (!granted) {
            return;
        }
        if (source == 1) {
            openCamera();
            return;
        }
        if (source != 2) {
            return;
        }
        openGallery();
    }

    private void openCamera() {
        PreloadSuccessTask.getInstance().requestCamera(this, new ActivityRunnable() {
            @Override
            public void onFilesSelected(List uris, int screen) {
                // Only the first returned path is used; an empty list or a null path leaves the
                // preview unchanged and uploads nothing.
                if (CollectionUtils.isEmpty(uris)) {
                    return;
                }
                String path = PreloadSuccessTask.getFilePath(0, uris);
                if (path == null) {
                    return;
                }
                // The preview is set from the local path before the same file is handed to the
                // view model for upload.
                binding.ivImage.setImageURI(Uri.parse(path));
                File file = new File(path);
                viewModel.uploadAvatar(file);
            }
        });
    }

    private void openGallery() {
        PreloadSuccessTask.getInstance().requestGallery(this, new ActivityRunnable() {
            @Override
            public void onFilesSelected(List uris, int screen) {
                // Same handling as the camera callback; only the picker that produces the list
                // differs.
                if (CollectionUtils.isEmpty(uris)) {
                    return;
                }
                String path = PreloadSuccessTask.getFilePath(0, uris);
                if (path == null) {
                    return;
                }
                binding.ivImage.setImageURI(Uri.parse(path));
                File file = new File(path);
                viewModel.uploadAvatar(file);
            }
        });

    }

    /**
     * Adds read and write URI flags to the intent, grants them on outputUri to the first activity
     * that resolves the intent, and pins the intent to that activity. If nothing resolves, the
     * intent keeps its action and stays implicit.
     */
    private void grantCropPermissions(Intent intent, Uri outputUri) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        List<ResolveInfo> resInfoList = this.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, outputUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Explicitly set the component of the matching activity
            intent.setAction(null);
            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            break; // only the first match is used
        }
    }

    private AvatarEditPopup photoPopup;
    private GenderPopup genderPopup;

    private File tempFile;
    private static final int REQUEST_CROP = 3;

    /**
     * Builds a crop request for a square result of 100 by 100 pixels. The output is written to a
     * new file under the app's external DCIM directory and shared through the FileProvider
     * authority made of the package name plus ".fileProvider". The result comes back under
     * REQUEST_CROP (3).
     */
    private void startCrop(Uri sourceUri) {
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(sourceUri, "image/*");
        cropIntent.putExtra("crop", "true");
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        cropIntent.putExtra("outputX", 100);
        cropIntent.putExtra("outputY", 100);
        cropIntent.putExtra("return-data", false);

        // Save cropped output to the file
        cropOutputFile = new File(
                this.getExternalFilesDir(android.os.Environment.DIRECTORY_DCIM),
                System.currentTimeMillis() + "_crop_temp.png");

        cropOutputFile.getAbsolutePath();
        Uri sourceUri2 = FileProvider.getUriForFile(this, AppContext.getInstance().getPackageName() + ".fileProvider", cropOutputFile);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, sourceUri2);
        // Grants are applied before launch so that the resolved crop activity can write to the
        // provider URI it is given.
        grantCropPermissions(cropIntent, sourceUri2);
        startActivityForResult(cropIntent, REQUEST_CROP);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_edit_mine;
    }

    @Override
    public int getBindingVariableId() {
        return 4;
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // Each view model event goes to one handler. The event bus subscription is passed to
        // addDisposable so that it is kept with the activity's other disposables.
        viewModel.photoPopupEvent.observe(this, this::showPhotoPopup);
        viewModel.genderPopupEvent.observe(this, this::showGenderPopup);
        viewModel.submitEvent.observe(this, this::submitProfile);

        addDisposable(EventBus.getInstance().ofType(UserUpdateEvent.class).subscribe(event -> onUserUpdated(event)));
    }

    @Override
    public void initViews() {
        super.initViews();

        binding.actionbar.rightTitle.setTextColor(getResources().getColor(R.color.color_42BD56));

        // The profile is loaded after the base views are set up and the action bar's right title
        // is recoloured.
        viewModel.loadProfile();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.init(this);

        // Reports a page view keyed by the stored user id and this class name, with the last two
        // arguments empty.
        AppConfigManager.reportPageView(String.valueOf(AppPrefs.getUserId()), EditMineActivity.class.toString(), "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the references to the popups, which were built with this activity.
        if (photoPopup != null) {
            photoPopup = null;
        }
        if (genderPopup != null) {
            genderPopup = null;
        }
    }

    public void requestPermissionAndRun(int source) {
        String[] commonPermissions = PermissionUtils.getPermissions(AppContext.getContext());
        // Appends CAMERA to a copy of the common list. For example, two common permissions give a
        // three-slot array with CAMERA at index 2.
        String[] permissions = Arrays.copyOf(commonPermissions, commonPermissions.length + 1);
        permissions[commonPermissions.length] = Manifest.permission.CAMERA;
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single true only when every requested permission is granted, so
        // one denial blocks both the camera and the gallery.
        addDisposable(rxPermissions
                .request(permissions)
                .subscribe(aBoolean -> handlePermissionResult(source, aBoolean)));
    }

    @Override
    public EditMineViewModel createViewModel() {
        return new EditMineViewModel(AppContext.getInstance(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }
}
