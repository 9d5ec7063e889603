/*
 * Describes one selectable option by its label, value and disabled flag; absent JSON keys fall
 * back to null, null and false.
 */
package life.league.home.v2data.model.node.component.selectinput

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonrySelectInputOptionGroupOptionPropertiesResponse(

    @Json(name = "label")
    val label: String? = null,

    @Json(name = "value")
    val value: String? = null,

    @Json(name = "disabled")
    val disabled: Boolean = false
)
