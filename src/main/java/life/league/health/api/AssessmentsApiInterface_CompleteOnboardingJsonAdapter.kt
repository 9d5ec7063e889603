/*
 * Converts CompleteOnboarding to and from JSON with Moshi. fromJson reads an object whose only
 * known key is "module_id" into id, and toJson writes that same single key. For example,
 * {"module_id":"m1","extra":1} reads as CompleteOnboarding(id = "m1"), and the "extra" entry is
 * skipped.
 */
package life.league.health.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.health.api.AssessmentsApiInterface.CompleteOnboarding

class AssessmentsApiInterface_CompleteOnboardingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompleteOnboarding>() {
  private val options: JsonReader.Options = JsonReader.Options.of("module_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): CompleteOnboarding {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "module_id" and -1 for any other key, which is then skipped along
      // with its value. An explicit null value throws unexpectedNull.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "module_id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "module_id" key throws missingProperty instead of producing an empty id. If the
    // key is repeated, the last value wins.
    return CompleteOnboarding(
        id = id ?: throw Util.missingProperty("id", "module_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CompleteOnboarding?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("module_id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * The StringBuilder starts with a capacity of 64 characters, which is enough for the fixed
   * label.
   */
  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("AssessmentsApiInterface.CompleteOnboarding").append(')')
  }
}
