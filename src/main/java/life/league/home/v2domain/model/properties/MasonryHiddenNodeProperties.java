/*
 * A node-properties marker for hidden nodes with no fields. The constructor is private, so
 * INSTANCE is the only one, and equals, hashCode and toString all depend only on the type.
 */
package life.league.home.v2domain.model.properties;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters=1)
public final class MasonryHiddenNodeProperties
implements MasonryNodeProperties {
    public static final int $stable = 0;
    @NotNull
    public static final MasonryHiddenNodeProperties INSTANCE = new MasonryHiddenNodeProperties();

    private MasonryHiddenNodeProperties() {
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Equality is by type alone, so any MasonryHiddenNodeProperties matches INSTANCE.
        return other instanceof MasonryHiddenNodeProperties;
    }

    @Override
    public int hashCode() {
        // This constant is shared by every equal object, which keeps hashCode consistent with
        // equals.
        return -960100134;
    }

    @Override
    @NotNull
    public String toString() {
        return "MasonryHiddenNodeProperties";
    }
}
