/*
 * A started service that takes a package name from the "PackageName" extra, waits on a handler,
 * then opens that package's launch activity and stops itself. The package name is kept in a field
 * that both the posted runnable and the static getter read.
 */
package ve.cli.install;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class LaunchDelayService extends Service {

 
    private String targetPackage;
    private Handler handler = new Handler();
    private static long delayMillis = 1;
 
     
    public LaunchDelayService() {
    }
 
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
 
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        delayMillis = intent.getLongExtra("Delayed", 1);
        this.targetPackage = intent.getStringExtra("PackageName");
        // The runnable runs 200 ms after the start command. If the package has no launch intent,
        // nothing opens, but the service still stops.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 启动目标应用的Activity
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(targetPackage);
                if (launchIntent != null) {
                    startActivity(launchIntent);
                }
                stopSelf(); // 服务完成任务后停止自身

            }
        },200);
 
        return super.onStartCommand(intent, flags, startId);
    }
    public static String getTargetPackage(LaunchDelayService context){
        return context.targetPackage;
    }
}
