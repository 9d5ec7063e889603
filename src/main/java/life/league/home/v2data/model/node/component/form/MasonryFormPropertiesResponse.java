/*
 * Declares a form properties response type that adds no fields to MasonryNodePropertiesResponse;
 * its Moshi JsonClass annotation asks Moshi to generate a JSON adapter for it.
 */
package life.league.home.v2data.model.node.component.form;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.JsonClass;

import life.league.home.v2data.model.node.MasonryNodePropertiesResponse;

@JsonClass(generateAdapter = true)
@StabilityInferred(
   parameters = 1
)
public final class MasonryFormPropertiesResponse extends MasonryNodePropertiesResponse {
   public static final int $stable = 0;
}
