/*
 * Reads and writes InputDecimalComponentAttributes.Validation as a JSON object with the five keys
 * minimumValue, maximumValue, required, editable and customWarning, using Moshi. fromJson collects
 * each value into a local variable and records in a bit mask whether customWarning appeared. It
 * then builds the object through the primary constructor, or through a defaults constructor found
 * by reflection and cached in constructorRef. toJson writes every property back under the same
 * keys in a fixed order. The float, boolean and string adapters are resolved once from the Moshi
 * instance when the adapter is built, and both directions share them.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
internal class InputDecimalComponentAttributes_ValidationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputDecimalComponentAttributes.Validation>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the branches
   * in fromJson: 0 for minimumValue through 4 for customWarning.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("minimumValue", "maximumValue", "required", "editable", "customWarning")

  /**
   * One adapter instance serves both minimumValue and maximumValue, in reading and in writing.
   */
  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "minimumValue")

  /**
   * Shared by required and editable, in the same way floatAdapter is shared by the two bounds.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "required")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "customWarning")

  @Volatile
  private var constructorRef: Constructor<InputDecimalComponentAttributes.Validation>? = null

  public override fun fromJson(reader: JsonReader): InputDecimalComponentAttributes.Validation {
    var minimumValue_Float: Float? = null
    var maximumValue_Float: Float? = null
    var required_Boolean: Boolean? = null
    var editable_Boolean: Boolean? = null
    var customWarning_String: String? = null
    // All 32 bits start set and only bit 4 is ever cleared here, so after the loop the mask is -1
    // when customWarning was absent and 0xffffffef when it was present, even as an explicit null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each of the four non-null properties throws as soon as a JSON null is read for it; a
        // repeated key simply overwrites the earlier value.
        0 -> minimumValue_Float = floatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("minimumValue", "minimumValue", reader)
        1 -> maximumValue_Float = floatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("maximumValue", "maximumValue", reader)
        2 -> required_Boolean = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("required", "required", reader)
        3 -> editable_Boolean = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("editable", "editable", reader)
        4 -> {
          customWarning_String = nullableStringAdapter.fromJson(reader)
          // Clearing bit 4 marks customWarning as given, so its default is not applied.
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
    // Example:
    // {"minimumValue":0,"maximumValue":10,"required":true,"editable":true,"customWarning":null}
    // leaves the mask at 0xffffffef and takes this branch, which keeps customWarning as null
    // instead of its declared default.
    if (mask0 == 0xffffffef.toInt()) {
      return InputDecimalComponentAttributes.Validation(
          minimumValue = minimumValue_Float ?: throw Util.missingProperty("minimumValue", "minimumValue", reader),
          maximumValue = maximumValue_Float ?: throw Util.missingProperty("maximumValue", "maximumValue", reader),
          required = required_Boolean ?: throw Util.missingProperty("required", "required", reader),
          editable = editable_Boolean ?: throw Util.missingProperty("editable", "editable", reader),
          customWarning = customWarning_String,
      )
    } else {
      // Some values were absent, so use the synthetic constructor that applies defaults.
      val localConstructor: Constructor<InputDecimalComponentAttributes.Validation> =
          this.constructorRef ?: InputDecimalComponentAttributes.Validation::class.java.getDeclaredConstructor(
              Float::class.javaPrimitiveType,
              Float::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER,
          ).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace by their declared defaults, and
      // the trailing null fills the marker parameter; a missing bound or flag still throws
      // missingProperty before the call.
      return localConstructor.newInstance(
          minimumValue_Float ?: throw Util.missingProperty("minimumValue", "minimumValue", reader),
          maximumValue_Float ?: throw Util.missingProperty("maximumValue", "maximumValue", reader),
          required_Boolean ?: throw Util.missingProperty("required", "required", reader),
          editable_Boolean ?: throw Util.missingProperty("editable", "editable", reader),
          customWarning_String,
          mask0,
          null,
      )
    }
  }

  /**
   * Every key is always written; whether a null customWarning appears as null or is dropped
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: InputDecimalComponentAttributes.Validation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minimumValue")
    this.floatAdapter.toJson(writer, value_.minimumValue)
    writer.name("maximumValue")
    this.floatAdapter.toJson(writer, value_.maximumValue)
    writer.name("required")
    this.booleanAdapter.toJson(writer, value_.required)
    writer.name("editable")
    this.booleanAdapter.toJson(writer, value_.editable)
    writer.name("customWarning")
    this.nullableStringAdapter.toJson(writer, value_.customWarning)
    writer.endObject()
  }

  public override fun toString(): String = buildString(64) {
    append("GeneratedJsonAdapter")
    append('(')
    append("InputDecimalComponentAttributes.Validation")
    append(')')
  }
}
