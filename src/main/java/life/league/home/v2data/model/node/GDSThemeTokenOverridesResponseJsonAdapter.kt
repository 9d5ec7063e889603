/*
 * Reads and writes GDSThemeTokenOverridesResponse as a JSON object of six optional string maps.
 * fromJson matches keys against a fixed option list and records in a bit mask which keys it saw.
 * If every key was seen it calls the plain constructor; otherwise it calls the Kotlin
 * default-arguments constructor, which is found once by reflection and kept in constructorRef.
 * toJson writes the six fields back in the same key order.
 */
package life.league.home.v2data.model.node

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GDSThemeTokenOverridesResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<GDSThemeTokenOverridesResponse>() {
  /**
   * selectName returns indices into this list, so the branches in fromJson depend on this exact
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("colors", "typography", "borderRadii", "spacing",
      "borderWidths", "shadows")

  /**
   * One adapter serves all six fields because they share the nullable Map<String, String> type.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
      emptySet(), "colors")

  /**
   * This is filled on the first read that needs defaults. Concurrent first calls may each look the
   * constructor up, and any of the results serves.
   */
  @Volatile
  private var constructorRef: Constructor<GDSThemeTokenOverridesResponse>? = null

  override fun fromJson(reader: JsonReader): GDSThemeTokenOverridesResponse {
    var result0: Map<String, String>? = null
    var result1: Map<String, String>? = null
    var result2: Map<String, String>? = null
    var result3: Map<String, String>? = null
    var result4: Map<String, String>? = null
    var result5: Map<String, String>? = null
    // All bits start set, and each key read clears its own bit (colors is bit 0, shadows is bit
    // 5). A bit still set means that field takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here is kept as null and still clears the bit.
          result0 = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          result1 = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          result2 = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          result3 = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          result4 = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          result5 = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All six fields were present, so no defaults are needed.
    if (mask0 == 0xffffffc0.toInt()) {
      return GDSThemeTokenOverridesResponse(result0, result1, result2, result3, result4, result5)
    }
    // The default-arguments constructor takes the six maps, the mask, and a marker argument passed
    // as null.
    val localConstructor: Constructor<GDSThemeTokenOverridesResponse> = this.constructorRef ?:
        GDSThemeTokenOverridesResponse::class.java.getDeclaredConstructor(
        MutableMap::class.java, MutableMap::class.java, MutableMap::class.java, MutableMap::class.java,
        MutableMap::class.java, MutableMap::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(
      result0,
      result1,
      result2,
      result3,
      result4,
      result5,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GDSThemeTokenOverridesResponse?) {
    // Null input is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("colors")
    nullableMapOfStringStringAdapter.toJson(writer, value_.colors)
    writer.name("typography")
    nullableMapOfStringStringAdapter.toJson(writer, value_.typography)
    writer.name("borderRadii")
    nullableMapOfStringStringAdapter.toJson(writer, value_.borderRadii)
    writer.name("spacing")
    nullableMapOfStringStringAdapter.toJson(writer, value_.spacing)
    writer.name("borderWidths")
    nullableMapOfStringStringAdapter.toJson(writer, value_.borderWidths)
    writer.name("shadows")
    nullableMapOfStringStringAdapter.toJson(writer, value_.shadows)
    writer.endObject()
  }

  /**
   * The buffer capacity equals the exact length of the built string.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GDSThemeTokenOverridesResponse").append(')') }
}
