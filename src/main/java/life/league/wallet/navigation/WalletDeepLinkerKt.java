package life.league.wallet.navigation;

import org.jetbrains.annotations.NotNull;

/**
 * Private constants for the default URL scheme and the string keys of the two deep-link arguments.
 */
public final class WalletDeepLinkerKt {
    /*
     * Default scheme
     * */
    @NotNull
    private static final String DEFAULT_SCHEME = "https";
    /*
     * Key for the [benefitId] argument
     * */
    @NotNull
    private static final String BENEFIT_ID_ARG_KEY = "benefitId";
    /*
     * Key for the [coverageDeeplinkUrl] argument
     * */
    @NotNull
    private static final String COVERAGE_DEEPLINK_URL_ARG_KEY = "coverageDeeplinkUrl";
}
