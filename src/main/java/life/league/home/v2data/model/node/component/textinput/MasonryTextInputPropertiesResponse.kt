package life.league.home.v2data.model.node.component.textinput

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse
import life.league.home.v2data.model.node.shared.MasonryFormFieldPropertiesResponse

/**
 * Absent keys take the defaults below, but an explicit null for a non-nullable field such as
 * readOnly or maxLines is rejected rather than defaulted. min and max need a Date adapter
 * registered on the Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class MasonryTextInputPropertiesResponse(
    @Json(name = "formFieldProperties") val formFieldProperties: MasonryFormFieldPropertiesResponse? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "placeholder") val placeholder: String? = null,
    @Json(name = "readOnly") val readOnly: Boolean = false,
    @Json(name = "disabled") val disabled: Boolean = false,
    @Json(name = "fillWidth") val fillWidth: Boolean = false,
    @Json(name = "maxLines") val maxLines: Int = 1,
    @Json(name = "clearable") val clearable: Boolean = false,
    @Json(name = "autocomplete") val autocomplete: String? = null,
    @Json(name = "min") val min: Date? = null,
    @Json(name = "max") val max: Date? = null,
    @Json(name = "leadingContent") val leadingContent: MasonryInputSideContentResponse? = null,
    @Json(name = "trailingContent") val trailingContent: MasonryInputSideContentResponse? = null,
    @Json(name = "leadingAddon") val leadingAddon: MasonryInputSideContentResponse? = null,
    @Json(name = "trailingAddon") val trailingAddon: MasonryInputSideContentResponse? = null
) : MasonryNodePropertiesResponse()
