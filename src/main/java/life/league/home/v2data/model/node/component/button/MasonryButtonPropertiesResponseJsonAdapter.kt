/*
 * Reads and writes MasonryButtonPropertiesResponse as a JSON object. fromJson matches each key
 * against a fixed option list and reads the value with one of two shared adapters, String? or
 * Boolean. For each key it sees, it clears one bit of mask0. If every key appeared, it calls the
 * primary constructor directly. Otherwise it looks up the synthetic defaults constructor once,
 * caches it in constructorRef, and passes mask0 so that absent fields take their Kotlin defaults.
 * toJson writes each of the eleven names in declaration order, followed by its value.
 */
package life.league.home.v2data.model.node.component.button

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryButtonPropertiesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryButtonPropertiesResponse>() {
  /**
   * The position of each name here is its branch number in fromJson's when. Reordering this list
   * would send values to the wrong fields and clear the wrong bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "hideLabel", "size",
      "indicator", "priority", "quiet", "destructive", "textAlign", "icon", "width", "disabled")

  /**
   * One String? adapter serves all seven string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java,
      emptySet(), "label")

  /**
   * One Boolean adapter serves all four flags. When it yields null for a JSON null, fromJson
   * throws.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "hideLabel")

  /**
   * Volatile makes a constructor cached by one thread visible to others. If two threads race here,
   * the lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryButtonPropertiesResponse>? = null

  /**
   * 53 is only the initial capacity of the builder.
   */
  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("MasonryButtonPropertiesResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MasonryButtonPropertiesResponse {
    var label: String? = null
    // The Boolean locals start false to match the data class defaults. They are nullable only so
    // they can hold the adapter results before the null check.
    var hideLabel: Boolean? = false
    var size: String? = null
    var indicator: String? = null
    var priority: String? = null
    var quiet: Boolean? = false
    var destructive: Boolean? = false
    var textAlign: String? = null
    var icon: String? = null
    var width: String? = null
    var disabled: Boolean? = false
    // Starting at -1 sets every bit. Each of the low eleven bits tracks one constructor parameter,
    // and a bit that is still set means that parameter uses its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          // Clears bit 0 because label was present, even if its value was null, so null is kept
          // rather than defaulted.
          mask0 = mask0 and 0x1.inv()
          }
        1 -> {
          // A JSON null for a non-null flag throws instead of falling back to false.
          hideLabel = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideLabel",
              "hideLabel", reader)
          mask0 = mask0 and 0x2.inv()
          }
        2 -> {
          size = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
          }
        3 -> {
          indicator = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
          }
        4 -> {
          priority = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
          }
        5 -> {
          quiet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quiet", "quiet",
              reader)
          mask0 = mask0 and 0x20.inv()
          }
        6 -> {
          destructive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destructive",
              "destructive", reader)
          mask0 = mask0 and 0x40.inv()
          }
        7 -> {
          textAlign = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
          }
        8 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
          }
        9 -> {
          width = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
          }
        10 -> {
          disabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disabled",
              "disabled", reader)
          mask0 = mask0 and 0x400.inv()
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          }
      }
    }
    reader.endObject()
    // All eleven properties were present: no defaults needed.
    if (mask0 == -2048) {
      // Example: when all eleven keys were seen, bits 0 through 10 are cleared. -1 with its low
      // eleven bits cleared is -2048, so this direct path runs.
      return MasonryButtonPropertiesResponse(
        label = label,
        hideLabel = hideLabel!!,
        size = size,
        indicator = indicator,
        priority = priority,
        quiet = quiet!!,
        destructive = destructive!!,
        textAlign = textAlign,
        icon = icon,
        width = width,
        disabled = disabled!!,
      )
    } else {
      // The synthetic constructor takes the eleven values, then the int mask, then the marker
      // type. It is found by reflection once and reused on later calls.
      val localConstructor: Constructor<MasonryButtonPropertiesResponse> = this.constructorRef ?: 
          MasonryButtonPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Example: if only label and disabled were present, mask0 is -1 & ~0x1 & ~0x400 = -1026. Its
      // set bits make the other nine fields take their defaults, and the locals passed for them
      // are ignored. The final null fills the marker parameter.
      return localConstructor.newInstance(
        label,
        hideLabel,
        size,
        indicator,
        priority,
        quiet,
        destructive,
        textAlign,
        icon,
        width,
        disabled,
        mask0,
        null
      )
    }
  }

  /**
   * A null value throws here, so callers wanting to write null must use nullSafe().
   */
  override fun toJson(writer: JsonWriter, `value`: MasonryButtonPropertiesResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, `value`.label)
    writer.name("hideLabel")
    booleanAdapter.toJson(writer, `value`.hideLabel)
    writer.name("size")
    nullableStringAdapter.toJson(writer, `value`.size)
    writer.name("indicator")
    nullableStringAdapter.toJson(writer, `value`.indicator)
    writer.name("priority")
    nullableStringAdapter.toJson(writer, `value`.priority)
    writer.name("quiet")
    booleanAdapter.toJson(writer, `value`.quiet)
    writer.name("destructive")
    booleanAdapter.toJson(writer, `value`.destructive)
    writer.name("textAlign")
    nullableStringAdapter.toJson(writer, `value`.textAlign)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, `value`.icon)
    writer.name("width")
    nullableStringAdapter.toJson(writer, `value`.width)
    writer.name("disabled")
    booleanAdapter.toJson(writer, `value`.disabled)
    writer.endObject()
  }
}
