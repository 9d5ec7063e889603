/*
 * Empty, non-final base type for node property responses, with a JSON adapter generated through
 * Moshi.
 */
package life.league.home.v2data.model.node;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
public class MasonryNodePropertiesResponse {
    public static final int $stable = 0;
}
