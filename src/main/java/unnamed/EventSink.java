/*
 * Exposes one shared default EventSink, built over a fresh EventSinkBackend.
 */
package unnamed;

public interface EventSink {
    public static final EventSink DEFAULT = createDefault();

    static EventSink createDefault() {
        return new BackedEventSink(new EventSinkBackend());
    }
}
