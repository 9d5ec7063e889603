/*
 * Converts an InputDateComponent to and from a JSON object. fromJson hands each field to a child
 * adapter taken from the Moshi instance and tracks the three defaulted parameters (id,
 * componentType, componentStorageSources) in a bit mask. When all three appear, the plain
 * constructor is used; otherwise the defaults constructor is found by reflection once and reused
 * from constructorRef. componentAttributes must always be present and non-null. toJson writes the
 * four keys in a fixed order through the same child adapters.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.zendedex.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType

@StabilityInferred(parameters = 0)
class InputDateComponentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputDateComponent>() {
  public override fun fromJson(reader: JsonReader): InputDateComponent {
    // Bits 0, 1 and 2 stand for id, componentType and componentStorageSources; a set bit means
    // that parameter still needs its default.
    var _flag = -1
    var id: String? = null
    var componentType: ComponentType? = null
    var componentStorageSources: List<Any>? = null
    var componentAttributes: InputDateComponentAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          _flag = _flag and 0xfffffffe.toInt()
        }

        // componentType
        1 -> {
          // The bit is cleared only after a non-null value is stored, so the direct path's cast to
          // ComponentType cannot see null.
          componentType = componentTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("componentType", "componentType", reader)
          _flag = _flag and 0xfffffffd.toInt()
        }

        // componentStorageSources
        2 -> {
          // Clears its bit even when the list is JSON null, so an explicit null replaces the
          // default list.
          componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
          _flag = _flag and 0xfffffffb.toInt()
        }

        // componentAttributes
        3 -> componentAttributes = inputDateComponentAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared. For example, an object with only
    // componentAttributes keeps the mask at -1 and goes to the reflective path with all three
    // defaults.
    if (_flag == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return InputDateComponent(
        id = id,
        componentType = componentType as ComponentType,
        componentStorageSources = componentStorageSources,
        componentAttributes = componentAttributes ?: throw
            Util.missingProperty("componentAttributes", "componentAttributes", reader)
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST", "RedundantSuppression")
    val localConstructor: Constructor<InputDateComponent> = this.constructorRef ?:
        InputDateComponent::class.java.getDeclaredConstructor(String::class.java, ComponentType::class.java,
        List::class.java, InputDateComponentAttributes::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // componentType may still be null here; its set mask bit makes the constructor ignore that
    // argument. componentAttributes is still checked, so a missing key throws missingProperty on
    // either path.
    return localConstructor.newInstance(
      id,
      componentType,
      /* componentStorageSources */ componentStorageSources,
      componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes",
          reader),
      _flag,
      null
    )
  }

  /**
   * Throws for a null component; wrap with nullSafe to write nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: InputDateComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("componentType")
    componentTypeAdapter.toJson(writer, value_.componentType)
    writer.name("componentStorageSources")
    nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)
    writer.name("componentAttributes")
    inputDateComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InputDateComponent").append(')') }

  /**
   * Name positions here must match the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
      "componentStorageSources", "componentAttributes")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(), "id")

  private val componentTypeAdapter: JsonAdapter<ComponentType> =
      moshi.adapter(ComponentType::class.java, setOf(), "componentType")

  /**
   * The list's elements are read with Moshi's adapter for Any, so their runtime types follow the
   * JSON values.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), setOf(),
      "componentStorageSources")

  /**
   * Attribute parsing is delegated to whichever adapter the Moshi instance provides for
   * InputDateComponentAttributes.
   */
  private val inputDateComponentAttributesAdapter: JsonAdapter<InputDateComponentAttributes> =
      moshi.adapter(InputDateComponentAttributes::class.java, setOf(), "componentAttributes")

  /**
   * Volatile so a constructor cached by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<InputDateComponent>? = null
}
