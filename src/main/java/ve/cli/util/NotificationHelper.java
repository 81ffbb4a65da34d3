/*
 * Holds two notification helpers. One tells whether an activity class is the base of any of up to
 * ten running tasks. The other posts a high-importance notification on the "default" channel that
 * opens a given activity when tapped.
 */
package ve.cli.util;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.pritafen.carparking.R;

import java.util.List;

public class NotificationHelper {

    /**
     * Returns false when the class resolves to no component or when no task is returned. Otherwise
     * it returns true as soon as any listed task's base activity equals the resolved component.
     */
    public static boolean isActivityRunning(Context context, Class<?> activityClass) {
        ComponentName componentName = new Intent(context, activityClass).resolveActivity(context.getPackageManager());
        if (null != componentName) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(10);
            if (taskInfo.isEmpty()) { return false; }
            ActivityManager.RunningTaskInfo runningTaskInfo = taskInfo.get(0);
            int numActivities = taskInfo.get(0).numActivities;
            for (ActivityManager.RunningTaskInfo info : taskInfo) {
                if (info.baseActivity.equals(componentName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void showNotification(Context context, Class targetClass, String title, String content, int id) {
        if (context == null) {
            return;
        }
        // The current time truncated to int is both the PendingIntent request code and the
        // notification id, so each call posts a separate notification with its own PendingIntent
        // instead of replacing an earlier one.
        int mId = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, targetClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only a positive id is added as the "id" extra; zero or below leaves the intent without
        // it.
        if(id>0) {
            intent.putExtra("id", id);
        }
    	NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if(Build.VERSION.SDK_INT>=26){
            // Importance 4 is NotificationManager.IMPORTANCE_HIGH. Recreating an existing channel
            // on each post leaves its importance unchanged.
            NotificationChannel channel = new NotificationChannel("default", "默认通知", 4);
            notificationManager.createNotificationChannel(channel);
        }
        PendingIntent pi = PendingIntent.getActivity(context,mId,intent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, "default")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pi).build();
        notificationManager.notify(mId, notification);
    }

}
