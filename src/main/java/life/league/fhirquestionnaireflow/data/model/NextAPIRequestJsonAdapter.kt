/*
 * Converts NextAPIRequest to and from a JSON object whose single "data" key holds a
 * NextAPIRequestBody, and hands that nested object to the body adapter obtained from Moshi. Other
 * keys are skipped when reading, and writing emits only "data".
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NextAPIRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextAPIRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nextAPIRequestBodyAdapter: JsonAdapter<NextAPIRequestBody> =
      moshi.adapter(NextAPIRequestBody::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): NextAPIRequest {
    var data_: NextAPIRequestBody? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = nextAPIRequestBodyAdapter.fromJson(reader)
          // A "data" key holding JSON null fails here; a missing key fails after the loop.
          if (data_ == null) throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "data" appears more than once, the last value read is used.
    return NextAPIRequest(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextAPIRequest?) {
    // Null input throws instead of writing null, so callers that need nulls must wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nextAPIRequestBodyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("NextAPIRequest").append(')') }
}
