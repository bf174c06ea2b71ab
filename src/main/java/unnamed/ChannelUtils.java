/*
 * Reads the CHANNEL meta-data string from the app's manifest. It returns null when there is no
 * meta-data, no such key, a value that is not a string, or a failed package lookup.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

// The app's own channel: the application's meta-data entry in the manifest.
public class ChannelUtils {

    public static final String CHANNEL_KEY = "CHANNEL";

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                return info.metaData.getString(CHANNEL_KEY);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
