/*
 * Holds a single public string constant naming the owning team, for other code to reference.
 */
package life.league.authentication.core.lgs;

import org.jetbrains.annotations.NotNull;

public final class OwnershipKt {
    /**
     * Identity team ownership identifier.
     */
    @NotNull
    public static final String IDENTITY_TEAM_OWNERSHIP = "identity-mobile";
}
