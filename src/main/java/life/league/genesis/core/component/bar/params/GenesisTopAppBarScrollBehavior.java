package life.league.genesis.core.component.bar.params;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.runtime.Stable;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lets a Genesis top app bar react to its nested scrollable contents.
 */
@Stable
public interface GenesisTopAppBarScrollBehavior {

    /**
     * A [NestedScrollConnection] that listens for nested scroll events.
     */
    @NotNull
    NestedScrollConnection getNestedScrollConnection();

    /**
     * Holds the height offset limit, height offset and content offset.
     */
    @NotNull
    GenesisTopAppBarState getState();

    /**
     * Both animation specs are nullable, so callers must handle their absence.
     */
    @Nullable
    AnimationSpec<Float> getSnapAnimationSpec();

    @Nullable
    DecayAnimationSpec<Float> getFlingAnimationSpec();

    boolean isPinned();
}
