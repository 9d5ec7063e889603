package life.league.home.v2data.model.node.component.textinput

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse
import life.league.home.v2data.model.node.shared.MasonryFormFieldPropertiesResponse
import java.time.ZoneId
import life.league.home.engine.node.textinput.MasonryInputSideContent
import life.league.home.engine.node.textinput.MasonryInputSideContentType
import life.league.home.engine.node.textinput.MasonryTextInputDateInfo
import life.league.home.engine.node.textinput.MasonryTextInputValue
import life.league.home.v2data.model.node.shared.toDomain
import life.league.home.v2domain.model.properties.MasonryTextInputProperties

/**
 * With generateAdapter, the Moshi adapter falls back to these constructor defaults for missing
 * keys; for example, no maxLines gives 1 and no readOnly gives false.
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

/**
 * Works on a null receiver, giving each property the same default the response class uses, and a
 * missing value becomes a MasonryTextInputValue of an empty string. min and max are cut to
 * calendar dates in the system default zone, so an instant of 23:30 UTC becomes the next day under
 * UTC+2. Side contents pass through toMasonryInputSideContent and end up null when absent or
 * unrecognised.
 */
fun MasonryTextInputPropertiesResponse?.toDomain(): MasonryTextInputProperties =
  MasonryTextInputProperties(
    formFieldProperties = this?.formFieldProperties?.toDomain(),
    formFieldValue = MasonryTextInputValue(this?.value.orEmpty()),
    placeholder = this?.placeholder,
    readOnly = this?.readOnly ?: false,
    disabled = this?.disabled ?: false,
    fillWidth = this?.fillWidth ?: false,
    maxLines = this?.maxLines ?: 1,
    clearable = this?.clearable ?: false,
    autocomplete = this?.autocomplete,
    dateInfo = MasonryTextInputDateInfo(minDate = this?.min?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate(),
      maxDate = this?.max?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()),
    leadingContent = this?.leadingContent?.let { toMasonryInputSideContent(it) },
    trailingContent = this?.trailingContent?.let { toMasonryInputSideContent(it) },
    leadingAddon = this?.leadingAddon?.let { toMasonryInputSideContent(it) },
    trailingAddon = this?.trailingAddon?.let { toMasonryInputSideContent(it) }
  )

/**
 * Returns null unless both type and value are present.
 */
private fun toMasonryInputSideContent(data: MasonryInputSideContentResponse): MasonryInputSideContent? {
  return if (data.value == null || data.type == null) {
    null
  } else {
    // Matching ignores case, so "ICON" and "Icon" both give ICON; Kotlin's lowercase() uses the
    // invariant locale, so the result does not depend on the device language.
    when (data.type.lowercase()) {
      "icon" -> MasonryInputSideContent(MasonryInputSideContentType.ICON, data.value)
      "text" -> MasonryInputSideContent(MasonryInputSideContentType.TEXT, data.value)
      else -> {
        // Any other type yields null, so an unrecognised entry is dropped instead of failing the
        // mapping.
        null
      }
    }
  }
}
