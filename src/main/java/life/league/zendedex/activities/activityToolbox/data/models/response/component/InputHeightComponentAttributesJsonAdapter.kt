/*
 * Converts InputHeightComponentAttributes to and from JSON with Moshi. Each field goes to a
 * per-type adapter taken from the Moshi instance, and the validation object goes to the Validation
 * adapter. fromJson reads keys in any order into locals. It then builds the result through the
 * primary constructor when unit was present, or otherwise through the cached default-argument
 * constructor so that unit's declared default applies. toJson writes all five keys.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InputHeightComponentAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<InputHeightComponentAttributes>() {
  /**
   * Each name's position in this list is the branch number matched in fromJson. Reordering the
   * list without changing the when branches would send values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unit", "answer", "altText", "placeholder",
      "validation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "unit")


  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "answer")


  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "altText")


  private val validationAdapter: JsonAdapter<InputHeightComponentAttributes.Validation> = moshi.adapter(InputHeightComponentAttributes.Validation::class.java, emptySet(), "validation")

  @Volatile
  private var constructorRef: Constructor<InputHeightComponentAttributes>? = null


  override fun fromJson(reader: JsonReader): InputHeightComponentAttributes {
    var unit: String? = null
    var answer: Float? = null
    var altText: String? = null
    var placeholder: String? = null
    var validation: InputHeightComponentAttributes.Validation? = null
    // Bit 0 set means unit was not read and its default must be used. Starting at -1 sets every
    // bit.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A present but null unit throws here, so a JSON null is never replaced by the
            // default.
            unit = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("unit", "unit", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> answer = nullableFloatAdapter.fromJson(reader)
        2 -> altText = nullableStringAdapter.fromJson(reader)
        3 -> placeholder = nullableStringAdapter.fromJson(reader)
        4 -> validation = validationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("validation", "validation", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when bit 0 was cleared, meaning unit appeared in the JSON. For example,
    // input with only a validation key leaves mask0 at -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      return InputHeightComponentAttributes(
        unit = unit!!,
        answer = answer,
        altText = altText,
        placeholder = placeholder,
        validation = validation ?: throw Util.missingProperty("validation", "validation", reader)
      )
    } else {
      // Looks up the constructor that takes the trailing Int mask and marker parameters, then
      // stores it so later calls skip the reflection.
      val localConstructor: Constructor<InputHeightComponentAttributes> = this.constructorRef ?:
          InputHeightComponentAttributes::class.java.getDeclaredConstructor(String::class.java,
          Float::class.javaObjectType, String::class.java, String::class.java,
          InputHeightComponentAttributes.Validation::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Validation is required in both paths. It throws missingProperty when absent, just as a
      // JSON null throws unexpectedNull while reading.
      return localConstructor.newInstance(
          unit,
          answer,
          altText,
          placeholder,
          validation ?: throw Util.missingProperty("validation", "validation", reader),
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws rather than being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: InputHeightComponentAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("answer")
    nullableFloatAdapter.toJson(writer, value_.answer)
    writer.name("altText")
    nullableStringAdapter.toJson(writer, value_.altText)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value_.placeholder)
    writer.name("validation")
    validationAdapter.toJson(writer, value_.validation)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("InputHeightComponentAttributes").append(')') }
}
