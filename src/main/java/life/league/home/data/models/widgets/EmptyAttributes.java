package life.league.home.data.models.widgets;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.JsonClass;

/**
 * This empty implementation exists in order to provide a default implementation for the masonry widget
 * remote attributes.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
public final class EmptyAttributes implements MasonryWidgetRemoteAttributes {
    /**
     * Has no fields, so the generated Moshi adapter skips every JSON name it reads.
     */
    public static final int $stable = 0;
}
