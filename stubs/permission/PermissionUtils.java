// Stands in for the image picker library's permission helper: the storage permissions for this SDK level.
package permission;

import android.Manifest;
import android.content.Context;
import android.os.Build;

public class PermissionUtils {
    public static String[] getPermissions(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }
}
