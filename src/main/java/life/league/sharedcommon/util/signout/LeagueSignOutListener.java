/*
 * Lets callers register an OnSignOut callback, which is given a context and a sign-out reason.
 */
package life.league.sharedcommon.util.signout;

import org.jetbrains.annotations.NotNull;

public interface LeagueSignOutListener {

    void addOnSignOutListener(@NotNull OnSignOut listener);
}
