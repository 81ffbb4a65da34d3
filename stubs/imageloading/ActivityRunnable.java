// Stands in for the image picker library's result callback.
package imageloading;

import java.util.List;

public abstract class ActivityRunnable {
    /** uris: the picked files' paths; screen: 1 camera, 2 gallery. */
    public abstract void onFilesSelected(List uris, int screen);
}
