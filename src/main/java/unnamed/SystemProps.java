package unnamed;

import android.os.SystemProperties;

// The channel a device build presets in its system properties.
public class SystemProps {

    public static final String CHANNEL_KEY = "ro.channel";

    public static String getChannel() {
        return SystemProperties.get(CHANNEL_KEY, "");
    }
}
