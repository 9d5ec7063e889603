/*
 * Holds a node's isHidden flag, false when not given.
 */
package life.league.home.v2data.model.node

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryNodeStatesResponse(
    val isHidden: Boolean = false,
)
