/*
 * Reads and writes a HeaderComponent as a JSON object with the keys id, componentType and
 * componentAttributes, using adapters taken from the Moshi instance. fromJson tracks in a bit mask
 * whether id and componentType were present. With both present it calls the constructor directly.
 * Otherwise a cached reflective defaults constructor supplies "" for a missing id or HEADER for a
 * missing componentType. componentAttributes is required in both paths.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HeaderComponentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HeaderComponent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
      "componentAttributes")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
      moshi.adapter(ActivityToolboxComponent.ComponentType::class.java, emptySet(), "componentType")

  private val headerComponentAttributesAdapter: JsonAdapter<HeaderComponentAttributes> =
      moshi.adapter(HeaderComponentAttributes::class.java, emptySet(), "componentAttributes")

  /**
   * Volatile so a constructor cached by one thread is visible to others; if two threads race, each
   * performs the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HeaderComponent>? = null

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(HeaderComponent)")
  }

  override fun fromJson(reader: JsonReader): HeaderComponent {
    // The mask starts with all bits set; a set bit asks the defaults constructor to use that
    // parameter's default.
    var mask0 = -1
    var id: String? = null
    var componentType: ActivityToolboxComponent.ComponentType? = null
    var componentAttributes: HeaderComponentAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present but null id clears bit 0, so the result keeps null rather than "".
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          componentType = componentTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("componentType", "componentType", reader)
          // Bit 1 is cleared only after a non-null value is stored, which is why the later cast
          // holds.
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> componentAttributes = headerComponentAttributesAdapter.fromJson(reader) ?: throw
            // componentAttributes has no mask bit: a JSON null throws here, and a missing key
            // throws when the object is built.
            Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
      }
    }
    reader.endObject()
    // 0xFFFFFFFC means bits 0 and 1 are both cleared, so neither default is needed.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return HeaderComponent(
          id = id,
          componentType = componentType as ActivityToolboxComponent.ComponentType,
          componentAttributes = componentAttributes ?: throw
              Util.missingProperty("componentAttributes", "componentAttributes", reader)
      )
    } else {
      @Suppress("DEPRECATION")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // For example, JSON with only componentAttributes leaves the mask at -1, so the
        // constructor fills in id "" and componentType HEADER.
        localConstructor = HeaderComponent::class.java.getDeclaredConstructor(String::class.java,
            ActivityToolboxComponent.ComponentType::class.java,
            HeaderComponentAttributes::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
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

  override fun toJson(writer: JsonWriter, value_: HeaderComponent?) {
    // A null component is rejected; callers that need nulls wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("componentType")
    componentTypeAdapter.toJson(writer, value_.componentType)

    writer.name("componentAttributes")
    headerComponentAttributesAdapter.toJson(writer, value_.componentAttributes)

    writer.endObject()
  }
}
