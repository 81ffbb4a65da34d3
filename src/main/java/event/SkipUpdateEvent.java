/*
 * Carries one CacheEntryL, which is set once at construction.
 */
package event;

import app.cli.adnum.CacheEntryL;

public class SkipUpdateEvent {
    public final CacheEntryL entry;

    public SkipUpdateEvent(CacheEntryL entry) {
        this.entry = entry;
    }
}
