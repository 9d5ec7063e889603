/*
 * Reads and writes a FullPageHighlightComponent as a JSON object with the keys id, componentType
 * and componentAttributes, and hands each value to an adapter taken from the given Moshi instance.
 * fromJson accepts the keys in any order and records in a bit mask which of the defaulted fields
 * were present. It then builds the object with the plain constructor, or with a cached reflective
 * constructor when a default must be filled in. toJson writes the same three keys back in a fixed
 * order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FullPageHighlightComponentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FullPageHighlightComponent>() {
  /**
   * The index order here matches the when branches in fromJson: 0 is id, 1 is componentType and 2
   * is componentAttributes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
      "componentAttributes")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
      moshi.adapter(ActivityToolboxComponent.ComponentType::class.java, emptySet(), "componentType")

  private val fullPageHighlightComponentAttributesAdapter:
      JsonAdapter<FullPageHighlightComponentAttributes> =
      moshi.adapter(FullPageHighlightComponentAttributes::class.java, emptySet(),
      "componentAttributes")

  /**
   * Caches the reflective defaults constructor. It is volatile so a value stored by one thread is
   * seen by others; if two threads race, the lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<FullPageHighlightComponent>? = null

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(FullPageHighlightComponent)")
  }

  override fun fromJson(reader: JsonReader): FullPageHighlightComponent {
    // All bits start set. Bit 0 is cleared when id is read and bit 1 when componentType is read.
    // componentAttributes has no bit because it must always be present.
    var mask0 = -1
    var id: String? = null
    var componentType: ActivityToolboxComponent.ComponentType? = null
    var componentAttributes: FullPageHighlightComponentAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so id stays null instead of taking its
          // default.
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          componentType = componentTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("componentType", "componentType", reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> componentAttributes =
            fullPageHighlightComponentAttributesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("componentAttributes", "componentAttributes",
            reader)
      }
    }
    reader.endObject()
    // When both keys are read, the mask is -1 with bits 0 and 1 cleared, which is 0xFFFFFFFC. The
    // cast below holds because bit 1 is cleared only after a non-null componentType is stored.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return FullPageHighlightComponent(
          id = id,
          componentType = componentType as ActivityToolboxComponent.ComponentType,
          componentAttributes = componentAttributes ?: throw
              Util.missingProperty("componentAttributes", "componentAttributes", reader)
      )
    } else {
      @Suppress("DEPRECATION")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The Kotlin defaults constructor takes the declared parameters plus an Int mask and a
        // marker. A set bit means that parameter uses its default.
        localConstructor = FullPageHighlightComponent::class.java.getDeclaredConstructor(
            String::class.java, ActivityToolboxComponent.ComponentType::class.java,
            FullPageHighlightComponentAttributes::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor!!
      }
      return localConstructor.newInstance(
          id,
          componentType,
          componentAttributes ?: throw Util.missingProperty("componentAttributes",
              "componentAttributes", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FullPageHighlightComponent?) {
    // A null component is rejected here; callers that need nulls wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("componentType")
    componentTypeAdapter.toJson(writer, value_.componentType)

    writer.name("componentAttributes")
    fullPageHighlightComponentAttributesAdapter.toJson(writer,
        value_.componentAttributes)

    writer.endObject()
  }
}
