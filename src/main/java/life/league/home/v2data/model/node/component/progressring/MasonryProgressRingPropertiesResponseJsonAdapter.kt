/*
 * Converts MasonryProgressRingPropertiesResponse to and from JSON with Moshi. fromJson reads each
 * known key through a per-type adapter and records in a bitmask which of the nine properties
 * appeared. It then calls the primary constructor when all nine appeared, or a reflective
 * constructor that fills in declared defaults for the rest. toJson writes all nine properties back
 * under their JSON key names.
 */
package life.league.home.v2data.model.node.component.progressring

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryProgressRingPropertiesResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<MasonryProgressRingPropertiesResponse>() {

  /**
   * Option indexes 0 to 8 match the branches in fromJson and the mask bits 0x0001 to 0x0100, so
   * reordering this list means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eyebrow",
      "heading", "progress", "currentText", "suffixText", "footerText", "image",
      "imageAltText", "emphasizeCurrentValue")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "eyebrow")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "progress")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "emphasizeCurrentValue")

  @Volatile
  private var constructorRef: Constructor<MasonryProgressRingPropertiesResponse>? = null

  override fun fromJson(reader: JsonReader): MasonryProgressRingPropertiesResponse {
    var eyebrow: String? = null
    var heading: String? = null
    // progress and emphasizeCurrentValue start with placeholders rather than null; when their key
    // is absent, the constructor ignores these and applies the defaults 0 and true.
    var progress: Int? = 0
    var currentLabel: String? = null
    var suffixLabel: String? = null
    var footerText: String? = null
    var imageUrl: String? = null
    var imageContentDescription: String? = null
    var emphasizeCurrentValue: Boolean? = false
    // All bits set means every property is missing, and each key read clears its own bit. For
    // example, an object with every key except "progress" ends at 0xFFFFFE04, leaving bit 0x0004
    // set.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName(); reader.skipValue() }
        // An explicit JSON null throws instead of falling back to the default; a repeated key
        // overwrites the earlier value and clears a bit that is already cleared.
        0 -> { eyebrow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eyebrow", "eyebrow", reader); mask = mask and 0x0001.inv() }
        1 -> { heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading", reader); mask = mask and 0x0002.inv() }
        2 -> { progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress", "progress", reader); mask = mask and 0x0004.inv() }
        3 -> { currentLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentLabel", "currentText", reader); mask = mask and 0x0008.inv() }
        4 -> { suffixLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suffixLabel", "suffixText", reader); mask = mask and 0x0010.inv() }
        5 -> { footerText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footerText", "footerText", reader); mask = mask and 0x0020.inv() }
        6 -> { imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image", reader); mask = mask and 0x0040.inv() }
        7 -> { imageContentDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageContentDescription", "imageAltText", reader); mask = mask and 0x0080.inv() }
        8 -> { emphasizeCurrentValue = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emphasizeCurrentValue", "emphasizeCurrentValue", reader); mask = mask and 0x0100.inv() }
      }
    }
    reader.endObject()

    // 0xFFFFFE00 is -1 with its nine low bits cleared, so this branch runs only when every key
    // appeared, and none of the !! can fail.
    if (mask == 0xFFFFFE00.toInt()) {
      return MasonryProgressRingPropertiesResponse(
          eyebrow = eyebrow!!,
          heading = heading!!,
          progress = progress!!,
          currentLabel = currentLabel!!,
          suffixLabel = suffixLabel!!,
          footerText = footerText!!,
          imageUrl = imageUrl!!,
          imageContentDescription = imageContentDescription!!,
          emphasizeCurrentValue = emphasizeCurrentValue!!,
      )
    }

    // The trailing int and marker parameters belong to Kotlin's default-arguments constructor,
    // which substitutes the declared default for each parameter whose mask bit is still set.
    val ctor = constructorRef ?: MasonryProgressRingPropertiesResponse::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
    ).also { constructorRef = it }

    return ctor.newInstance(eyebrow, heading, progress, currentLabel, suffixLabel, footerText,
        imageUrl, imageContentDescription, emphasizeCurrentValue, mask, null)
  }

  /**
   * Writes all nine keys in a fixed order, default values included; a null value throws rather
   * than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryProgressRingPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.apply {
      beginObject()
      name("eyebrow"); stringAdapter.toJson(writer, value_.eyebrow)
      name("heading"); stringAdapter.toJson(writer, value_.heading)
      name("progress"); intAdapter.toJson(writer, value_.progress)
      name("currentText"); stringAdapter.toJson(writer, value_.currentLabel)
      name("suffixText"); stringAdapter.toJson(writer, value_.suffixLabel)
      name("footerText"); stringAdapter.toJson(writer, value_.footerText)
      name("image"); stringAdapter.toJson(writer, value_.imageUrl)
      name("imageAltText"); stringAdapter.toJson(writer, value_.imageContentDescription)
      name("emphasizeCurrentValue"); booleanAdapter.toJson(writer, value_.emphasizeCurrentValue)
      endObject()
    }
  }

  /**
   * A capacity of 59 equals the length of the appended string.
   */
  override fun toString(): String =
      buildString(capacity = 59) {
        append("GeneratedJsonAdapter(MasonryProgressRingPropertiesResponse)")
      }
}
