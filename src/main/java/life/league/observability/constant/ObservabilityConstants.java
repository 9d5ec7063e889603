/*
 * Holds the string constants used for observability: remote-configuration keys, package prefixes
 * for fragment tracing, metadata keys, event tag keys and platform names. Every holder, the outer
 * class included, has a private constructor and a static INSTANCE, so it cannot be built outside
 * its own class. The strings are compile-time constants, so their values are copied into the code
 * that reads them, and a change needs those users rebuilt. The one list, fragmentTracingPackages,
 * is reached only through its getter.
 */
package life.league.observability.constant;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ObservabilityConstants {

    @NotNull
    public static final ObservabilityConstants INSTANCE = new ObservabilityConstants();

    private ObservabilityConstants() {
    }

    /**
     * Returns the same list object on every call.
     */
    @NotNull
    public final List<String> getFragmentTracingPackages$league_observability_release() {
        return fragmentTracingPackages;
    }

    /**
     * Configuration keys for custom remote configurations.
     */
    public static final class ConfigKeys {

        /**
         * The six keys here share the config_observability_ prefix and differ only in their
         * suffix.
         */
        @NotNull
        public static final String ENABLE_KEY = "config_observability_enabled";

        @NotNull
        public static final String DSN_KEY = "config_observability_sentry-dsn";

        @NotNull
        public static final String MAX_BREADCRUMBS_KEY = "config_observability_sentry-max-breadcrumbs";

        @NotNull
        public static final String TRACE_SAMPLE_RATE_KEY = "config_observability_sentry-traces-sample-rate";

        @NotNull
        public static final String ERROR_SAMPLE_RATE_KEY = "config_observability_sentry-errors-sample-rate";

        @NotNull
        public static final String CUSTOM_VIEW_TRACING_KEY = "config_observability_custom-view-tracing";

        /**
         * Unlike in MetadataKeys, INSTANCE comes after the strings; as those are constants,
         * declaration order does not change their values.
         */
        @NotNull
        public static final ConfigKeys INSTANCE = new ConfigKeys();

        private ConfigKeys() {
        }
    }

    /**
     * These prefixes must stay equal to the literals in fragmentTracingPackages, which does not
     * reference these fields.
     */
    public static final class FRAGMENT_PACKAGES {

        /**
         * Each prefix ends in a dot, so a startsWith check matches whole package segments only:
         * "life.league." does not match "life.leaguex.Foo".
         */
        @NotNull
        public static final String COM_LOBLAW = "com.loblaw.";

        @NotNull
        public static final String COM_MEDIBANK = "com.medibank.";

        @NotNull
        public static final String LIFE_LEAGUE = "life.league.";

        @NotNull
        public static final FRAGMENT_PACKAGES INSTANCE = new FRAGMENT_PACKAGES();

        private FRAGMENT_PACKAGES() {
        }
    }

    /**
     * Keys for observability metadata.
     */
    public static final class MetadataKeys {

        @NotNull
        public static final MetadataKeys INSTANCE = new MetadataKeys();

        /**
         * Uses capitals and hyphens, unlike the camelCase keys that follow, so it must be matched
         * exactly as written.
         */
        @NotNull
        public static final String CONFIG_CONTEXT_MAP_KEY = "League-SDK-Configuration";

        @NotNull
        public static final String SDK_VERSION_KEY = "sdkVersion";

        @NotNull
        public static final String CLIENT_ID = "clientId";

        @NotNull
        public static final String TENANT_ID_KEY = "tenantId";

        @NotNull
        public static final String TENANT_APP_VERSION_KEY = "tenantAppVersion";

        @NotNull
        public static final String DEVICE_MODEL_KEY = "deviceModel";

        @NotNull
        public static final String OS_VERSION_KEY = "osVersion";

        @NotNull
        public static final String ENVIRONMENT_KEY = "environment";

        @NotNull
        public static final String MODULE_NAME_TAG_KEY = "moduleName";

        @NotNull
        public static final String OWNERSHIP_TEAM_TAG_KEY = "ownershipTeam";

        private MetadataKeys() {
        }
    }

    /**
     * Keys for annotating event tags programmatically during the logging process.
     */
    public static final class TAG_KEYS {

        @NotNull
        public static final String REST_ENDPOINT_KEY = "restEndpoint";

        @NotNull
        public static final String ERROR_CODE_KEY = "errorCode";

        @NotNull
        public static final String DOMAIN_KEY = "domain";

        @NotNull
        public static final String HANDLED_KEY = "handled";

        @NotNull
        public static final String OUTCOME_TYPE_KEY = "outcomeType";

        @NotNull
        public static final TAG_KEYS INSTANCE = new TAG_KEYS();

        private TAG_KEYS() {
        }
    }

    public static final class Platform {

        /**
         * A prefix test for "android" would also match "android-sdk", so compare these two names
         * exactly.
         */
        @NotNull
        public static final String ANDROID = "android";

        @NotNull
        public static final String ANDROID_SDK = "android-sdk";

        @NotNull
        public static final Platform INSTANCE = new Platform();

        private Platform() {
        }
    }

    /**
     * Declared after INSTANCE, so static initialisation sets it second; the constructor must not
     * read it, because it is still null then.
     */
    @NotNull
    private static final List<String> fragmentTracingPackages = CollectionsKt.listOf(
            new String[]{"life.league.", "com.loblaw.", "com.medibank."}
    );

}
