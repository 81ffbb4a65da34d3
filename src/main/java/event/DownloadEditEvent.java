/*
 * Pairs a page index with a shared ObservableBoolean that receivers can observe or set directly.
 */
package event;

import androidx.databinding.ObservableBoolean;

public class DownloadEditEvent {
    public final int page;
    public final ObservableBoolean editing;

    public DownloadEditEvent(int page, ObservableBoolean editing) {
        this.page = page;
        this.editing = editing;
    }
}
