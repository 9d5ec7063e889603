package life.league.masonry.ux.engine.node.properties;

import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties;
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldValue;

import org.jetbrains.annotations.Nullable;

/**
 * Properties of a [MasonryEngineNode] that is a Form Field instance.
 */
public interface MasonryEngineFormFieldNodeProperties extends MasonryEngineNodeProperties {

    /**
     * The form field related properties.
     */
    @Nullable
    MasonryFormFieldProperties getFormFieldProperties();

    /**
     * The field related value representation.
     */
    @Nullable
    MasonryFormFieldValue getFormFieldValue();

}
