/*
 * Converts ClaimsSearchRequestFilter to and from a JSON object with key and values fields, using a
 * String adapter and a List<String> adapter taken from Moshi. Both fields are required: reading
 * fails when either is missing or null, and unknown keys are skipped. Writing emits key, then
 * values.
 */
package life.league.claims.data.models.claimssearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClaimsSearchRequestFilterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClaimsSearchRequestFilter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "values")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "values")

  /**
   * Repeated keys overwrite earlier values, so the last occurrence wins; checks for missing fields
   * wait until the whole object is consumed.
   */
  override fun fromJson(reader: JsonReader): ClaimsSearchRequestFilter {
    var key: String? = null
    var values: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> values = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values", "values", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName before skipValue discards the unrecognised key and then its entire value,
          // including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClaimsSearchRequestFilter(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        values = values ?: throw Util.missingProperty("values", "values", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClaimsSearchRequestFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("values")
    listOfStringAdapter.toJson(writer, value_.values)
    writer.endObject()
  }

  /**
   * Capacity 47 is the exact length of the produced name, 20 + 1 + 25 + 1, so the builder never
   * grows.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter").append('(').append("ClaimsSearchRequestFilter").append(')')
      }
}
