/*
 * Declares two locale tags, one Canadian English and one US English, and a help-center page
 * address for each of Canada and the US, all private constants of this class.
 */
package life.league.zendedex.challenges.challenge.usecase;

import org.jetbrains.annotations.NotNull;

public final class GetChallengeHelpCenterLinkUseCaseKt {
    @NotNull
    private static final String CANADA_HELP_CENTER_LINK = "https://help.example/en/faqs/Working-version/CAN/what-is-a-challenge";
    @NotNull
    private static final String CANADA_LOCALE = "en-CA";
    @NotNull
    private static final String US_HELP_CENTER_LINK = "https://ushelp.example/en/faqs/Working-version/US/what-is-a-challenge";
    @NotNull
    private static final String US_LOCALE = "en-US";
}
