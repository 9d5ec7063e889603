/*
 * Converts MasonryCheckboxGroupPropertiesResponse to and from JSON objects. fromJson dispatches
 * each known key to a typed adapter, skips unknown keys, and clears one mask bit per key seen. A
 * full mask selects the primary constructor; any absent key sends construction through the cached
 * default-argument constructor. The options list is parsed element by element through an adapter
 * that moshi resolves for MasonryCheckboxGroupOptionPropertiesResponse. toJson writes all five
 * keys in a fixed order.
 */
package life.league.home.v2data.model.node.component.checkboxgroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.home.v2data.model.node.shared.MasonryFormFieldPropertiesResponse

class MasonryCheckboxGroupPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryCheckboxGroupPropertiesResponse>() {
  /**
   * Index order sets the when branches and mask bits in fromJson: 0 formFieldProperties, 1 value,
   * 2 layout, 3 options, 4 disabled.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formFieldProperties", "value",
      "layout", "options", "disabled")

  private val nullableMasonryFormFieldPropertiesResponseAdapter:
      JsonAdapter<MasonryFormFieldPropertiesResponse?> =
      moshi.adapter(MasonryFormFieldPropertiesResponse::class.java, emptySet(),
      "formFieldProperties")

  /**
   * A parameterized type keeps the String element type, which List::class.java alone would lose,
   * so moshi can pick the element adapter.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "layout")

  /**
   * Each element is read by the option adapter that moshi supplies, so an option's own missing
   * keys take that class's defaults.
   */
  private val nullableListOfMasonryCheckboxGroupOptionPropertiesResponseAdapter:
      JsonAdapter<List<MasonryCheckboxGroupOptionPropertiesResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MasonryCheckboxGroupOptionPropertiesResponse::class.java), emptySet(), "options")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "disabled")

  @Volatile
  private var constructorRef:
      Constructor<MasonryCheckboxGroupPropertiesResponse>? = null

  /**
   * The capacity 60 is 21 for the prefix, 38 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("MasonryCheckboxGroupPropertiesResponse")
      append(')') }


  override fun fromJson(reader: JsonReader): MasonryCheckboxGroupPropertiesResponse {
    var formFieldProperties: MasonryFormFieldPropertiesResponse? = null
    var value: List<String>? = null
    var layout: String? = null
    var options: List<MasonryCheckboxGroupOptionPropertiesResponse>? = null
    // It is nullable only to allow the !! pattern below; it is never assigned null, because a null
    // read throws first.
    var disabled: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The local var options shadows the key table, so this.options is needed here; without
      // this., the call would not compile.
      when (reader.selectName(this.options)) {
        0 -> {
          formFieldProperties = nullableMasonryFormFieldPropertiesResponseAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          value = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          layout = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          options = nullableListOfMasonryCheckboxGroupOptionPropertiesResponseAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          // A JSON null for disabled throws a JsonDataException rather than leaving the default
          // false.
          disabled = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("disabled", "disabled", reader)
          mask0 = mask0 and (16.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality holds only when all five low bits were cleared, that is, when every key was
    // present, even if its value was null.
    if (mask0 == 0xffffffe0.toInt()) {
      return MasonryCheckboxGroupPropertiesResponse(
          formFieldProperties = formFieldProperties,
          value = value,
          layout = layout,
          options = options,
          disabled = disabled!!
      )
    } else {
      // For example, input with only options and layout yields mask0 = 0xfffffff3, with bits 1, 2
      // and 16 still set, so formFieldProperties, value and disabled take their defaults. Both
      // lists appear as List::class.java because the JVM signature is erased.
      val localConstructor: Constructor<MasonryCheckboxGroupPropertiesResponse> =
          this.constructorRef ?:
          MasonryCheckboxGroupPropertiesResponse::class.java.getDeclaredConstructor(MasonryFormFieldPropertiesResponse::class.java,
          List::class.java, String::class.java, List::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          formFieldProperties,
          value,
          layout,
          options,
          disabled,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Null properties are still passed to their adapters; whether the name and null appear in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryCheckboxGroupPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formFieldProperties")
    nullableMasonryFormFieldPropertiesResponseAdapter.toJson(writer, value_.formFieldProperties)
    writer.name("value")
    nullableListOfStringAdapter.toJson(writer, value_.value)
    writer.name("layout")
    nullableStringAdapter.toJson(writer, value_.layout)
    writer.name("options")
    nullableListOfMasonryCheckboxGroupOptionPropertiesResponseAdapter.toJson(writer, value_.options)
    writer.name("disabled")
    booleanAdapter.toJson(writer, value_.disabled)
    writer.endObject()
  }
}
