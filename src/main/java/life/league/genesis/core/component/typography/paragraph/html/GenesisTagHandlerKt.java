/*
 * Holds a single private string constant, TAG, and has no methods.
 */
package life.league.genesis.core.component.typography.paragraph.html;

import org.jetbrains.annotations.NotNull;

public final class GenesisTagHandlerKt {
    @NotNull
    private static final String TAG = "GenesisTagHandler";
}
