/*
 * Delivers any posted object to all current subscribers through one serialized PublishSubject, and
 * each subscriber filters by class. A posted subtype therefore also reaches observers of its
 * supertypes, and events posted before a subscription are not replayed.
 */
package bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** App-wide event bus on RxJava: post an event, observe events of one class. */
public class EventBus {
    private static volatile EventBus defaultInstance;
    /**
     * toSerialized lets post be called from several threads without breaking the subject's
     * ordering rules.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    /**
     * Double-checked locking: the volatile field ensures that other threads see the fully built
     * instance.
     */
    public static EventBus getDefault() {
        if (defaultInstance == null) {
            synchronized (EventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus();
                }
            }
        }
        return defaultInstance;
    }

    public static EventBus getInstance() {
        return getDefault();
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public <T> Observable<T> observeEvent(Class<T> eventType) {
        return toObservable(eventType);
    }

    public <T> Observable<T> ofType(Class<T> eventType) {
        return toObservable(eventType);
    }
}
