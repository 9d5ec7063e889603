/*
 * Converts CtaPropertiesResponse to and from a JSON object with six string keys, of which only
 * label may not be null. fromJson accepts the keys in any order and records the ones it sees in a
 * bit mask. It then uses either the primary constructor or a cached reflective constructor that
 * fills in defaults for absent keys. toJson writes the six keys in a fixed order.
 */
package life.league.home.v2data.model.node.component.composablecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils

public class CtaPropertiesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CtaPropertiesResponse>() {
  /**
   * selectName returns an index into this list, so its order must match the branch numbers in
   * fromJson and the bit positions in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "label", "icon",
      "iconAltText", "indicator", "indicatorAltText")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapters.createJsonAdapter(moshi, String::class.java, "type", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapters.createJsonAdapter(moshi, String::class.java, "label", "adapter(...)")

  /**
   * Set on the first parse that misses a key. Racing threads may each look the constructor up, but
   * they store the same constructor and later calls reuse it.
   */
  @Volatile
  private var constructorRef: Constructor<CtaPropertiesResponse>? = null

  public override fun toString(): String = StringConcatUtils.concatWithCapacity(43,
      "GeneratedJsonAdapter(CtaPropertiesResponse)", "toString(...)")

  public override fun fromJson(reader: JsonReader): CtaPropertiesResponse {
    var type: String? = null
    var label: String? = null
    var icon: String? = null
    var iconAltText: String? = null
    var indicator: String? = null
    var indicatorAltText: String? = null
    // Each bit still set marks a property absent from the JSON, left to its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // An explicit JSON null for label throws Moshi's unexpected-null error, while an absent
          // label only leaves its bit set.
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          iconAltText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          indicator = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          indicatorAltText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 is -1 with its low six bits cleared, which happens only when all six keys were read. A
    // JSON lacking indicator leaves bit 0x10 set, giving -48, and takes the defaults path.
    if (mask0 == -64) {
      return CtaPropertiesResponse(
        type = type,
        label = label as String,
        icon = icon,
        iconAltText = iconAltText,
        indicator = indicator,
        indicatorAltText = indicatorAltText
      )
    }
    // Some properties are missing, so use the constructor that fills in defaults.
    val localConstructor: Constructor<CtaPropertiesResponse> = this.constructorRef
        ?: CtaPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The mask tells the synthetic defaults constructor which parameters to replace, and the
    // trailing null fills its constructor-marker parameter.
    return localConstructor.newInstance(
      type,
      label,
      icon,
      iconAltText,
      indicator,
      indicatorAltText,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CtaPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, and the writer's serializeNulls setting
    // decides whether such nulls appear.
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("iconAltText")
    nullableStringAdapter.toJson(writer, value_.iconAltText)
    writer.name("indicator")
    nullableStringAdapter.toJson(writer, value_.indicator)
    writer.name("indicatorAltText")
    nullableStringAdapter.toJson(writer, value_.indicatorAltText)
    writer.endObject()
  }
}
