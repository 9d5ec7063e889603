/*
 * Converts VideoComponent to and from JSON with Moshi and reuses a nested adapter for
 * componentAttributes. fromJson records in a bit mask which constructor parameters with defaults
 * were actually supplied. When all of them were supplied it calls the ordinary constructor;
 * otherwise it calls the Kotlin default-arguments constructor, found by reflection and cached in
 * constructorRef. toJson always writes all three keys.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoComponentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VideoComponent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
      "componentAttributes")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
      moshi.adapter(ActivityToolboxComponent.ComponentType::class.java, emptySet(), "componentType")

  private val videoComponentAttributesAdapter: JsonAdapter<VideoComponentAttributes> =
      moshi.adapter(VideoComponentAttributes::class.java, emptySet(), "componentAttributes")

  /**
   * Caching the constructor lets later calls skip the reflective lookup. Volatile makes a stored
   * constructor visible to other threads, and two racing first calls only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<VideoComponent>? = null

  public override fun fromJson(reader: JsonReader): VideoComponent {
    var id: String? = null
    var componentType: ActivityToolboxComponent.ComponentType? = null
    var componentAttributes: VideoComponentAttributes? = null
    // A set bit means the matching parameter should take its default value: bit 0 is id and bit 1
    // is componentType. Starting at -1 marks every parameter as defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here still counts as supplied, so the bit is cleared and id stays null
          // instead of taking its default.
          id = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          componentType = componentTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("componentType", "componentType", reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // componentAttributes has no bit because it has no default, so its absence is reported as
        // missingProperty on both paths below.
        2 -> {
          componentAttributes = videoComponentAttributesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading both id and componentType gives 0xfffffffc. Reading only componentType leaves
    // 0xfffffffd, so the reflective branch runs and id takes its default. The cast below holds
    // because bit 1 is cleared only after a non-null componentType was read.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VideoComponent(
          id = id,
          componentType = componentType as ActivityToolboxComponent.ComponentType,
          componentAttributes = componentAttributes ?: throw
              Util.missingProperty("componentAttributes", "componentAttributes", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VideoComponent> = this.constructorRef ?:
          VideoComponent::class.java.getDeclaredConstructor(String::class.java,
          ActivityToolboxComponent.ComponentType::class.java, VideoComponentAttributes::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The last two arguments are the mask, which tells the constructor which defaults to apply,
      // and a null marker that only selects this constructor signature.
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

  public override fun toJson(writer: JsonWriter, value_: VideoComponent?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("componentType")
    componentTypeAdapter.toJson(writer, value_.componentType)
    writer.name("componentAttributes")
    videoComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("VideoComponent").append(')') }
}
