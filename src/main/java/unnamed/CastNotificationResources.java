/*
 * Holds one fixed integer constant, cast_notification_id, that callers can reference.
 */
package unnamed;

public abstract class CastNotificationResources {
    public static final int cast_notification_id = 2131362020;
}
