// Stand-in for the ad SDK's debug switch (no registry serves that SDK): a plain setting, off.
package unnamed;

public final class DebugConfig {

    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
