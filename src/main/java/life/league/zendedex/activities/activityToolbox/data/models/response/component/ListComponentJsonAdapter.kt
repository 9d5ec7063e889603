/*
 * Turns a JSON object with keys id, componentType and componentAttributes into a ListComponent and
 * back, delegating each value to an adapter fetched from Moshi at construction. Reading tracks in
 * a bit mask which of id and componentType appeared, then picks either the plain constructor or a
 * cached reflective one that fills in defaults. Writing emits the three keys in a fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListComponentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListComponent>() {
  @Volatile
  private var constructorRef: Constructor<ListComponent>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ListComponent").append(")")
  }

  private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
      "componentAttributes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
      moshi.adapter(ActivityToolboxComponent.ComponentType::class.java, emptySet(), "componentType")

  private val listComponentAttributesAdapter: JsonAdapter<ListComponentAttributes> =
      moshi.adapter(ListComponentAttributes::class.java, emptySet(), "componentAttributes")

  public override fun fromJson(reader: JsonReader): ListComponent {
    var id: String? = null
    var componentType: ActivityToolboxComponent.ComponentType? = null
    var componentAttributes: ListComponentAttributes? = null
    // A cleared bit marks a property that was read; set bits fall back to the constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unlisted key.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          componentType = componentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentType", "componentType", reader)
          mask0 = mask0 and 0x2.inv()
        }
        // componentAttributes is required: an explicit null throws here, and an absent key throws
        // after the loop.
        2 -> componentAttributes = listComponentAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x3.inv() is -4, so this holds only when both id and componentType were read. The cast is
    // sound because a null componentType has already thrown. Reading only id leaves mask0 at -2,
    // which takes the else branch.
    if (mask0 == 0x3.inv()) {
      return ListComponent(
          id = id,
          componentType = componentType as ActivityToolboxComponent.ComponentType,
          componentAttributes = componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader)
      )
    } else {
      // Kotlin's defaults constructor takes the properties plus an Int mask and a marker. Each set
      // mask bit makes it use that property's default, and the marker is passed as null.
      val localConstructor: Constructor<ListComponent> = this.constructorRef
          ?: ListComponent::class.java.getDeclaredConstructor(String::class.java,
              ActivityToolboxComponent.ComponentType::class.java, ListComponentAttributes::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id,
          componentType,
          componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: ListComponent?) {
    // A null value throws instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("componentType")
    componentTypeAdapter.toJson(writer, value.componentType)
    writer.name("componentAttributes")
    listComponentAttributesAdapter.toJson(writer, value.componentAttributes)
    writer.endObject()
  }
}
