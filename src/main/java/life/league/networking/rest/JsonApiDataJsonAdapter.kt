/*
 * Reads and writes a JSON object whose only used member is "data", decoding that value with a
 * Moshi adapter for the single type argument and wrapping it in JsonApiData. The constructor
 * checks the type arguments and looks up the delegate adapter once, and fromJson and toJson reuse
 * it. On read, other keys are skipped, and a null or absent "data" throws.
 */
package life.league.networking.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

/**
 * Json adapter for [:networking:rest:JsonApiData].
 * Extracts the data from within the JSON `data` object.
 */
public class JsonApiDataJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<JsonApiData<T>>() {
  /**
   * The types array has one entry per generic parameter. Any count other than one throws
   * IllegalArgumentException before types[0] is read.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * selectName returns 0 for "data" and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(
      types[0],
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): JsonApiData<T> {
    var data_ : T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws instead of being stored. A repeated "data" key overwrites the
          // earlier value.
          data_ = tNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no "data" key was seen, data_ is still null and missingProperty throws.
    return JsonApiData(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, data: JsonApiData<T>?) {
    if (data == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    tNullableAnyAdapter.toJson(writer, data.data)
    writer.endObject()
  }

  /**
   * The capacity of 33 is the length of "GeneratedJsonAdapter(JsonApiData)": 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("JsonApiData").append(')') }
}
