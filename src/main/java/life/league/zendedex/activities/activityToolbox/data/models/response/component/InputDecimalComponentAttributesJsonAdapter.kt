/*
 * Reads and writes InputDecimalComponentAttributes as a JSON object with Moshi, handing each field
 * to a delegate adapter for its type. fromJson gathers fields into locals in any order, keeps an
 * int mask recording whether the defaulted unit field was seen, and then uses either the plain
 * constructor or Kotlin's default-argument constructor looked up by reflection. toJson writes all
 * seven fields in a fixed order, null values included.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/* ktlint-disable */
@Suppress("DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER", "CONFLICTING_OVERLOADS", "unused", "NAME_SHADOWING", "UNCHECKED_CAST")
public class InputDecimalComponentAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<InputDecimalComponentAttributes>() {
  /**
   * selectName returns a name's index in this list, so the order must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prefix", "suffix", "altText",
      "unit", "placeholder", "answer", "validation")

  /**
   * One adapter serves all four nullable string fields: prefix, suffix, altText and placeholder.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "prefix")

  /**
   * Non-null adapter for unit; an explicit JSON null for unit is rejected in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "unit")

  /**
   * Uses the boxed Float so a JSON null answer becomes null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
      emptySet(), "answer")

  private val validationAdapter: JsonAdapter<InputDecimalComponentAttributes.Validation> =
      moshi.adapter<InputDecimalComponentAttributes.Validation>(InputDecimalComponentAttributes.Validation::class.java,
      emptySet(), "validation")

  /**
   * Caches the reflected default-argument constructor; Volatile lets a lookup made on one thread
   * be seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<InputDecimalComponentAttributes>? = null

  public override fun fromJson(reader: JsonReader): InputDecimalComponentAttributes {
    var prefix: String? = null
    var suffix: String? = null
    var altText: String? = null
    var unit: String? = null
    var placeholder: String? = null
    var answer: Float? = null
    var validation: InputDecimalComponentAttributes.Validation? = null
    // All bits start set (-1), marking every parameter as defaulted; unit, parameter index 3 with
    // bit value 8, is the only one that has a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> prefix = nullableStringAdapter.fromJson(reader)
        1 -> suffix = nullableStringAdapter.fromJson(reader)
        2 -> altText = nullableStringAdapter.fromJson(reader)
        3 -> {
          unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
          // unit was read, so its default bit is cleared
          mask0 = 0xfffffff7.toInt() and mask0
        }
        4 -> placeholder = nullableStringAdapter.fromJson(reader)
        5 -> answer = nullableFloatAdapter.fromJson(reader)
        // An explicit null validation fails here, while an absent one fails only after the loop.
        6 -> validation = validationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validation",
            "validation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With unit present the mask is 0xfffffff7 and the ordinary constructor runs; with unit absent
    // it stays -1, so the reflective path lets the constructor fill in "".
    if (mask0 == 0xfffffff7.toInt()) {
      return InputDecimalComponentAttributes(
        prefix = prefix,
        suffix = suffix,
        altText = altText,
        unit = unit as String,
        placeholder = placeholder,
        answer = answer,
        validation = validation ?: throw Util.missingProperty("validation", "validation", reader)
      )
    }
    // The signature is the seven properties, then the int mask and the marker type, which is how
    // Kotlin exposes default arguments to Java reflection.
    val localConstructor: Constructor<InputDecimalComponentAttributes>? = constructorRef
        ?: // constructorRef is written atomically and we allow races.
        InputDecimalComponentAttributes::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Float::class.javaObjectType,
        InputDecimalComponentAttributes.Validation::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
            this@InputDecimalComponentAttributesJsonAdapter.constructorRef = this
          }
    // mask0 tells the constructor which parameters to default, the unit passed here is null, and
    // the trailing null fills the marker slot.
    return localConstructor!!.newInstance(
        prefix,
        suffix,
        altText,
        unit,
        placeholder,
        answer,
        validation ?: throw Util.missingProperty("validation", "validation", reader),
        mask0,
        null
    )
  }

  /**
   * A null value is refused; callers that need null output must wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: InputDecimalComponentAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefix")
    nullableStringAdapter.toJson(writer, value_.prefix)
    writer.name("suffix")
    nullableStringAdapter.toJson(writer, value_.suffix)
    writer.name("altText")
    nullableStringAdapter.toJson(writer, value_.altText)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value_.placeholder)
    writer.name("answer")
    nullableFloatAdapter.toJson(writer, value_.answer)
    writer.name("validation")
    validationAdapter.toJson(writer, value_.validation)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("InputDecimalComponentAttributes").append(')')
    }
}
