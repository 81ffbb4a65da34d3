// Stands in for the image picker library: takes a photo with the camera app or picks one from the gallery and
// hands back the image as a file path of this app.
package imageloading;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class PreloadSuccessTask {
    private static final PreloadSuccessTask INSTANCE = new PreloadSuccessTask();
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public static PreloadSuccessTask getInstance() {
        return INSTANCE;
    }

    public static String getFilePath(int index, List uris) {
        return uris == null || index >= uris.size() ? null : String.valueOf(uris.get(index));
    }

    public void requestCamera(ComponentActivity activity, ActivityRunnable callback) {
        File file = newFile(activity, ".jpg");
        Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        launch(activity, intent, result -> callback.onFilesSelected(
                result.getResultCode() == ComponentActivity.RESULT_OK && file.length() > 0 ? list(file) : new ArrayList<>(), 1));
    }

    public void requestGallery(ComponentActivity activity, ActivityRunnable callback) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        launch(activity, intent, result -> {
            Uri picked = result.getData() == null ? null : result.getData().getData();
            List<String> files = new ArrayList<>();
            if (result.getResultCode() == ComponentActivity.RESULT_OK && picked != null) {
                File file = newFile(activity, ".png");
                try (InputStream in = activity.getContentResolver().openInputStream(picked); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    files = list(file);
                } catch (Exception ignored) {
                }
            }
            callback.onFilesSelected(files, 2);
        });
    }

    private static File newFile(ComponentActivity activity, String suffix) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        return new File(dir, "picked_" + System.currentTimeMillis() + suffix);
    }

    private static List<String> list(File file) {
        List<String> out = new ArrayList<>();
        out.add(file.getAbsolutePath());
        return out;
    }

    @SuppressWarnings("unchecked")
    private static void launch(ComponentActivity activity, Intent intent, ActivityResultCallback<ActivityResult> callback) {
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("picker#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    callback.onActivityResult(result);
                });
        launcher[0].launch(intent);
    }
}
