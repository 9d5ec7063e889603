/*
 * Stateless singleton used as node properties: the private constructor leaves INSTANCE as the only
 * object, so equality depends only on type and the hash is a fixed number.
 */
package life.league.home.engine.node.properties;

import androidx.compose.runtime.internal.StabilityInferred;

import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class MasonryHiddenNodeRendererProperties implements MasonryEngineNodeProperties {
    public static final int $stable = 0;

    @NotNull
    public static final MasonryHiddenNodeRendererProperties INSTANCE = new MasonryHiddenNodeRendererProperties();

    private MasonryHiddenNodeRendererProperties() {
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Every instance of this class counts as equal, which keeps the constant hashCode
        // consistent with equals.
        return other instanceof MasonryHiddenNodeRendererProperties;
    }

    @Override
    public int hashCode() {
        return 1914592622;
    }

    @Override
    @NotNull
    public String toString() {
        // Returns the bare class name because the object has no fields to show.
        return "MasonryHiddenNodeRendererProperties";
    }
}
