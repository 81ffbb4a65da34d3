/*
 * Posts a single progress notification for downloads. Each start command carries a title and a
 * percentage as extras, and onStartCommand builds a notification from them and posts it under the
 * same id, so each update replaces the previous one. On Android O and later the notification
 * channel is created again before every build; re-creating a channel with an existing id does not
 * add a second one. onCreate stores a preference value and the rename-manager singleton in fields,
 * and binding returns an empty binder.
 */
package ve.cli.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.pritafen.carparking.R;

import app.files.cache.FileRenameManager;
import app.util.ELog;
import ve.cli.model.DownloadTask;

import java.util.HashMap;

import app.activities.DownloadActivity;
import ve.cli.util.AppPrefs;

public class DownloadService extends Service {


    public class DownloadBinder extends Binder {

    }

    private FileRenameManager downloadManager;
    private String clientId;
    private HashMap<String, DownloadTask> tasks = new HashMap<>();
    private DownloadBinder binder = new DownloadBinder();
    private String channelId;

    @RequiresApi(api = Build.VERSION_CODES.O)
    private String createChannel(String id, String name) {
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(
                Notification.VISIBILITY_PRIVATE);
        NotificationManager service = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        service.createNotificationChannel(channel);
        return id;
    }

    private Notification buildNotification(String title,int progress) {
        // Below Android O the id keeps this initial value, because channels do not exist there and
        // the compat builder does not use it.
        String notificationChannelId = "";
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            notificationChannelId = createChannel(getPackageName(), "Download Background Service");
        // Tapping the notification opens the download manager (its first tab is DialogHost).
        Intent intent = new Intent(this,   DownloadActivity.class);
        // Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE here. Request code 0 with
        // the same intent means every build reuses one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationChannelId);
        builder.setSmallIcon(R.drawable.ic_down_video);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(true);
        builder.setContentTitle(title);
        // A progress of 0 or less leaves out the bar and percentage text, so a command without a
        // "progress" extra shows only the title. For example, progress 42 shows "42%" with the bar
        // at 42 of 100.
        if (progress > 0) {
            builder.setContentText(progress+"%");
            builder.setProgress(100, progress, false);
        }
        return builder.build();
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Shows the download progress handed over in the extras title and progress. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // The fixed id 1 makes each command update the one notification instead of adding
            // another.
            getNotificationManager().notify(1, buildNotification(intent.getStringExtra("title"), intent.getIntExtra("progress", 0)));
        }
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ELog.info("DownloadService onCreate");
        clientId = AppPrefs.getBrowserDownloadPath();
        downloadManager = FileRenameManager.getInstance();
    }
}
