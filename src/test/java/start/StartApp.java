package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import testsupport.StandIns;
import ve.cli.player.SplashHost;

/**
 * The start (README "Start"): the backend stand-in, the app's base-URL setting pointed at it, the
 * launcher activity started as Android starts it, and each screen the app goes to until its home,
 * saved as target/start/NN-Screen.png with its visible texts printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in: " + StandIns.pointAppAtBackend().baseUrl());
        List<Activity> screens = launch();
        for (int i = 0; i < screens.size(); i++) {
            Activity screen = screens.get(i);
            // The file name is the 1-based position padded to two digits plus the class name, for
            // example "03-MainActivity.png".
            File png = screenshot(screen, String.format("%02d-%s.png", i + 1, screen.getClass().getSimpleName()));
            System.out.println("== " + screen.getClass().getName() + " -> " + png);
            for (String text : visibleTexts(screen.getWindow().getDecorView())) System.out.println("   " + text);
        }
        // The last screen reached must be a SplashHost; any other last screen means start-up
        // stopped early.
        if (!(screens.get(screens.size() - 1) instanceof SplashHost)) throw new AssertionError("home screen not reached");
    }

    /**
     * Starts the manifest's MAIN/LAUNCHER activity and every activity the app starts after it, until
     * one starts nothing more; each is settled (its requests answered) before the next is taken.
     */
    public static List<Activity> launch() throws Exception {
        // If the package has no launcher entry this is null, and launch returns an empty list.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<Activity> screens = new ArrayList<>();
        while (intent != null) {
            // The intent's component names the class to build; asSubclass throws if it is not an
            // Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible, as a normal
            // launch would.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            screens.add(activity);
            // A null result from settle ends the chain.
            intent = settle(activity);
        }
        return screens;
    }

    /**
     * Idles the main looper until the screen starts another of the app's activities (returned), or
     * its texts stop changing (null). Intents for the system (the permission dialog) are passed over.
     */
    public static Intent settle(Activity activity) throws InterruptedException {
        // null until the first read, so the first comparison always counts as a change.
        List<String> last = null;
        long stableSince = System.currentTimeMillis();
        // An overall 15 s cap applies even if the texts keep changing.
        long end = stableSince + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Drains every intent started so far; the first one aimed at this app's package ends
            // settle at once.
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                // An implicit intent has no component and is treated as a system one, logged by
                // its action and skipped.
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(activity.getPackageName())) return next;
                System.out.println("   (system: " + next.getAction() + ")");
            }
            List<String> texts = visibleTexts(activity.getWindow().getDecorView());
            // List equality compares the texts in order, so a reordering also counts as a change.
            if (!texts.equals(last)) {
                last = texts;
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince > 2000) {
                return null;
            }
            // The pause gives background threads time to post their results before the next idle.
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Collects non-empty TextView texts depth-first in child order.
     */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown is false when this view or any ancestor is not visible, so the whole subtree is
        // skipped.
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A view that was never laid out has size 0, and createBitmap rejects zero sizes, hence
        // the minimum of 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs does nothing if the folder
        // already exists.
        File dir = new File("target/start");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
