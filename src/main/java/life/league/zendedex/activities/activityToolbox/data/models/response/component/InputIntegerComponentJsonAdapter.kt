/*
 * Converts InputIntegerComponent between JSON objects and Kotlin objects. fromJson reads the four
 * known names and records which of the three defaulted parameters were seen as cleared bits in
 * mask0. It then uses either the plain constructor or a reflected defaults constructor cached in
 * constructorRef. The nested attributes are delegated to the InputIntegerComponentAttributes
 * adapter, and toJson mirrors the same four fields back out.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputIntegerComponentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputIntegerComponent>() {
  /**
   * Position in this list is the selectName index that the when in fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
      "componentStorageSources", "componentAttributes")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
      moshi.adapter(ActivityToolboxComponent.ComponentType::class.java, emptySet(),
      "componentType")

  /**
   * Elements are read as untyped values, so their content is not checked against any component
   * type.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "componentStorageSources")

  /**
   * Nested attributes go through the adapter Moshi provides for InputIntegerComponentAttributes; a
   * JSON null here is rejected.
   */
  private val inputIntegerComponentAttributesAdapter: JsonAdapter<InputIntegerComponentAttributes> =
      moshi.adapter(InputIntegerComponentAttributes::class.javaObjectType, emptySet(),
      "componentAttributes")

  @Volatile
  private var constructorRef: Constructor<InputIntegerComponent>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("InputIntegerComponent").append(')')
  }

  override fun fromJson(reader: JsonReader): InputIntegerComponent {
    var id: String? = null
    var componentType: ActivityToolboxComponent.ComponentType? = null
    var componentStorageSources: List<Any>? = null
    var componentAttributes: InputIntegerComponentAttributes? = null
    // Bit mask of the defaulted parameters; a cleared bit means the value was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // 1.inv() is -2. Clearing bit 0 marks id as read even when its JSON value was null, so
          // an explicit null overrides the default.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // A null componentType is an error, so bit 1 is cleared only after a non-null value was
          // stored.
          componentType = componentTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("componentType", "componentType", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        // componentAttributes has no default and no mask bit; its absence is only checked when the
        // object is built.
        3 -> componentAttributes =
            inputIntegerComponentAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0, 1 and 2 cleared. Example: all four names give -1 & -2 & -3 & -5 = -8.
    // Leaving out componentType gives -6, so the else branch runs with bit 1 still set.
    if (mask0 == -8) {
      // Every defaulted value was present, so the regular constructor is enough.
      return InputIntegerComponent(
          id = id,
          componentType = componentType as ActivityToolboxComponent.ComponentType,
          componentStorageSources = componentStorageSources,
          componentAttributes = componentAttributes ?:
              throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
      )
    } else {
      // Use the synthetic defaults constructor so missing values take their defaults.
      val localConstructor: Constructor<InputIntegerComponent> =
          this.constructorRef ?: InputIntegerComponent::class.java.getDeclaredConstructor(
              String::class.java, ActivityToolboxComponent.ComponentType::class.java,
              List::class.java, InputIntegerComponentAttributes::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Any parameter whose mask bit is still set takes its default, whatever null is passed for
      // it here; the final null fills the marker slot.
      return localConstructor.newInstance(
          id,
          componentType,
          componentStorageSources,
          componentAttributes ?:
              throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: InputIntegerComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are written, in the same order as the Options list.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("componentType")
    componentTypeAdapter.toJson(writer, value_.componentType)
    writer.name("componentStorageSources")
    nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)
    writer.name("componentAttributes")
    inputIntegerComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
    writer.endObject()
  }
}
