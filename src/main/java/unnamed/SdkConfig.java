/*
 * Holds SDK settings for tracking, reporting, version, channel and page data, assembled through
 * the nested Builder. The builder collects values through chained setters, and build copies the
 * builder's fields into a fresh SdkConfig, then writes the autoTrack flag into Preferences and
 * ConfigStore as process-wide state. Getters on the built object expose a subset of the values.
 * Preferences.isEnabled() is what ChannelReader.getChannel checks before consulting SystemProps,
 * so building a config with autoTrack true changes how the channel is resolved.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The implicit public constructor keeps these field defaults, which differ from the Builder's for
 * level (0 here, 1 there) and debugMode (false here, true there), so new SdkConfig() does not
 * match a config built with default builder values.
 */
public class SdkConfig {
    private String appId;
    private String secret;
    @NonNull
    private Class<?> targetClass;
    @NonNull
    private Class<?> receiverClass;
    private List<Class<?>> classes;
    private String channelName;
    private String versionName;
    private int versionCode;
    private boolean autoTrack;
    private boolean debugMode;
    private int level;
    private boolean enabled;
    private boolean logEnabled;
    private String prefix = "";
    /**
     * Kept as a string, so any numeric use has to parse it; build replaces it with the builder's
     * value.
     */
    private String connectTimeout = "200000";
    private String userId = "";
    private String tag = "";
    private String remark = "";
    private String sessionKey = "";
    private int retryCount = 0;
    private String requestBody = "";
    private String title = "";
    private String subtitle = "";
    private String pageName = "";
    private String label = "";
    private String scene = "";
    private String buttonText = "";
    private String category = "";
    /**
     * Production and test reporting endpoints; the builder holds the same defaults, and build
     * overwrites these with whatever the builder has.
     */
    private String reportUrl = "https://sensors.tracking-host.example:4006/sa?project=production";
    private String reportUrlTest = "http://sensorstest.tracking-host.example/sa?project=production_test";
    private String sdkKey = "";
    private String version = "1";
    private String productPrefix = "17305_prdid_";
    @NonNull
    private String orderId = "";
    private boolean showBanner = false;
    private boolean overseas = false;
    private int orientation = 1;
    /**
     * build never assigns these host fields, so every built config keeps the defaults written
     * here.
     */
    private String hostUrl = "https://api.service-host.example/";
    private String testHostUrl = "https://testapi.service-host.example/";
    private String apiHost = "https://api.service-host.example/";
    private String apiHostTest = "https://testapi.service-host.example/";
    private String fallbackHost = "http://rebate-host.example/";
    private Object extra;
    private AdListener listener;
    private Strategy policy;
    private String endpoint;
    private String authority;
    private String sessionId;

    public String getSdkKey() {
        return sdkKey;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    public String getTag() {
        return tag;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getConnectTimeout() {
        return connectTimeout;
    }

    @Deprecated
    public int getOrientation() {
        return orientation;
    }

    /**
     * The flag set through Builder.setEnabled; it is separate from autoTrack, which is the flag
     * build pushes into Preferences and ConfigStore.
     */
    public boolean getEnabled() {
        return enabled;
    }

    public Strategy getPolicy() {
        return policy;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getScene() {
        return scene;
    }

    /**
     * Returns the stored list reference itself, the same object the builder held at build time.
     */
    public List<Class<?>> getClasses() {
        return classes;
    }

    public boolean getShowBanner() {
        return showBanner;
    }

    public String getCategory() {
        return category;
    }

    public String getReportUrlTest() {
        return reportUrlTest;
    }

    public String getTestHostUrl() {
        return testHostUrl;
    }

    public String getUserId() {
        return userId;
    }

    public int getLevel() {
        return level;
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * Setters store values as given, with no null or range checks, and return this for chaining.
     * The builder stays usable after build, and each later build makes a separate config from its
     * current values.
     */
    public static final class Builder {
        private String appId;
        private String secret;
        @NonNull
        private Class<?> targetClass;
        @NonNull
        private Class<?> receiverClass;
        /**
         * Builder defaults win over SdkConfig's own, because build copies level and debugMode
         * unconditionally.
         */
        private int level = 1;
        private String prefix = "";
        private String connectTimeout = "200000";
        private String userId = "";
        private String tag = "";
        private String remark = "";
        private String sessionKey = "";
        private int retryCount = 0;
        private String requestBody = "";
        private String title = "";
        private String subtitle = "";
        private String pageName = "";
        private String label = "";
        private String scene = "";
        private String buttonText = "";
        private String category = "";
        private String reportUrl = "https://sensors.tracking-host.example:4006/sa?project=production";
        private String reportUrlTest = "http://sensorstest.tracking-host.example/sa?project=production_test";
        private String sdkKey = "";
        private AdListener listener;
        private List<Class<?>> classes;
        private String version = "1";
        private String productPrefix = "17305_prdid_";
        private boolean debugMode = true;
        private String channelName;
        private String versionName;
        private int versionCode;
        private boolean autoTrack;
        private boolean enabled;
        private boolean logEnabled;
        private String fallbackChannel = "bbznet";
        @NonNull
        private String orderId = "";
        private boolean showBanner = false;
        private boolean overseas = false;
        private int orientation = 1;
        private Strategy policy;
        private String endpoint;
        private String authority;
        private String sessionId;
        private Object extra;

        /**
         * Call before build, together with setReceiverClass, because build copies both into
         * non-null-annotated fields without checking them.
         */
        public Builder setTargetClass(@NonNull Class<?> targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setConnectTimeout(String connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setReceiverClass(@NonNull Class<?> receiverClass) {
            this.receiverClass = receiverClass;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        /**
         * Annotated non-null, but null is not rejected; build copies it as given.
         */
        public Builder setOrderId(@NonNull String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder setReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
            return this;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public Builder setProductPrefix(String productPrefix) {
            this.productPrefix = productPrefix;
            return this;
        }

        public Builder setReportUrlTest(String reportUrlTest) {
            this.reportUrlTest = reportUrlTest;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setRequestBody(String requestBody) {
            this.requestBody = requestBody;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setSessionKey(String sessionKey) {
            this.sessionKey = sessionKey;
            return this;
        }

        public Builder setShowBanner(boolean showBanner) {
            this.showBanner = showBanner;
            return this;
        }

        public Builder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        /**
         * Besides being stored, this value is what build writes into Preferences and ConfigStore,
         * so it reaches global state beyond the built config.
         */
        public Builder setAutoTrack(boolean autoTrack) {
            this.autoTrack = autoTrack;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        /**
         * An empty or null key is replaced by the prefix at build time.
         */
        public Builder setSdkKey(String sdkKey) {
            this.sdkKey = sdkKey;
            return this;
        }

        public Builder setScene(String scene) {
            this.scene = scene;
            return this;
        }

        public Builder setPageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Also serves as the sdkKey when no key is set, so a null prefix with an empty key leaves
         * sdkKey null.
         */
        public Builder setPrefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        /**
         * Creates a new SdkConfig on every call and fills it by plain assignment, so object fields
         * are shared with the builder rather than duplicated.
         */
        public SdkConfig build() {
            SdkConfig sdkConfig = new SdkConfig();
            sdkConfig.sessionKey = this.sessionKey;
            sdkConfig.requestBody = this.requestBody;
            sdkConfig.category = this.category;
            sdkConfig.prefix = this.prefix;
            sdkConfig.productPrefix = this.productPrefix;
            sdkConfig.reportUrl = this.reportUrl;
            sdkConfig.scene = this.scene;
            sdkConfig.buttonText = this.buttonText;
            sdkConfig.connectTimeout = this.connectTimeout;
            sdkConfig.title = this.title;
            sdkConfig.remark = this.remark;
            sdkConfig.pageName = this.pageName;
            sdkConfig.version = this.version;
            sdkConfig.reportUrlTest = this.reportUrlTest;
            sdkConfig.sdkKey = sdkKey;
            sdkConfig.label = label;
            sdkConfig.tag = tag;
            sdkConfig.subtitle = subtitle;
            sdkConfig.userId = userId;
            sdkConfig.retryCount = retryCount;
            sdkConfig.autoTrack = autoTrack;
            sdkConfig.level = level;
            sdkConfig.debugMode = debugMode;
            sdkConfig.channelName = channelName;
            sdkConfig.versionName = versionName;
            sdkConfig.logEnabled = logEnabled;
            sdkConfig.listener = listener;
            sdkConfig.receiverClass = receiverClass;
            sdkConfig.targetClass = targetClass;
            sdkConfig.orderId = orderId;
            sdkConfig.versionCode = versionCode;
            sdkConfig.extra = extra;
            sdkConfig.classes = classes;
            sdkConfig.secret = secret;
            sdkConfig.appId = appId;
            sdkConfig.showBanner = showBanner;
            sdkConfig.overseas = overseas;
            sdkConfig.policy = policy;
            sdkConfig.endpoint = endpoint;
            sdkConfig.authority = authority;
            sdkConfig.sessionId = sessionId;
            sdkConfig.enabled = enabled;
            sdkConfig.orientation = orientation;
            // Global side effect, repeated on every build: the last build's autoTrack wins for
            // both stores. Building with true and then with false leaves both last set to false,
            // even though the first config still holds true.
            Preferences.setEnabled(autoTrack);
            ConfigStore.setEnabled(autoTrack);
            // Runs after the copy so it overrides the copied sdkKey. An sdkKey of "" with prefix
            // "p1" gives sdkKey "p1"; if both are empty the key stays empty.
            if (TextUtils.isEmpty(sdkKey)) {
                sdkConfig.sdkKey = prefix;
            }
            return sdkConfig;
        }
    }
}
