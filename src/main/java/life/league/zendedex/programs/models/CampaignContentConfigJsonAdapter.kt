/*
 * Moshi adapter that turns a JSON object into CampaignContentConfig and back. fromJson walks the
 * object key by key, matches each name against options by index and hands the value to a delegate
 * adapter for its type. ctaUrl must be present and non-null, while both lists may be absent or
 * null. toJson writes all three keys in a fixed order.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.devicescontract.model.DevicesDataType

public class CampaignContentConfigJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignContentConfig>() {
  /**
   * Each name's position is the index selectName returns in fromJson, so reordering this list
   * means reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dataFields", "ctaUrl",
      "pulse_checks")

  private val nullableListOfDevicesDataTypeAdapter: JsonAdapter<List<DevicesDataType>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, DevicesDataType::class.java),
          emptySet(), "dataFields")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ctaUrl")

  private val nullableListOfPulseCheckAdapter: JsonAdapter<List<PulseCheck>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, PulseCheck::class.java),
          emptySet(), "pulseChecks")

  override fun fromJson(reader: JsonReader): CampaignContentConfig {
    reader.beginObject()
    var dataFields: List<DevicesDataType>? = null
    var ctaUrl: String? = null
    var pulseChecks: List<PulseCheck>? = null
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and an explicit null is kept as null.
        0 -> dataFields = nullableListOfDevicesDataTypeAdapter.fromJson(reader)
        // An explicit null fails here, whereas an absent key is only caught after the loop by
        // missingProperty.
        1 -> ctaUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaUrl",
            "ctaUrl", reader)
        2 -> pulseChecks = nullableListOfPulseCheckAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CampaignContentConfig(
        dataFields = dataFields,
        ctaUrl = ctaUrl ?: throw Util.missingProperty("ctaUrl", "ctaUrl", reader),
        pulseChecks = pulseChecks
    )
  }

  override fun toJson(writer: JsonWriter, value_: CampaignContentConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataFields")
    nullableListOfDevicesDataTypeAdapter.toJson(writer, value_.dataFields)
    writer.name("ctaUrl")
    stringAdapter.toJson(writer, value_.ctaUrl)
    // The key is written as pulse_checks to match the key fromJson reads, though the Kotlin
    // property is pulseChecks.
    writer.name("pulse_checks")
    nullableListOfPulseCheckAdapter.toJson(writer, value_.pulseChecks)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(43) { append("GeneratedJsonAdapter(CampaignContentConfig)") }
}
