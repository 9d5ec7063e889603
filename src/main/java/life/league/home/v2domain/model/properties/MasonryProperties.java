/*
 * Wraps a MasonryEngineNodeProperties that may be null, so engine properties can go where a
 * MasonryNodeProperties is expected.
 */
package life.league.home.v2domain.model.properties;

import androidx.compose.runtime.internal.StabilityInferred;

import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters=0)
public final class MasonryProperties
implements MasonryNodeProperties {
    public static final int $stable = 8;
    /**
     * May be null. The class does not override equals, so two wrappers of the same properties are
     * compared by identity.
     */
    @Nullable
    private final MasonryEngineNodeProperties properties;

    public MasonryProperties(@Nullable MasonryEngineNodeProperties properties) {
        this.properties = properties;
    }

    @Nullable
    public final MasonryEngineNodeProperties getProperties() {
        return properties;
    }
}
