/*
 * Adapts ClaimsSearchRequest to a JSON object whose single data key holds a
 * ClaimsSearchRequestData, delegating that value to the adapter Moshi supplies. Reading requires
 * data to be present and non-null and ignores other keys; writing wraps the data in one object.
 */
package life.league.claims.data.models.claimssearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClaimsSearchRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClaimsSearchRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val claimsSearchRequestDataAdapter: JsonAdapter<ClaimsSearchRequestData> =
      moshi.adapter(ClaimsSearchRequestData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): ClaimsSearchRequest {
    var data_: ClaimsSearchRequestData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors report the property name data_ alongside the JSON name data, matching the local
        // variable used here.
        0 -> data_ = claimsSearchRequestDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClaimsSearchRequest(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClaimsSearchRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    claimsSearchRequestDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * Capacity 41 equals the length of the resulting name: 20 + 1 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter").append('(').append("ClaimsSearchRequest").append(')') }
}
