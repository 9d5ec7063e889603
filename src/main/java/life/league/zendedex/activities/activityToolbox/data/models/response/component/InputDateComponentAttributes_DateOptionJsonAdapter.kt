/*
 * Converts a DateOption to and from a JSON object. fromJson reads the keys in any order, rejects
 * null for the non-nullable fields, and keeps a bit mask of which defaulted parameters (id,
 * isSelected, code) appeared. If all three appeared, it calls the constructor directly; otherwise
 * it calls Kotlin's defaults constructor through reflection and caches that constructor in
 * constructorRef.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.zendedex.activities.activityToolbox.data.models.response.component.InputDateComponentAttributes.DateOption

@StabilityInferred(parameters = 0)
class InputDateComponentAttributes_DateOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DateOption>() {
  public override fun fromJson(reader: JsonReader): DateOption {
    // Bits are indexed by constructor parameter position. The mask starts at -1, so every bit is
    // set, and reading id, isSelected or code clears bit 0, 4 or 5.
    var _flag = -1
    var id: String? = null
    var text: String? = null
    var value_: Int? = null
    var unit: String? = null
    // Starts as false rather than null, so the reflective call still passes a non-null value to
    // the primitive boolean parameter when the key is absent; the set mask bit makes the
    // constructor use the default instead.
    var isSelected: Boolean? = false
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, so these branch numbers must follow that
      // list's order; -1 means an unlisted key.
      when (reader.selectName(options)) {
        // id
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even for an explicit null, so a present null replaces id's default
          // rather than falling back to it.
          _flag = _flag and 0xfffffffe.toInt()
        }
        // text
        1 -> text = nullableStringAdapter.fromJson(reader)
        // value
        2 -> {
          // value and unit have no default: an explicit null fails here, while a missing key fails
          // at construction with missingProperty.
          value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        // unit
        3 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
            reader)
        // isSelected
        4 -> {
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "isSelected", reader)
          _flag = _flag and 0xffffffef.toInt()
        }
        // code
        5 -> {
          code = nullableStringAdapter.fromJson(reader)
          _flag = _flag and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffce is -1 with bits 0, 4 and 5 cleared. For example, an object with only value and
    // unit leaves the mask at -1 and takes the reflective path, with all three defaults applied.
    if (_flag == 0xffffffce.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DateOption(
        id = id,
        text = text,
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        isSelected = isSelected!!,
        code = code
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST", "RedundantSuppression")
    val localConstructor: Constructor<DateOption> = this.constructorRef ?:
        DateOption::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The lookup runs on the first call that needs it; the volatile field lets other threads
        // see the stored handle, and a race only repeats the same lookup.
        this.constructorRef = it }
    // After the six fields come the mask, whose set bits select defaults, and the marker slot,
    // passed as null.
    return localConstructor.newInstance(
      id,
      text,
      value_ ?: throw Util.missingProperty("value__", "value", reader),
      unit ?: throw Util.missingProperty("unit", "unit", reader),
      isSelected,
      code,
      _flag,
      null
    )
  }

  /**
   * A null value throws instead of being written as JSON null; wrap the adapter with nullSafe to
   * allow nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: DateOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("InputDateComponentAttributes.DateOption").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "value", "unit",
      "isSelected", "code")

  /**
   * Shared by id, text and code.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
      "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "unit")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      setOf(), "isSelected")

  @Volatile
  private var constructorRef: Constructor<DateOption>? = null
}
