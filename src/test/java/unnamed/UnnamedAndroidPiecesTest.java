/*
 * Tests three Android-bound pieces under Robolectric. It checks the order in which ChannelReader
 * picks a channel, how SdkConfig.Builder.build sets two global enabled flags, and whether
 * VolleyJsonFetcher routes a failure or a JSON answer to the matching listener. The channel test
 * works on static fields, so it clears them before the stages that need a fresh read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import com.android.volley.VolleyError;
import com.galvavel.exactin.Device;

import busservice.BusService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The pieces of `unnamed` that need Android. */
@RunWith(RobolectricTestRunner.class)
public class UnnamedAndroidPiecesTest {

    @Test
    public void channelReaderOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // These caches are static and outlive one test, so they start cleared.
        ChannelReader.channel = null;
        ChannelReader.channelEntryName = null;
        // enabled: the system property's channel
        ShadowSystemProperties.override(SystemProps.CHANNEL_KEY, "preset");
        Preferences.setEnabled(true);
        assertEquals("preset", ChannelReader.getChannel(context));
        // not enabled: the app's channel, kept once read
        Preferences.setEnabled(false);
        Bundle metaData = new Bundle();
        metaData.putString(ChannelUtils.CHANNEL_KEY, "store");
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = metaData;
        assertEquals("store", ChannelReader.getChannel(context));
        Preferences.setEnabled(true);
        // Enabling the flag again does not bring back the property's channel, because the cached
        // channel is returned ahead of the enabled check.
        assertEquals("store", ChannelReader.getChannel(context));
        // no app channel: the one in the APK's entry name (hidden prefix and separator are blank)
        Preferences.setEnabled(false);
        metaData.clear();
        ChannelReader.channel = null;
        File apk = File.createTempFile("app", ".apk");
        // Closing the stream writes the zip's central directory, and without it the file would not
        // open as an archive.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("-packed"));
        }
        context.getApplicationInfo().sourceDir = apk.getPath();
        assertEquals("packed", ChannelReader.getChannel(context));
        // nothing: the default
        ChannelReader.channel = null;
        ChannelReader.channelEntryName = null;
        // Once the file is deleted there is no entry name to read. With both caches cleared, only
        // the default is left.
        assertTrue(apk.delete());
        ChannelReader.defaultChannel = "fallback";
        assertEquals("fallback", ChannelReader.getChannel(context));
        ChannelReader.defaultChannel = "";
    }

    @Test
    public void sdkConfigBuild() {
        SdkConfig config = new SdkConfig.Builder().setPrefix("pre").setTag("tag").setChannelName("store")
                .setAutoTrack(true).build();
        assertEquals("pre", config.getSdkKey());
        assertEquals("tag", config.getTag());
        assertEquals("store", config.getChannelName());
        assertTrue(Preferences.isEnabled());
        assertTrue(ConfigStore.enabled);
        SdkConfig keyed = new SdkConfig.Builder().setPrefix("pre").setSdkKey("key").build();
        assertEquals("key", keyed.getSdkKey());
        // The flags are global and follow the most recent build. This second config, with an
        // explicit key and no auto-track, turns both of them off.
        assertFalse(Preferences.isEnabled());
        assertFalse(ConfigStore.enabled);
    }

    @Test
    public void volleyJsonFetcherPostsToTheBaseUrl() throws Exception {
        VolleyJsonFetcher fetcher = new VolleyJsonFetcher(RuntimeEnvironment.getApplication());
        // A one-slot array gives the lambdas somewhere to write, since Java lambdas capture only
        // effectively final locals.
        Object[] answer = new Object[1];
        // the bus service down: the failure listener
        fetcher.requestJson(json -> answer[0] = json, error -> answer[0] = error);
        Device.INSTANCE.idleUntil(() -> answer[0] != null);
        // The answer itself is the assertion message, so a failure shows what arrived instead.
        assertTrue(String.valueOf(answer[0]), answer[0] instanceof VolleyError);
        // up: its JSON answer to the success listener
        BusService service = Device.INSTANCE.startBusService("2026-03-02T08:05");
        try {
            answer[0] = null;
            fetcher.requestJson(json -> answer[0] = json, error -> answer[0] = error);
            Device.INSTANCE.idleUntil(() -> answer[0] != null);
            assertTrue(String.valueOf(answer[0]), answer[0] instanceof JSONObject);
            // The service's ok envelope and its failure envelope both carry a code field. This
            // shows that the service answered, not which of its calls answered.
            assertTrue(((JSONObject) answer[0]).has("code"));
        } finally {
            // Stopping in finally keeps a failed assertion from leaving the service running into
            // later tests.
            service.stop();
        }
    }
}
