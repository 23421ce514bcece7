// Stand-in: material-icons' cache of the Filled.Settings icon, built once by its first user.
package unnamed;

public final class SettingsIcon {
    public static IconVector cached;
}
