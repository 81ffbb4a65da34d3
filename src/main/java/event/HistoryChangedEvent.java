/*
 * Carries a list of any element type, so receivers must cast its elements.
 */
package event;

import java.util.List;

public class HistoryChangedEvent {
    public final List<?> list;

    public HistoryChangedEvent(List<?> list) {
        this.list = list;
    }
}
