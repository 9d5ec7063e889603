/*
 * Turns a text-action response that may be null into MasonryTextActionProperties, so callers
 * always get a properties object back.
 */
package life.league.home.v2data.model.node.component.textaction;

import life.league.home.v2domain.model.properties.MasonryTextActionProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryTextActionPropertiesResponseKt {
    @NotNull
    public static final MasonryTextActionProperties toDomain(@Nullable MasonryTextActionPropertiesResponse $receiver) {
        String text = $receiver != null ? $receiver.getText() : null;
        // Only text gets a fallback: a null response or a null text becomes "", while icon,
        // indicator, size and variant stay null when missing.
        return new MasonryTextActionProperties(text != null ? text : "", $receiver != null ? $receiver.getIcon() : null, $receiver != null ? $receiver.getIndicator() : null, $receiver != null ? $receiver.getSize() : null, $receiver != null ? $receiver.getVariant() : null);
    }
}
