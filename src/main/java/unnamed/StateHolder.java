/*
 * Mutable holder for settings, transport, clock and a timestamp, with no logic.
 */
package unnamed;

public final class StateHolder {
  public SessionSettings settings;
  
  public Transport transport;
  
  public Clock2 clock;
  
  public long timestamp;
}
