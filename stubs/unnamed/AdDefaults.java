// Stand-in for the ad SDK's defaults (no registry serves that SDK): its debug switch is DebugConfig's.
package unnamed;

public final class AdDefaults {

    public static boolean isDebug() {
        return DebugConfig.isEnabled();
    }
}
