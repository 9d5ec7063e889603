/*
 * Reads and writes NextAPIResponse as a JSON object whose one key, "data", holds a
 * NextApiResponseData handled by its own Moshi adapter. Unknown keys are skipped on read.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NextAPIResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextAPIResponse>() {
  /**
   * selectName returns 0 for "data" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nextApiResponseDataAdapter: JsonAdapter<NextApiResponseData> =
      moshi.adapter(NextApiResponseData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): NextAPIResponse {
    var data_: NextApiResponseData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = nextApiResponseDataAdapter.fromJson(reader)
          // Rejects an explicit null, since the data property is non-null.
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
    // An absent "data" has no default, so it is reported as a missing property instead of being
    // built.
    return NextAPIResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextAPIResponse?) {
    // Writing a null NextAPIResponse is refused, and nullSafe() is the way to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nextApiResponseDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NextAPIResponse").append(')') }
}
