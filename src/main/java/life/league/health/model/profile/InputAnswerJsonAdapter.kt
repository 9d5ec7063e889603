/*
 * Converts InputAnswer to and from a JSON object with Moshi, using one child adapter per field
 * type. Reading fills a local per key plus a bit mask of which defaulted fields arrived. If all of
 * them did, the plain constructor runs; otherwise a cached reflected defaults constructor receives
 * the mask. Writing emits all eight keys in a fixed order.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputAnswerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InputAnswer>() {
  /**
   * Key order here sets the index that selectName returns, which the when branches 0 to 7 match,
   * so changing one requires changing the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "type", "placeholder_test", "answer_caption", "default_unit", "unit_options",
      "value", "value_unit_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val typeAdapter: JsonAdapter<InputAnswer.Type> =
      moshi.adapter(InputAnswer.Type::class.java, emptySet(), "type")

  private val nullableInputUnitAdapter: JsonAdapter<InputUnit?> =
      moshi.adapter(InputUnit::class.java, emptySet(), "defaultUnit")

  private val listOfInputUnitAdapter: JsonAdapter<List<InputUnit>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InputUnit::class.java),
      emptySet(), "unitOptions")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "valueUnitType")

  /**
   * The reflected defaults constructor is cached here; concurrent first reads may each look it up,
   * and all of them yield the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<InputAnswer>? = null

  override fun fromJson(reader: JsonReader): InputAnswer {
    var id: String? = null
    var type: InputAnswer.Type? = null
    var placeholderText: String? = null
    var answerCaption: String? = null
    var defaultUnit: InputUnit? = null
    var unitOptions: List<InputUnit>? = null
    var value: Any? = null
    var valueUnitType: String? = null
    // All bits start set. Bits 4 through 128 track the six defaulted fields and are cleared as
    // their keys are read, while bits 0 and 1 for id and type stay set.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed and ignored rather than failing the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        }
        1 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        }
        2 -> {
          placeholderText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "placeholderText", "placeholder_test", reader)
          // An explicit null here throws instead of falling back to the empty-string default; only
          // an absent key gets the default.
          mask = mask and 4.inv()
        }
        3 -> {
          answerCaption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "answerCaption", "answer_caption", reader)
          mask = mask and 8.inv()
        }
        4 -> {
          // An explicit null is accepted here and still clears the bit, so null is passed, which
          // matches this field's own default.
          defaultUnit = nullableInputUnitAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          unitOptions = listOfInputUnitAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "unitOptions", "unit_options", reader)
          mask = mask and 32.inv()
        }
        6 -> {
          value = nullableAnyAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }
        7 -> {
          valueUnitType = nullableStringAdapter.fromJson(reader)
          mask = mask and 128.inv()
        }
      }
    }
    reader.endObject()
    // Example: a body with only id, type and value leaves the mask at 0xffffffbf rather than
    // 0xffffff03, so the else branch runs and the missing fields take their defaults.
    if (mask == 0xffffff03.toInt()) {
      return InputAnswer(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          placeholderText = placeholderText!!,
          answerCaption = answerCaption!!,
          defaultUnit = defaultUnit,
          unitOptions = unitOptions!!,
          value = value,
          valueUnitType = valueUnitType
      )
    }
    else {
      // The defaults constructor takes the eight fields, the mask and a null marker; each set mask
      // bit makes Kotlin use that parameter's declared default.
      val localConstructorRef: Constructor<InputAnswer>? = this.constructorRef
      val constructor: Constructor<InputAnswer> =
          localConstructorRef ?: InputAnswer::class.java.getDeclaredConstructor(String::class.java,
          InputAnswer.Type::class.java, String::class.java, String::class.java,
          InputUnit::class.java, List::class.java, Any::class.java,
          String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // id and type are checked here in both branches, so a missing one throws missingProperty
      // regardless of the mask.
      return constructor.newInstance( id ?: throw Util.missingProperty("id", "id", reader), type ?:
      throw Util.missingProperty("type", "type", reader),
          placeholderText, answerCaption, defaultUnit, unitOptions, value, valueUnitType, mask, null)
    }

  }

  override fun toJson(writer: JsonWriter, value_: InputAnswer?) {
    // Null input throws; callers that need null support wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("placeholder_test")
    stringAdapter.toJson(writer, value_.placeholderText)
    writer.name("answer_caption")
    stringAdapter.toJson(writer, value_.answerCaption)
    writer.name("default_unit")
    nullableInputUnitAdapter.toJson(writer, value_.defaultUnit)
    writer.name("unit_options")
    listOfInputUnitAdapter.toJson(writer, value_.unitOptions)
    writer.name("value")
    nullableAnyAdapter.toJson(writer, value_.value)
    writer.name("value_unit_type")
    nullableStringAdapter.toJson(writer, value_.valueUnitType)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("InputAnswer").append(')') }
}
