/*
 * Interceptor2 implementation with an empty body, adding nothing to the interface.
 */
package unnamed;

public final class NoOpHandler implements Interceptor2 {}
