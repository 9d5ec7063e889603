/*
 * Converts DemographicUser to and from a JSON object with four required string fields, all read
 * and written through one shared String adapter from Moshi. The position of each name in the
 * options list decides which local variable receives the value, and unknown keys are skipped.
 * Missing fields are reported, and the user is constructed, only after the whole object has been
 * read. Writing emits the four keys in a fixed order.
 */
package life.league.healthservices.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DemographicUserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DemographicUser>() {
  /**
   * Order matters here: selectName returns the position in this list, so index 3 means
   * "dateOfBirth".
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("firstName", "lastName", "pin", "dateOfBirth")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "firstName")

  public override fun fromJson(reader: JsonReader): DemographicUser {
    var firstName: String? = null
    var lastName: String? = null
    var pin: String? = null
    var dob: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
        2 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin", reader)
        // The Kotlin property is dob but the JSON key is dateOfBirth, and the error is given both
        // names.
        3 -> dob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dob", "dateOfBirth", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in property order, so an object lacking both lastName and pin
    // reports lastName first.
    return DemographicUser(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        pin = pin ?: throw Util.missingProperty("pin", "pin", reader),
        dob = dob ?: throw Util.missingProperty("dob", "dateOfBirth", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DemographicUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("pin")
    stringAdapter.toJson(writer, value_.pin)
    writer.name("dateOfBirth")
    stringAdapter.toJson(writer, value_.dob)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(DemographicUser)"
}
