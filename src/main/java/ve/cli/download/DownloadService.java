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
import androidx.browser.trusted.e_2;
import androidx.core.app.NotificationCompat;

import com.pritafen.carparking.R;

import app.files.cache.FileRenameManager;
import app.util.ELog;
import task.DownloadTask;

import java.util.HashMap;

import app.activities.DialogHost;
import ve.cli.util.AppPrefs;

/**
 * Bound service for downloads. onBind always hands out the same DownloadBinder, which declares no
 * methods of its own.
 */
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
        NotificationChannel channel = e_2.a(id, name, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(
                Notification.VISIBILITY_PRIVATE);
        NotificationManager service = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        service.createNotificationChannel(channel);
        return id;
    }

    /**
     * From API 26 on, the notification channel is created again on every call, keyed by the
     * package name. Below API 26 no channel is created.
     */
    private Notification buildNotification(String title,int progress) {
        String notificationChannelId = "";
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            notificationChannelId = createChannel(getPackageName(), "Download Background Service");
        // Tapping the notification opens DialogHost.
        Intent intent = new Intent(this,   DialogHost.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationChannelId);
        builder.s(R.drawable.ic_down_video);
        builder.n(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        builder.g(pendingIntent);
        builder.e(true);
        builder.i(title);
        // A progress of zero or less shows no percentage text and no bar. The bar's maximum is
        // 100, so 45 shows "45%" at 45 of 100.
        if (progress > 0) {
            builder.h(progress+"%");
            builder.r(100, progress, false);
        }
        return builder.b();
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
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
