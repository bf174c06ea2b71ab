// Stand-in for the ad SDK's feature switches (no registry serves that SDK), plain settings: the framework cache
// pool, and whether cache look-ups leave expired loaders out.
package unnamed;

public class FeatureFlags {

    private static final FeatureFlags INSTANCE = new FeatureFlags();

    public boolean enabled;
    public boolean filterExpired;

    public static FeatureFlags get() {
        return INSTANCE;
    }

    public static boolean isEnabled() {
        return INSTANCE.enabled;
    }

    public boolean isFilterExpired() {
        return filterExpired;
    }
}
