/*
 * Two modes; getAllModes returns a new array holding both, in declaration order.
 */
package unnamed;

public enum PowerMode {
    LOW_POWER,
    HIGH_SPEED;

    public static PowerMode[] getAllModes() {
        return new PowerMode[] {
            LOW_POWER, HIGH_SPEED
        };
    }
}
