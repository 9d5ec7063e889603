/*
 * Reads and writes InputIntegerComponentAttributes as a JSON object with eight named keys.
 * fromJson matches each key by its position in options and hands the value to a per-type adapter.
 * It then builds the object either through the primary constructor or, when unit was absent,
 * through a reflective constructor that fills in the default. toJson writes the same keys in the
 * same order. The reflective constructor is looked up once and cached in constructorRef.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InputIntegerComponentAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputIntegerComponentAttributes>() {
  /**
   * The index of each name here is the selectName result handled in fromJson, so reordering this
   * list requires renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prefix", "suffix", "altText",
      "placeholder", "answer", "unit", "inputMethod", "validation")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "prefix")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "answer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "unit")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "inputMethod")

  private val validationAdapter: JsonAdapter<InputIntegerComponentAttributes.Validation> =
      moshi.adapter<InputIntegerComponentAttributes.Validation>(InputIntegerComponentAttributes.Validation::class.java,
      emptySet(), "validation")

  /**
   * Holds the defaults constructor once it has been looked up. Volatile makes a value written by
   * one thread visible to others, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<InputIntegerComponentAttributes>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("InputIntegerComponentAttributes").append(')')
  }

  public override fun fromJson(reader: JsonReader): InputIntegerComponentAttributes {
    var prefix: String? = null
    var suffix: String? = null
    var altText: String? = null
    var placeholder: String? = null
    var answer: Int? = null
    var unit: String? = null
    var inputMethod: List<String>? = null
    var validation: InputIntegerComponentAttributes.Validation? = null
    // Bit 5 (value 32) stands for unit, the one parameter with a default, and a set bit means use
    // the default.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value wins.
      when (reader.selectName(options)) {
        0 -> prefix = nullableStringAdapter.fromJson(reader)
        1 -> suffix = nullableStringAdapter.fromJson(reader)
        2 -> altText = nullableStringAdapter.fromJson(reader)
        3 -> placeholder = nullableStringAdapter.fromJson(reader)
        4 -> answer = nullableIntAdapter.fromJson(reader)
        5 -> {
          // An explicit JSON null for unit is rejected rather than replaced by the default.
          unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
          // Clearing bit 5 turns -1 into 0xffffffdf, marking unit as supplied.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> inputMethod = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("inputMethod", "inputMethod", reader)
        7 -> validation = validationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("validation", "validation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals this value only when unit was read, so the primary constructor can take it
    // directly; otherwise bit 5 is still set.
    if (mask0 == 0xffffffdf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return InputIntegerComponentAttributes(
          prefix = prefix,
          suffix = suffix,
          altText = altText,
          placeholder = placeholder,
          answer = answer,
          unit = unit as String,
          inputMethod = inputMethod ?: throw Util.missingProperty("inputMethod", "inputMethod",
              reader),
          validation = validation ?: throw Util.missingProperty("validation", "validation",
              reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<InputIntegerComponentAttributes> =
          this.constructorRef ?: InputIntegerComponentAttributes::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, List::class.java,
          InputIntegerComponentAttributes.Validation::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing mask tells the constructor to substitute "" for unit, and the final null
      // fills the marker parameter; a missing inputMethod or validation still throws here, after
      // the whole object has been consumed.
      return localConstructor.newInstance(prefix, suffix, altText, placeholder, answer, unit,
          inputMethod ?: throw Util.missingProperty("inputMethod", "inputMethod", reader), validation
          ?: throw Util.missingProperty("validation", "validation", reader), mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: InputIntegerComponentAttributes?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are written in options order, and whether null-valued keys such as an absent
    // prefix appear depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("prefix")
    nullableStringAdapter.toJson(writer, value.prefix)
    writer.name("suffix")
    nullableStringAdapter.toJson(writer, value.suffix)
    writer.name("altText")
    nullableStringAdapter.toJson(writer, value.altText)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value.placeholder)
    writer.name("answer")
    nullableIntAdapter.toJson(writer, value.answer)
    writer.name("unit")
    stringAdapter.toJson(writer, value.unit)
    writer.name("inputMethod")
    listOfStringAdapter.toJson(writer, value.inputMethod)
    writer.name("validation")
    validationAdapter.toJson(writer, value.validation)
    writer.endObject()
  }
}
