/*
 * Resolves Android string resource ids to text, optionally filling in format arguments.
 */
package life.league.dashboard.masonry2;

import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;

public interface StringProvider {
    @NotNull
    String getString(@StringRes int stringId);

    @NotNull
    String getString(@StringRes int stringId, @NotNull Object... formatArgs);
}
