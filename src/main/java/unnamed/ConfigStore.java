package unnamed;

// The config's own copy of the auto-track switch, set by SdkConfig.Builder.build.
public class ConfigStore {

    public static volatile boolean enabled;

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
