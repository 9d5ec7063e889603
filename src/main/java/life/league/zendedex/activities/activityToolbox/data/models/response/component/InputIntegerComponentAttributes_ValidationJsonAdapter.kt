/*
 * Converts the Validation part of an integer input's attributes between JSON objects and
 * InputIntegerComponentAttributes.Validation. fromJson reads each known name into a local nullable
 * variable and records in a bit mask whether the one defaulted parameter was seen. It then builds
 * the object through either the plain constructor or a reflected defaults constructor, which is
 * cached in constructorRef. toJson writes the five fields back out in a fixed order, passing each
 * value to a child adapter taken from the same Moshi instance.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputIntegerComponentAttributes_ValidationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputIntegerComponentAttributes.Validation>() {
  /**
   * Position in this list is the index selectName returns, so the when branches in fromJson must
   * keep the same order: 0 is minimumValue, up to 4 for customWarning.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minimumValue", "maximumValue",
      "required", "editable", "customWarning")

  /**
   * One primitive Int adapter serves both bounds; a JSON null it yields is turned into an error by
   * fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "minimumValue")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "required")

  /**
   * customWarning is the only field whose JSON null is kept as null rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "customWarning")

  @Volatile
  private var constructorRef: Constructor<InputIntegerComponentAttributes.Validation>? = null

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("InputIntegerComponentAttributes.Validation")
      append(')')
  }

  override fun fromJson(reader: JsonReader): InputIntegerComponentAttributes.Validation {
    var minimumValue: Int? = null
    var maximumValue: Int? = null
    var required: Boolean? = null
    var editable: Boolean? = null
    var customWarning: String? = null
    // Bit mask of the defaulted parameters; a cleared bit means the value was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A bound that is present but null fails here with unexpectedNull, while an absent bound
        // is only reported after the loop, by missingProperty.
        0 -> minimumValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimumValue",
            "minimumValue", reader)
        1 -> maximumValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximumValue",
            "maximumValue", reader)
        2 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
            "required", reader)
        3 -> editable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editable",
            "editable", reader)
        4 -> {
          customWarning = nullableStringAdapter.fromJson(reader)
          // 0xffffffef is -17: every bit set except bit 4 (value 16), which stands for
          // customWarning, the fifth constructor parameter.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so the name and then its value must
          // both be skipped before the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with customWarning in the JSON, mask0 goes from -1 to -17 and this branch runs;
    // without it, mask0 stays -1 and the else branch passes -1, so customWarning takes its
    // default.
    if (mask0 == 0xffffffef.toInt()) {
      // Every defaulted value was present, so the regular constructor is enough.
      return InputIntegerComponentAttributes.Validation(
          minimumValue = minimumValue ?: throw Util.missingProperty("minimumValue", "minimumValue",
              reader),
          maximumValue = maximumValue ?: throw Util.missingProperty("maximumValue", "maximumValue",
              reader),
          required = required ?: throw Util.missingProperty("required", "required", reader),
          editable = editable ?: throw Util.missingProperty("editable", "editable", reader),
          customWarning = customWarning,
      )
    } else {
      // Use the synthetic defaults constructor so missing values take their defaults.
      val localConstructor: Constructor<InputIntegerComponentAttributes.Validation> =
          this.constructorRef ?: InputIntegerComponentAttributes.Validation::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The last two arguments fill the mask slot and the marker slot. The four required values
      // still throw missingProperty here because they have no default.
      return localConstructor.newInstance(
          minimumValue ?: throw Util.missingProperty("minimumValue", "minimumValue", reader),
          maximumValue ?: throw Util.missingProperty("maximumValue", "maximumValue", reader),
          required ?: throw Util.missingProperty("required", "required", reader),
          editable ?: throw Util.missingProperty("editable", "editable", reader),
          customWarning,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: InputIntegerComponentAttributes.Validation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, in the same order as the Options list, and customWarning goes through
    // the nullable adapter even when it is null.
    writer.beginObject()
    writer.name("minimumValue")
    intAdapter.toJson(writer, value_.minimumValue)
    writer.name("maximumValue")
    intAdapter.toJson(writer, value_.maximumValue)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("editable")
    booleanAdapter.toJson(writer, value_.editable)
    writer.name("customWarning")
    nullableStringAdapter.toJson(writer, value_.customWarning)
    writer.endObject()
  }
}
