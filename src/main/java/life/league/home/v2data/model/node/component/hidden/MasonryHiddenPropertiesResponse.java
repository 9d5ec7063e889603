/*
 * Properties type for hidden nodes that Moshi reads from JSON through a generated adapter; it adds
 * no fields to the shared node-properties base class.
 */
package life.league.home.v2data.model.node.component.hidden;

import androidx.compose.runtime.internal.StabilityInferred;

import com.squareup.moshi.JsonClass;

import life.league.home.v2data.model.node.MasonryNodePropertiesResponse;

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
public final class MasonryHiddenPropertiesResponse extends MasonryNodePropertiesResponse {
    public static final int $stable = 0;
}
