/*
 * Maps JSON objects to and from ComponentAttributesApiResponse with Moshi. All eight fields are
 * optional strings, so fromJson never fails for a missing or null key. A key left out or set to
 * null both become null. Unknown keys are skipped. toJson always writes all eight names in the
 * same order as the options list.
 */
package life.league.zendedex.rewardsprogram.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ComponentAttributesApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ComponentAttributesApiResponse>() {
  /**
   * Each name's position is the index matched in fromJson, so reordering this list requires
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iconUrl", "richText", "title",
      "type", "text", "name", "logomark", "logotype")

  /**
   * A single nullable string adapter handles every field, because all eight share the type
   * String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iconUrl")

  override fun toString(): String = "GeneratedJsonAdapter(ComponentAttributesApiResponse)"

  override fun fromJson(reader: JsonReader): ComponentAttributesApiResponse {
    var iconUrl: String? = null
    var richText: String? = null
    var title: String? = null
    var type: String? = null
    var text: String? = null
    var name: String? = null
    var logomark: String? = null
    var logotype: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the last value wins. For example, {"title":"a","title":"b"} yields
      // title "b".
      when (reader.selectName(options)) {
        0 -> iconUrl = nullableStringAdapter.fromJson(reader)
        1 -> richText = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> type = nullableStringAdapter.fromJson(reader)
        4 -> text = nullableStringAdapter.fromJson(reader)
        5 -> name = nullableStringAdapter.fromJson(reader)
        6 -> logomark = nullableStringAdapter.fromJson(reader)
        7 -> logotype = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nothing is validated here. An empty object {} produces an instance with all eight fields
    // null.
    return ComponentAttributesApiResponse(
        iconUrl = iconUrl,
        richText = richText,
        title = title,
        type = type,
        text = text,
        name = name,
        logomark = logomark,
        logotype = logotype
    )
  }

  /**
   * Nullable values must be wrapped with nullSafe() before this adapter can write them.
   */
  override fun toJson(writer: JsonWriter, value: ComponentAttributesApiResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written even for null values. Whether a null pair actually appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.name("richText")
    nullableStringAdapter.toJson(writer, value.richText)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("logomark")
    nullableStringAdapter.toJson(writer, value.logomark)
    writer.name("logotype")
    nullableStringAdapter.toJson(writer, value.logotype)
    writer.endObject()
  }
}
