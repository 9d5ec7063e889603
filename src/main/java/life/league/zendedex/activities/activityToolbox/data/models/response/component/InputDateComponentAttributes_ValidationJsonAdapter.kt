/*
 * Converts a Validation to and from a JSON object with the keys minimumDate, maximumDate,
 * required, editable and customWarning. fromJson records only whether customWarning appeared and
 * uses that to choose between the plain constructor and the reflective defaults constructor.
 * toJson writes all five keys in a fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.zendedex.activities.activityToolbox.data.models.response.component.InputDateComponentAttributes.Validation

@StabilityInferred(parameters = 0)
class InputDateComponentAttributes_ValidationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Validation>() {
  public override fun fromJson(reader: JsonReader): Validation {
    // Only customWarning has a default, so bit 4 is the only bit this reader ever clears.
    var _flag = -1
    var minimumDate: String? = null
    var maximumDate: String? = null
    // required and editable start as null, and both construction paths reject them if they are
    // still null.
    var required: Boolean? = null
    var editable: Boolean? = null
    var customWarning: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // minimumDate
        0 -> minimumDate = nullableStringAdapter.fromJson(reader)
        // maximumDate
        1 -> maximumDate = nullableStringAdapter.fromJson(reader)
        // required
        2 -> {
          // Explicit null fails here with unexpectedNull; a missing key fails later with
          // missingProperty.
          required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
              "required", reader)
        }
        // editable
        3 -> {
          editable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editable",
              "editable", reader)
        }
        // customWarning
        4 -> {
          customWarning = nullableStringAdapter.fromJson(reader)
          // Cleared even for an explicit null, so a present null overrides the default value.
          _flag = _flag and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffef is -1 with bit 4 cleared. For example, {"required":true,"editable":false} keeps
    // the mask at -1, so the reflective path supplies customWarning's default.
    if (_flag == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Validation(
        minimumDate = minimumDate,
        maximumDate = maximumDate,
        required = required ?: throw Util.missingProperty("required", "required", reader),
        editable = editable ?: throw Util.missingProperty("editable", "editable", reader),
        customWarning = customWarning
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST", "RedundantSuppression")
    val localConstructor: Constructor<Validation> = this.constructorRef ?:
        Validation::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Cached in the volatile field so later calls skip the reflective lookup.
        this.constructorRef = it }
    // minimumDate and maximumDate go through as read, null included. The mask and a null marker
    // follow the five fields, matching the parameter list looked up above.
    return localConstructor.newInstance(
      minimumDate,
      maximumDate,
      required ?: throw Util.missingProperty("required", "required", reader),
      editable ?: throw Util.missingProperty("editable", "editable", reader),
      customWarning,
      _flag,
      null
    )
  }

  /**
   * Throws for null instead of writing JSON null; use nullSafe to accept nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: Validation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minimumDate")
    nullableStringAdapter.toJson(writer, value_.minimumDate)
    writer.name("maximumDate")
    nullableStringAdapter.toJson(writer, value_.maximumDate)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("editable")
    booleanAdapter.toJson(writer, value_.editable)
    writer.name("customWarning")
    nullableStringAdapter.toJson(writer, value_.customWarning)
    writer.endObject()
  }

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("InputDateComponentAttributes.Validation").append(')')
      }

  /**
   * The indexes of these names are the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minimumDate", "maximumDate",
      "required", "editable", "customWarning")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(), "minimumDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      setOf(), "required")

  @Volatile
  private var constructorRef: Constructor<Validation>? = null
}
