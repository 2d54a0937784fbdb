/*
 * Has no fields, so an instance keeps nothing from the Config its constructor receives.
 */
package unnamed;

public final class SettingsHolder {

    public SettingsHolder(Config config) {
    }
}
