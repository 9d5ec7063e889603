/*
 * Holds the settings of a segmented control node as read from JSON: which control starts selected,
 * the list of controls and an optional name, each with a default when its key is absent.
 */
package life.league.home.v2data.model.node.component.segmentedcontrol

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class MasonrySegmentedControlPropertiesResponse (
    @param:Json(name = "defaultSelectedControlId")
    val defaultSelectedControlId : String = "",

    @param:Json(name = "controlList")
    val controlList : List<SegmentedControlPropertiesResponseListItem>  = listOf(),

    @param:Json(name = "segmentedControlName")
    val segmentedControlName: String? = null

) : MasonryNodePropertiesResponse()
