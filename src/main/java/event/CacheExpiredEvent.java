/*
 * Holds no data, so a receiver can act only on its type.
 */
package event;

public class CacheExpiredEvent {
}
