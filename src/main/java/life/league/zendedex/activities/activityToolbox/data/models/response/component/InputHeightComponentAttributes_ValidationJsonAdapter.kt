/*
 * Reads and writes InputHeightComponentAttributes.Validation as JSON for Moshi; the attributes
 * adapter uses it for its validation field. The two bounds and two flags are required. A JSON null
 * for any of them throws unexpectedNull as soon as it is read, and an absent key throws
 * missingProperty once the object ends. Only customWarning may be absent. In that case
 * construction goes through the cached default-argument constructor so its declared default
 * applies.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InputHeightComponentAttributes_ValidationJsonAdapter(moshi: Moshi) :
    JsonAdapter<InputHeightComponentAttributes.Validation>() {
  /**
   * Positions 0 to 4 here are the branch numbers in fromJson below. Any key not listed yields -1
   * and is skipped together with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minimumValue", "maximumValue", "required",
      "editable", "customWarning")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
      Float::class.javaPrimitiveType, emptySet(), "minimumValue")


  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "required")


  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customWarning")

  @Volatile
  private var constructorRef: Constructor<InputHeightComponentAttributes.Validation>? = null


  override fun fromJson(reader: JsonReader): InputHeightComponentAttributes.Validation {
    var minimumValue: Float? = null
    var maximumValue: Float? = null
    var required: Boolean? = null
    var editable: Boolean? = null
    var customWarning: String? = null
    // Bit 4 set means customWarning was not read. Starting at -1 sets every bit.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            minimumValue = floatAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("minimumValue", "minimumValue", reader)
        }
        1 -> {
            maximumValue = floatAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("maximumValue", "maximumValue", reader)
        }
        2 -> {
            required = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("required", "required", reader)
        }
        3 -> {
            editable = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("editable", "editable", reader)
        }
        4 -> {
            customWarning = nullableStringAdapter.fromJson(reader)
          // Clearing bit 4 records that the key was present, even if its value is null. An
          // explicit null is therefore kept rather than replaced by the default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is true only when customWarning was read. For example, JSON with just the four required
    // keys leaves mask0 at -1 and takes the reflective path.
    if (mask0 == 0xffffffef.toInt()) {
      return InputHeightComponentAttributes.Validation(
        minimumValue = minimumValue ?: throw Util.missingProperty("minimumValue", "minimumValue",
            reader),
        maximumValue = maximumValue ?: throw Util.missingProperty("maximumValue", "maximumValue",
            reader),
        required = required ?: throw Util.missingProperty("required", "required", reader),
        editable = editable ?: throw Util.missingProperty("editable", "editable", reader),
        customWarning = customWarning
      )
    } else {
      // Found once with the trailing Int mask and marker parameters, then reused by later calls
      // without further reflection.
      val localConstructor: Constructor<InputHeightComponentAttributes.Validation> =
          this.constructorRef ?:
          InputHeightComponentAttributes.Validation::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
          Float::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The required values are checked before the call, exactly as in the direct path, so a
      // missing bound or flag fails the same way whichever constructor is used. The final null
      // fills the marker slot.
      return localConstructor.newInstance(
          minimumValue ?: throw Util.missingProperty("minimumValue", "minimumValue", reader),
          maximumValue ?: throw Util.missingProperty("maximumValue", "maximumValue", reader),
          required ?: throw Util.missingProperty("required", "required", reader),
          editable ?: throw Util.missingProperty("editable", "editable", reader),
          customWarning,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all five keys in declaration order. Passing a null Validation throws instead of writing
   * anything.
   */
  override fun toJson(writer: JsonWriter, value_: InputHeightComponentAttributes.Validation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minimumValue")
    floatAdapter.toJson(writer, value_.minimumValue)
    writer.name("maximumValue")
    floatAdapter.toJson(writer, value_.maximumValue)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("editable")
    booleanAdapter.toJson(writer, value_.editable)
    writer.name("customWarning")
    nullableStringAdapter.toJson(writer, value_.customWarning)
    writer.endObject()
  }

  /**
   * The 63 passed to buildString is only the builder's starting capacity; the text is appended in
   * full regardless of its length.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("InputHeightComponentAttributes.Validation").append(')') }
}
