/*
 * Converts MasonryProgressRingAttributes to and from a JSON object with nine keys for Moshi.
 * fromJson reads whichever keys are present into local slots and clears one bit of a mask for each
 * key it reads. If every key was read, it calls the constructor directly. Otherwise it calls the
 * Kotlin defaults constructor through reflection, passing the mask so missing properties take
 * their default values. toJson always writes all nine keys.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryProgressRingAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryProgressRingAttributes>() {
  /**
   * The order here fixes the selectName indices 0 to 8 used in fromJson. Several JSON keys differ
   * from the property names: "image" fills imageUrl and "action" fills deeplinkUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eyebrow", "heading", "image",
      "imageAltText", "currentText", "progress", "suffixText", "footerText", "action")

  /**
   * One String adapter serves all eight string keys; fromJson turns a null it returns into an
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "eyebrow")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "progress")

  @Volatile
  private var constructorRef: Constructor<MasonryProgressRingAttributes>? = null

  override fun fromJson(reader: JsonReader): MasonryProgressRingAttributes {
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    var result4: String? = null
    // Starts at 0 rather than null so the reflective call can pass a non-null value for the
    // primitive int parameter when "progress" is absent; the default then replaces it because bit
    // 0x20 stays set.
    var result5: Int? = 0
    var result6: String? = null
    var result7: String? = null
    var result8: String? = null
    // All bits start set; reading the key with index i clears bit 1 shl i, so a set low bit means
    // that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws a JsonDataException naming the property and key; only a
          // missing key falls back to a default.
          result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eyebrow", "eyebrow",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          result1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          result2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          result3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageContentDescription",
              "imageAltText", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          result4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentLabel", "currentText",
              reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          result5 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress", "progress",
              reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          result6 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suffixText", "suffixText",
              reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          result7 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footerText", "footerText",
              reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          result8 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplinkUrl", "action",
              reader)
          mask0 = mask0 and 0x100.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 has only the low nine bits cleared, so it matches when all nine keys were read.
    // If "footerText" is missing, bit 0x80 stays set, mask0 is 0xfffffe80, and the reflective
    // branch runs.
    return if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MasonryProgressRingAttributes(
        eyebrow = result0 as String,
        heading = result1 as String,
        imageUrl = result2 as String,
        imageContentDescription = result3 as String,
        currentLabel = result4 as String,
        progress = result5 as Int,
        suffixText = result6 as String,
        footerText = result7 as String,
        deeplinkUrl = result8 as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      @Suppress("UNCHECKED_CAST")
      (this.constructorRef ?: MasonryProgressRingAttributes::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The constructor is cached before newInstance runs. It receives mask0 so that each set
          // bit selects the default for that parameter, and null fills the marker slot.
          this.constructorRef = it }).newInstance(
          result0,
          result1,
          result2,
          result3,
          result4,
          result5,
          result6,
          result7,
          result8,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryProgressRingAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order and spelling that fromJson reads, so output parses back
    // to equal values.
    writer.beginObject()
    writer.name("eyebrow")
    stringAdapter.toJson(writer, value_.eyebrow)
    writer.name("heading")
    stringAdapter.toJson(writer, value_.heading)
    writer.name("image")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("imageAltText")
    stringAdapter.toJson(writer, value_.imageContentDescription)
    writer.name("currentText")
    stringAdapter.toJson(writer, value_.currentLabel)
    writer.name("progress")
    intAdapter.toJson(writer, value_.progress)
    writer.name("suffixText")
    stringAdapter.toJson(writer, value_.suffixText)
    writer.name("footerText")
    stringAdapter.toJson(writer, value_.footerText)
    writer.name("action")
    stringAdapter.toJson(writer, value_.deeplinkUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("MasonryProgressRingAttributes").append(')') }
}
