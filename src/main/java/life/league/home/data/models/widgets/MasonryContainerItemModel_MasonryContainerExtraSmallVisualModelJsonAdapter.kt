/*
 * Converts MasonryContainerExtraSmallVisualModel to and from a JSON object with the keys
 * attributes and traits. fromJson reads both into locals; attributes is required and traits is
 * optional. mask0 records whether traits appeared, which decides between the direct constructor
 * and the reflected defaults constructor. toJson writes both keys.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MasonryContainerItemModel_MasonryContainerExtraSmallVisualModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel>() {
  public override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(").append("MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel").append(')') }

  /**
   * Index 0 is attributes and index 1 is traits, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "traits")

  private val masonryExtraSmallVisualCardAttributesAdapter:
      JsonAdapter<MasonryExtraSmallVisualCardAttributes> =
      moshi.adapter<MasonryExtraSmallVisualCardAttributes>(MasonryExtraSmallVisualCardAttributes::class.java,
      emptySet(), "remoteAttributes")

  private val masonryExtraSmallVisualTraitsAdapter:
      JsonAdapter<MasonryExtraSmallVisualTraits> =
      moshi.adapter<MasonryExtraSmallVisualTraits>(MasonryExtraSmallVisualTraits::class.java,
      emptySet(), "remoteTraits")

  /**
   * Filled on the first parse that lacks traits and reused afterwards; Volatile publishes it to
   * other threads.
   */
  @Volatile
  private var constructorRef:
      Constructor<MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel>? = null

  public override fun fromJson(reader: JsonReader): MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel {
    reader.beginObject()
    var remoteAttributes: MasonryExtraSmallVisualCardAttributes? = null
    var remoteTraits: MasonryExtraSmallVisualTraits? = null
    // Only bit 0x2, for traits, is ever cleared. Attributes, at bit 0, has no default, so its bit
    // stays set and its absence is caught by missingProperty instead.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null attributes value throws at once, while a missing attributes key is only reported
        // after endObject.
        0 -> remoteAttributes = masonryExtraSmallVisualCardAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
        1 -> {
          remoteTraits = masonryExtraSmallVisualTraitsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteTraits", "traits", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with 0x2 cleared is 0xFFFFFFFD, so this branch runs only when traits was read and
    // assigned non-null, which makes the !! below hold.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel(
        remoteAttributes = remoteAttributes ?: throw Util.missingProperty("remoteAttributes",
            "attributes", reader),
        remoteTraits = remoteTraits!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel> =
          this.constructorRef ?:
              MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel::class.java.getDeclaredConstructor(MasonryExtraSmallVisualCardAttributes::class.java,
              MasonryExtraSmallVisualTraits::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask0 with bit 0x2 still set makes the constructor substitute the default traits
      // for the null remoteTraits; the final null fills the DefaultConstructorMarker parameter.
      return localConstructor.newInstance(
        remoteAttributes ?: throw Util.missingProperty("remoteAttributes", "attributes", reader),
        remoteTraits,
        mask0,
        null
      )
    }
  }

  /**
   * Both keys are always written, with traits included even when it holds its default.
   */
  public override fun toJson(writer: JsonWriter, value: MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    masonryExtraSmallVisualCardAttributesAdapter.toJson(writer, value.remoteAttributes)
    writer.name("traits")
    masonryExtraSmallVisualTraitsAdapter.toJson(writer, value.remoteTraits)
    writer.endObject()
  }
}
