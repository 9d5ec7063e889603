package life.league.home.v2domain.model.properties;

import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties;
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldValue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MasonryFormFieldNodeProperties
extends MasonryNodeProperties {
    /**
     * May be null, unlike the form field value, which every implementation must supply.
     */
    @Nullable
    public MasonryFormFieldProperties getFormFieldProperties();

    @NotNull
    public MasonryFormFieldValue getFormFieldValue();
}
