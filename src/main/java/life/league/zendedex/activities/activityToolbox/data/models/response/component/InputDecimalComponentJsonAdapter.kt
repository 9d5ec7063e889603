/*
 * Converts InputDecimalComponent to and from a JSON object with keys id, componentType,
 * componentStorageSources and componentAttributes, using Moshi. fromJson reads each key into a
 * local variable and tracks in mask0 which of the three defaulted properties appeared. It then
 * calls the primary constructor when all three were read, or a cached defaults constructor
 * otherwise. The nested componentAttributes object is handed whole to the Moshi adapter for
 * InputDecimalComponentAttributes. toJson writes all four properties in a fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.zendedex.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType

@Suppress("UNCHECKED_CAST")
internal class InputDecimalComponentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputDecimalComponent>() {
  /**
   * selectName returns the index in this list, so the order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "componentType", "componentStorageSources", "componentAttributes")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val componentTypeAdapter: JsonAdapter<ComponentType> =
      moshi.adapter(ComponentType::class.java, emptySet(), "componentType")

  /**
   * Requested as a MutableList of Any, so the list elements come back as untyped JSON values
   * rather than a specific model type.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Any::class.java), emptySet(),
      "componentStorageSources")

  private val inputDecimalComponentAttributesAdapter: JsonAdapter<InputDecimalComponentAttributes> =
      moshi.adapter(InputDecimalComponentAttributes::class.java, emptySet(), "componentAttributes")

  @Volatile
  private var constructorRef: Constructor<InputDecimalComponent>? = null

  public override fun fromJson(reader: JsonReader): InputDecimalComponent {
    var id_String: String? = null
    var componentType_ComponentType: ComponentType? = null
    var componentStorageSources_List_of_Any: List<Any>? = null
    var componentAttributes_InputDecimalComponentAttributes: InputDecimalComponentAttributes? =
        null
    // Bits 0, 1 and 2 stand for id, componentType and componentStorageSources. componentAttributes
    // has no bit because it has no default and must always be present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null id still clears bit 0, so the null is kept rather than replaced by
          // the declared default.
          id_String = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // componentType may be absent but never null: reading null throws instead of falling
          // back to the default.
          componentType_ComponentType = componentTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("componentType", "componentType", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          componentStorageSources_List_of_Any = nullableListOfAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        // A null value throws here at once, while an absent key only throws missingProperty after
        // the loop.
        3 -> componentAttributes_InputDecimalComponentAttributes =
            inputDecimalComponentAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A cleared bit means the value was read; all three defaulted values present uses the primary constructor.
    if (mask0 == 0xfffffff8.toInt()) {
      // The cast cannot fail, because bit 1 is cleared only after a non-null componentType was
      // read. Example: all four keys present gives mask0 = 0xfffffff8.
      return InputDecimalComponent(
          id = id_String,
          componentType = componentType_ComponentType as ComponentType,
          componentStorageSources = componentStorageSources_List_of_Any,
          componentAttributes = componentAttributes_InputDecimalComponentAttributes ?:
                  throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
      )
    } else {
      // Example: a payload holding only componentAttributes leaves mask0 at -1, so id,
      // componentType and componentStorageSources all take their defaults. The null passed for an
      // absent componentType is ignored because its bit is still set.
      val localConstructor: Constructor<InputDecimalComponent> = this.constructorRef ?:
          InputDecimalComponent::class.java.getDeclaredConstructor(
              String::class.java,
              ComponentType::class.java,
              List::class.java,
              InputDecimalComponentAttributes::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER,
          ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id_String,
          componentType_ComponentType,
          componentStorageSources_List_of_Any,
          componentAttributes_InputDecimalComponentAttributes ?:
              throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
          mask0,
          null,
      )
    }
  }

  /**
   * All four keys are written no matter how the object was read, so an object built from defaults
   * serializes those default values explicitly.
   */
  public override fun toJson(writer: JsonWriter, value_: InputDecimalComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.nullableStringAdapter.toJson(writer, value_.id)
    writer.name("componentType")
    this.componentTypeAdapter.toJson(writer, value_.componentType)
    writer.name("componentStorageSources")
    this.nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)
    writer.name("componentAttributes")
    this.inputDecimalComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter")
    append('(')
    append("InputDecimalComponent")
    append(')')
  }
}
