/*
 * Converts HealthActivitiesCategory to and from a JSON object with the keys "header" and
 * "activities". Each value goes through a sub-adapter that is obtained from the Moshi instance at
 * construction. fromJson collects both fields in any key order, skips unknown keys, and builds the
 * object only after the closing brace. toJson always writes both keys in a fixed order.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HealthActivitiesCategoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<HealthActivitiesCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "header", "activities")

  private val healthActivitiesCategoryHeaderAdapter: JsonAdapter<HealthActivitiesCategoryHeader> =
      moshi.adapter(HealthActivitiesCategoryHeader::class.java, emptySet(), "header")

  private val listOfZendeDexItemAdapter: JsonAdapter<List<ZendeDexItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ZendeDexItem::class.java), emptySet(), "activities")

  override fun toString(): String = "GeneratedJsonAdapter(HealthActivitiesCategory)"

  override fun fromJson(reader: JsonReader): HealthActivitiesCategory {
    var header_: HealthActivitiesCategoryHeader? = null
    var activities: List<ZendeDexItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options (0 for "header", 1 for "activities") or
      // -1 for any other key, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> header_ = healthActivitiesCategoryHeaderAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("header_", "header", reader)
        1 -> activities = listOfZendeDexItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("activities", "activities", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required: a key that never appeared leaves its local null and throws
    // missingProperty here, while an explicit JSON null was already rejected inside the loop by
    // unexpectedNull.
    return HealthActivitiesCategory(
        header_ ?: throw Util.missingProperty("header_", "header", reader),
        activities ?: throw Util.missingProperty("activities", "activities", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: HealthActivitiesCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    healthActivitiesCategoryHeaderAdapter.toJson(writer, value_.header)
    writer.name("activities")
    listOfZendeDexItemAdapter.toJson(writer, value_.activities)
    writer.endObject()
  }
}
