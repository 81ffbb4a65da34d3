/*
 * Checks whether the app may post notifications. Through ensureNotifications, it either sends the
 * user to the system notification settings or calls back when notifications are already allowed.
 * Below Android O the check reflects into AppOpsManager, and from O on it reflects into the
 * service behind NotificationManager. The two paths fall back differently when reflection fails:
 * the first gives false and the second gives true.
 */
package ve.cli.util;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationPermission {
    public void setCallback(PermissionCallback callback) {
    }

    private PermissionCallback callback;

    public interface PermissionCallback {
        public void onResult();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
	public static void ensureNotifications(Context con, final PermissionCallback callback) {
    	// When notifications are off, the settings screen opens and the callback is not called. It
    	// runs only when they are already on, and a null callback is skipped.
    	if(!areNotificationsEnabled(con)) {
    		openNotificationSettings(con);
    	}else {
    		if(null!=callback) {
    			callback.onResult();
    		}
    	}
	}

	private static void openNotificationSettings(Context con) {
		Intent localIntent = new Intent();
    	// Both branches use the same action and differ only in extras: EXTRA_APP_PACKAGE from O
    	// on, and "app_package" plus "app_uid" below it.
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			localIntent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
			localIntent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, con.getPackageName());
		}else {
			localIntent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
			localIntent.putExtra("app_package",con.getPackageName());
			localIntent.putExtra("app_uid",con.getApplicationInfo().uid);
	    }
    	// NEW_TASK lets the settings screen start from a non-activity context such as the
    	// application context.
    	localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	con.startActivity(localIntent);
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private static boolean isEnabledByAppOps(Context context) {
	    AppOpsManager appOpsManager =
	    (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
	    String packageName = context.getApplicationContext().getPackageName(); //包名
	    int uid = context.getApplicationInfo().uid; //包uid

	    try {
	        Class appOpsClazz = Class.forName(AppOpsManager.class.getName());
	        Method checkOpNoThrowMethod =
	        appOpsClazz.getMethod("checkOpNoThrow", new Class[]{int.class, int.class, String.class});

	        Field opPostNotificationValue =
	        appOpsClazz.getDeclaredField("OP_POST_NOTIFICATION");

	        // The field is static, so the object passed to getInt is ignored. The op check returns
	        // 0 (AppOpsManager.MODE_ALLOWED) when allowed, and any other mode or any reflection
	        // failure yields false.
	        int value = opPostNotificationValue.getInt(Integer.class);
	        return ((int) checkOpNoThrowMethod.invoke(
	        appOpsManager, new Object[]{value, uid, packageName}) == 0);
	    } catch (Exception e) {
	        return false;
	    }
	}


    private static boolean isEnabledByService(Context con){
        String pkg = con.getApplicationContext().getPackageName();
        int uid = con.getApplicationInfo().uid;
        try {
            NotificationManager obj = (NotificationManager) con.getSystemService(Context.NOTIFICATION_SERVICE);
            Method m   = obj.getClass().getDeclaredMethod("getService");
            m.setAccessible(true);
            Object s = m.invoke(obj);
            Method enable  =  s.getClass().getDeclaredMethod("areNotificationsEnabledForPackage",String.class,int.class);
            enable.setAccessible(true);
            // The hidden service method takes the package name and uid. If any reflective step
            // throws, the empty catch falls through to return true.
            boolean enabled = (boolean) enable.invoke(s,pkg,uid);
            return enabled;
        }catch (Exception e){

        }
        return true;
    }
    
    public static boolean areNotificationsEnabled(Context con){
    	NotificationManagerCompat.from(con).areNotificationsEnabled();

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return isEnabledByAppOps(con);
        } else {
            return isEnabledByService(con);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
	public static boolean isEnabledCompat(Context context) {
        NotificationManagerCompat notificationCompat = NotificationManagerCompat.from(context);
        return notificationCompat.areNotificationsEnabled();
    }
}
