/*
 * Converts HealthProfileResponse to and from a JSON object whose only recognized key is
 * "health_profile", passing the nested value to the HealthProfile adapter taken from Moshi.
 * Reading loops over the keys, keeps the last health_profile value seen and discards every other
 * key. Writing emits exactly that one key.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HealthProfileResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HealthProfileResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("health_profile")

  private val healthProfileAdapter: JsonAdapter<HealthProfile> =
      moshi.adapter(HealthProfile::class.java, emptySet(), "healthProfile")

  override fun fromJson(reader: JsonReader): HealthProfileResponse {
    var healthProfile: HealthProfile? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here straight away, so it is never treated the same as a missing key.
        0 -> healthProfile = healthProfileAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("healthProfile", "health_profile", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, healthProfile is still null and missingProperty throws, so the
    // field is required.
    return HealthProfileResponse(
        healthProfile = healthProfile ?: throw Util.missingProperty("healthProfile", "health_profile", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HealthProfileResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("health_profile")
    healthProfileAdapter.toJson(writer, value_.healthProfile)
    writer.endObject()
  }

  /**
   * The capacity of 43 is the exact length of the text: 21 for the prefix, 21 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HealthProfileResponse").append(')') }
}
