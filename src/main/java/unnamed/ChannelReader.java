/*
 * Resolves the app's distribution channel and caches it in public static fields shared by all
 * callers. getChannel reads and fills channel, and while channelEntryName is still null it calls
 * loadChannelEntry to cache the matching APK entry name, which getChannel then splits. Whether the
 * SystemProps source is consulted depends on Preferences, which SdkConfig.Builder.build sets from
 * its autoTrack flag.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader {

    public static String channelEntryName;
    public static String channel;
    public static final String channelPrefix = StringDecoder.decode("");
    public static final String channelSeparator = StringDecoder.decode("");
    public static String defaultChannel = StringDecoder.decode("");
    public static int cachedVersion = -1;

    /**
     * 1、若已经初始化渠道，则直接返回。<br />
     * 2、开启时优先读取 SystemProps 中的渠道。<br />
     * 3、再通过 ChannelUtils 读取渠道。<br />
     * 4、如果没有读到，从apk内置的渠道文件名中获取渠道。<br />
     * 5、如果都没有，则取定义的默认渠道。
     *
     * @param context Context
     * @return 渠道
     */
    public static String getChannel(Context context) {
        // 若已经初始化渠道，则直接返回
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        if (Preferences.isEnabled()) {
            // This local shadows the static field, so a SystemProps channel is returned without
            // being cached and is looked up again on each call while channel stays empty.
            String channel = SystemProps.getChannel();
            if (!TextUtils.isEmpty(channel)) {
                return channel;
            }
        }
        // Written straight into the static field; an empty result falls through to the APK entry
        // lookup below.
        channel = ChannelUtils.getChannel(context);
        // 如果没有读到，则从apk内置的渠道文件中读取
        if (TextUtils.isEmpty(ChannelReader.channel)) {
            // 加载渠道文件名称
            if (channelEntryName == null) {
                loadChannelEntry(context);
            }
            // 分割出渠道，并赋值
            String[] split = channelEntryName.split(StringDecoder.decode(""), 2);
            // With limit 2, split[1] holds everything after the first separator. An entry name
            // with no separator, or the empty name left by a failed scan, gives one part and
            // leaves channel empty.
            if (split.length >= 2) {
                channel = split[1];
            }
            // 若仍为空，则使用默认的defaultChannel渠道
            if (TextUtils.isEmpty(channel)) {
                channel = defaultChannel;
            }
        }
        return channel;
    }

    /**
     * The lock serializes scans, but getChannel checks for null outside it, so two threads can
     * still each run a scan in turn.
     */
    public synchronized static void loadChannelEntry(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String sourceDir = appInfo.sourceDir;
        String channelPrefix = StringDecoder.decode("");
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // There is no break, so when several entries match, the last one in zip order is
                // kept.
                if (entryName.startsWith(channelPrefix)) {
                    channelEntryName = entryName;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Runs even after an IOException, so channelEntryName is never null once this returns
            // and getChannel's split cannot meet a null.
            if (channelEntryName == null) {
                channelEntryName = "";
            }
        }
    }

}
