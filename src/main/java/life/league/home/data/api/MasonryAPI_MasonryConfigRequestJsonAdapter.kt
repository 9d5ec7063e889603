/*
 * Converts MasonryConfigRequest to and from JSON with Moshi. fromJson accepts the keys in any
 * order. It matches each key through a prebuilt Options table, and the index a key gets there
 * picks the branch that decodes it. Keys it does not know are skipped. Once the object closes, all
 * four fields must have been seen, or a missing-property error is thrown. toJson writes the four
 * keys in a fixed order through the same per-type adapters.
 */
package life.league.home.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MasonryAPI_MasonryConfigRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryAPI.MasonryConfigRequest>() {
  /**
   * The order here fixes the indices 0 to 3 that fromJson switches on, so reordering these names
   * without updating the branches would mix up fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id",
      "type",
      "version",
      "api_params")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "userId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

  /**
   * The values are typed as Any, so Moshi decodes them as plain JSON types. A number such as 2
   * comes back as the Double 2.0.
   */
  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "params")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("MasonryAPI.MasonryConfigRequest").append(')') }

  public override fun fromJson(reader: JsonReader): MasonryAPI.MasonryConfigRequest {
    // Each local starts as null, which lets the checks after the loop tell that a key never
    // appeared.
    var userId: String? = null
    var appId: String? = null
    var version: Int? = null
    var params: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a key is rejected here right away, rather than being treated
        // as absent.
        0 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
              reader)
        }
        1 -> {
          appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "type",
              reader)
        }
        2 -> {
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
              reader)
        }
        3 -> {
          params = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params",
              "api_params", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four properties lack defaults, so a key that is absent from the object fails the parse
    // instead of falling back to a value.
    if (userId == null) {
      throw Util.missingProperty("userId", "user_id", reader)
    }
    if (appId == null) {
      throw Util.missingProperty("appId", "type", reader)
    }
    if (version == null) {
      throw Util.missingProperty("version", "version", reader)
    }
    if (params == null) {
      throw Util.missingProperty("params", "api_params", reader)
    }
    return MasonryAPI.MasonryConfigRequest(
        userId = userId,
        appId = appId,
        version = version,
        params = params
      )
  }

  public override fun toJson(writer: JsonWriter, value_: MasonryAPI.MasonryConfigRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.appId)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.name("api_params")
    mapOfStringAnyAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}
