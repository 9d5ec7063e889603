/*
 * Converts JsonApiResponse to and from a JSON object with a "data" member, delegating the value to
 * a Moshi adapter for the one type argument. That adapter is resolved once in the constructor,
 * after the type count is checked. fromJson walks the object's keys, keeps "data" and discards the
 * rest. toJson writes the same single-member shape back. Both a null value and a missing key are
 * rejected.
 */
package life.league.networking.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

/**
 * Json adapter for [:networking:rest:JsonApiResponse].
 * Extracts the data from within the JSON `data` object.
 */
public class JsonApiResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<JsonApiResponse<T>>() {
  /**
   * Fails fast with IllegalArgumentException unless exactly one Type is supplied, because types[0]
   * is used below.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(
      types[0],
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): JsonApiResponse<T> {
    var data_ : T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null "data" value throws rather than leaving data_ null, so a value stored
          // here is never null.
          data_ = tNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown key and its whole value are consumed, including nested objects or
          // arrays, so the loop stays aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here without a "data" key leaves data_ null, which throws missingProperty.
    return JsonApiResponse(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, response: JsonApiResponse<T>?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    tNullableAnyAdapter.toJson(writer, response.data)
    writer.endObject()
  }

  /**
   * The capacity 37 matches "GeneratedJsonAdapter(JsonApiResponse)": 21 + 15 + 1 characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("JsonApiResponse").append(')') }
}
