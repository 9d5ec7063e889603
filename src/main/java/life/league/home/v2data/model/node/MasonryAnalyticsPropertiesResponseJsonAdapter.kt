/*
 * Reads and writes MasonryAnalyticsPropertiesResponse, mapping the JSON keys event_name and
 * payload to eventName and parameters. fromJson tracks which keys appeared in a two-bit mask. When
 * both appeared it calls the constructor directly; otherwise it uses the default-arguments
 * constructor, which is looked up once and cached, so missing keys take their Kotlin defaults.
 */
package life.league.home.v2data.model.node

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryAnalyticsPropertiesResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<MasonryAnalyticsPropertiesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("event_name", "payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eventName")

  /**
   * Payload values pass through Moshi's adapter for Any, so nested objects, arrays and numbers
   * arrive as maps, lists and doubles.
   */
  private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java),
      emptySet(), "parameters")

  @Volatile
  private var constructorRef: Constructor<MasonryAnalyticsPropertiesResponse>? = null

  override fun fromJson(reader: JsonReader): MasonryAnalyticsPropertiesResponse {
    var result0: String? = null
    var result1: Map<String, Any?>? = null
    // Bit 0 tracks event_name and bit 1 tracks payload; a bit still set means that field takes its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = stringAdapter.fromJson(reader)
          // A key present with a JSON null is an error, unlike an absent key, which falls back to
          // the default.
          if (result0 == null) {
            throw Util.unexpectedNull("eventName", "event_name", reader)
          }
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          result1 = mapOfStringNullableAnyAdapter.fromJson(reader)
          if (result1 == null) {
            throw Util.unexpectedNull("parameters", "payload", reader)
          }
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields were present, so no defaults are needed.
    if (mask0 == 0xfffffffc.toInt()) {
      return MasonryAnalyticsPropertiesResponse(result0 as String, result1 as Map<String, Any?>)
    }
    val localConstructor: Constructor<MasonryAnalyticsPropertiesResponse> = this.constructorRef ?:
        MasonryAnalyticsPropertiesResponse::class.java.getDeclaredConstructor(
        String::class.java, MutableMap::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(result0,
        result1,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: MasonryAnalyticsPropertiesResponse?) {
    // Null input is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_name")
    stringAdapter.toJson(writer, value_.eventName)
    writer.name("payload")
    mapOfStringNullableAnyAdapter.toJson(writer, value_.parameters)
    writer.endObject()
  }

  /**
   * The capacity matches the length of the built string.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("MasonryAnalyticsPropertiesResponse").append(')') }
}
