package life.league.home.v2data.model.node.component.textinput

import com.squareup.moshi.JsonClass
import java.time.ZoneId
import java.util.Date
import life.league.home.engine.node.textinput.MasonryInputSideContent
import life.league.home.engine.node.textinput.MasonryInputSideContentType
import life.league.home.engine.node.textinput.MasonryTextInputDateInfo
import life.league.home.v2data.model.node.shared.MasonryFormFieldPropertiesResponse
import life.league.home.v2data.model.node.shared.toDomain
import life.league.home.v2domain.model.properties.MasonryTextInputProperties

/**
 * The generated adapter's mask bits and reflective constructor lookup follow this parameter order
 * and count, so changes here must be matched there.
 */
@JsonClass(generateAdapter = true)
data class MasonryTextInputPropertiesResponse(
  val formFieldProperties: MasonryFormFieldPropertiesResponse? = null,
  val value: String? = null,
  val placeholder: String? = null,
  val readOnly: Boolean = false,
  val disabled: Boolean = false,
  val fillWidth: Boolean = false,
  val maxLines: Int = 1,
  val clearable: Boolean = false,
  val autocomplete: String? = null,
  val min: Date? = null,
  val max: Date? = null,
  val leadingContent: MasonryInputSideContentResponse? = null,
  val trailingContent: MasonryInputSideContentResponse? = null,
  val leadingAddon: MasonryInputSideContentResponse? = null,
  val trailingAddon: MasonryInputSideContentResponse? = null
)

/**
 * A null response maps to the same defaults as the class: maxLines 1 and all flags false. dateInfo
 * is always built, even when both bounds are null. Bounds become dates in the device's zone, so
 * 23:30 UTC lands on the next day at UTC+2.
 */
fun MasonryTextInputPropertiesResponse?.toDomain(): MasonryTextInputProperties =
  MasonryTextInputProperties(
    formFieldProperties = this?.formFieldProperties?.toDomain(),
    value = this?.value.toDomain(),
    placeholder = this?.placeholder,
    readOnly = this?.readOnly ?: false,
    disabled = this?.disabled ?: false,
    fillWidth = this?.fillWidth ?: false,
    maxLines = this?.maxLines ?: 1,
    clearable = this?.clearable ?: false,
    autoComplete = this?.autocomplete,
    dateInfo = MasonryTextInputDateInfo(min = this?.min?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate(),
      max = this?.max?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()),
    leadingContent = this?.leadingContent?.let { toMasonryInputSideContent(it) },
    trailingContent = this?.trailingContent?.let { toMasonryInputSideContent(it) },
    leadingAddon = this?.leadingAddon?.let { toMasonryInputSideContent(it) },
    trailingAddon = this?.trailingAddon?.let { toMasonryInputSideContent(it) }
  )

/**
 * Returns null when type or value is missing, or when type is neither icon nor text. The match
 * ignores case, so "ICON" also counts.
 */
private fun toMasonryInputSideContent(data: MasonryInputSideContentResponse): MasonryInputSideContent? {
  return if (data.value == null || data.type == null) {
    null
  } else {
    when (data.type.lowercase()) {
      "icon" -> MasonryInputSideContent(MasonryInputSideContentType.ICON, data.value)
      "text" -> MasonryInputSideContent(MasonryInputSideContentType.TEXT, data.value)
      else -> {
        null
      }
    }
  }
}
