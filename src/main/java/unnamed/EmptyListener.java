/*
 * A final Dispatcher implementation that declares no fields or methods.
 */
package unnamed;

public final class EmptyListener implements Dispatcher {
}
