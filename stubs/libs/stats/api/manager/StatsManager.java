// Stand-in for the statistics SDK that StatsInit starts (libs.stats.api.manager.StatsManager, not in
// the first commit and served by no registry): only the members the app calls. Nothing is sent: it
// keeps what it is started with.
package libs.stats.api.manager;

import android.app.Application;
import android.content.Context;

public final class StatsManager {

    private static volatile String appKey;
    private static volatile String platform;
    private static volatile String userId;
    private static volatile StatsBuilder settings;

    private StatsManager() {
    }

    public static void init(Application application, String key, String platformName) {
        appKey = key;
        platform = platformName;
    }

    public static void start(Application application, String id, boolean debug, StatsBuilder builder) {
        userId = id;
        settings = builder;
    }

    /** The settings the SDK is started with. */
    public static final class StatsBuilder {
        private final Context context;
        private String apiKey;
        private String versionName;
        private String buildTag;

        public StatsBuilder(Context context) {
            this.context = context;
        }

        public StatsBuilder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public StatsBuilder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public StatsBuilder setBuildTag(String buildTag) {
            this.buildTag = buildTag;
            return this;
        }
    }
}
