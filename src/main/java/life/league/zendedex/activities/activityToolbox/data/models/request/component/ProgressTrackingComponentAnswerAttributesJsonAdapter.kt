/*
 * Converts ProgressTrackingComponentAnswerAttributes to and from a JSON object with the keys
 * "unit" and "currentProgress" using Moshi adapters. Reading stores each known key in a nullable
 * local, skips unknown keys, then builds the object, throwing when either value is absent or JSON
 * null. Writing emits both keys in that fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProgressTrackingComponentAnswerAttributesJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProgressTrackingComponentAnswerAttributes>() {
  /**
   * selectName returns the position of a key in this list, so the order must match the when
   * branches in fromJson: "unit" is 0 and "currentProgress" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unit", "currentProgress")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "unit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "currentProgress")

  public override fun fromJson(reader: JsonReader): ProgressTrackingComponentAnswerAttributes {
    var unit: String? = null
    var currentProgress: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of being treated as a missing key.
          unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
        }
        1 -> {
          currentProgress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentProgress",
              "currentProgress", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping both the unknown name and its whole value, even a nested one, leaves the
          // reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws a missing-property error here,
    // and when a key repeats, the last value read wins.
    return ProgressTrackingComponentAnswerAttributes(
          unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
          currentProgress = currentProgress ?: throw Util.missingProperty("currentProgress",
              "currentProgress", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, attributes: ProgressTrackingComponentAnswerAttributes?) {
    if (attributes == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unit")
    stringAdapter.toJson(writer, attributes.unit)
    writer.name("currentProgress")
    intAdapter.toJson(writer, attributes.currentProgress)
    writer.endObject()
  }

  public override fun toString(): String = buildString(63) {
    append("GeneratedJsonAdapter(").append("ProgressTrackingComponentAnswerAttributes")
        .append(')')
  }
}
