/*
 * A node-properties marker with no fields. The constructor is private, so INSTANCE is the only
 * one, and equals, hashCode and toString all depend only on the type.
 */
package life.league.home.v2domain.model.properties;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters=1)
public final class MasonryFormProperties
implements MasonryNodeProperties {
    public static final int $stable = 0;
    @NotNull
    public static final MasonryFormProperties INSTANCE = new MasonryFormProperties();

    private MasonryFormProperties() {
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Any MasonryFormProperties counts as equal; with the private constructor, in practice
        // that is INSTANCE.
        return other instanceof MasonryFormProperties;
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, because all equal objects return the
        // same number.
        return -267563758;
    }

    @Override
    @NotNull
    public String toString() {
        return "MasonryFormProperties";
    }
}
