/*
 * Holds three private string constants naming the client platform, the view size and the user
 * agent.
 */
package life.league.benefits.data.repository;

import org.jetbrains.annotations.NotNull;

public final class BenefitsRepositoryKt {
    @NotNull
    private static final String CLIENT_PLATFORM = "android";

    @NotNull
    private static final String CLIENT_VIEW_SIZE = "mobile";

    @NotNull
    private static final String USER_AGENT = "";
}
