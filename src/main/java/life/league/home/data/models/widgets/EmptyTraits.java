package life.league.home.data.models.widgets;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.JsonClass;

/**
 * This empty implementation exists in order to provide a default implementation for the masonry widget
 * remote traits.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
public final class EmptyTraits implements MasonryWidgetRemoteTraits {
    /**
     * Has no fields, so decoding any traits object yields an empty instance.
     */
    public static final int $stable = 0;
}
