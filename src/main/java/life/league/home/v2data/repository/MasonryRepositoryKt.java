/*
 * Holds private string constants for the client platform, the client view size and the user agent.
 */
package life.league.home.v2data.repository;

import org.jetbrains.annotations.NotNull;

public final class MasonryRepositoryKt {
    @NotNull
    private static final String CLIENT_PLATFORM = "android";
    @NotNull
    private static final String CLIENT_VIEW_SIZE = "mobile";
    @NotNull
    private static final String USER_AGENT = "";
}
