/*
 * Builds a TimedEvent from the EventSource and the Clock's current milliseconds, reading the clock
 * anew on each createEvent call. The event is returned through FutureUtils.immediateFuture, and
 * getPriority reports the fixed value 4.
 */
package unnamed;

public final class TimestampedProvider implements TimedEventProvider {

  public final Clock clock;
  public final EventSource source;

  public TimestampedProvider(Clock clock, EventSource source) {
    this.clock = clock;
    this.source = source;
  }

  @Override
  public final int getPriority() {
    return 4;
  }

  @Override
  public final Deferred createEvent() {
    TimedEvent timedEvent = new TimedEvent(this.source, this.clock.currentTimeMillis());
    return FutureUtils.immediateFuture(timedEvent);
  }
}
