package unnamed;

// Whether the SDK's auto-track is on: SdkConfig.Builder.build sets it, ChannelReader then prefers the system property's channel.
public class Preferences {

    private static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
