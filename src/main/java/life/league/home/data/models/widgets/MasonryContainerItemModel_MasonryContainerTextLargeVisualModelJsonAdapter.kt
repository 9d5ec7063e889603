/*
 * Converts between MasonryContainerTextLargeVisualModel and a JSON object keyed "attributes" and
 * "traits". fromJson reads the object once and passes each known value to the adapter for its
 * type. It records in a bit mask whether "traits" appeared. If it did, the model constructor is
 * called directly. If not, a reflected Kotlin defaults constructor, cached in constructorRef, lets
 * traits take its declared default. toJson writes both keys in a fixed order.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.home.data.models.widgets.MasonryContainerItemModel.MasonryContainerTextLargeVisualModel

class MasonryContainerItemModel_MasonryContainerTextLargeVisualModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<MasonryContainerTextLargeVisualModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "traits")

  private val masonryTextLargeVisualAttributesAdapter: JsonAdapter<MasonryTextLargeVisualAttributes> =
      moshi.adapter<MasonryTextLargeVisualAttributes>(
          MasonryTextLargeVisualAttributes::class.java, emptySet(), "remoteAttributes"
       )

  private val textLargeVisualTraitsAdapter: JsonAdapter<TextLargeVisualTraits> = moshi.adapter<TextLargeVisualTraits>(
      TextLargeVisualTraits::class.java, emptySet(), "remoteTraits"
  )

  /**
   * Looked up only the first time "traits" is absent, then reused; volatile so a constructor
   * stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef:
      Constructor<MasonryContainerTextLargeVisualModel>? = null

  override fun fromJson(reader: JsonReader): MasonryContainerTextLargeVisualModel {
    var remoteAttributes: MasonryTextLargeVisualAttributes? = null
    var remoteTraits: TextLargeVisualTraits? = null
    // Every bit starts set, meaning "use the default"; bit 1 (value 2) stands for the traits
    // parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "attributes", 1 is "traits", -1 any other name; a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          remoteAttributes = masonryTextLargeVisualAttributesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("remoteAttributes", "attributes", reader)
        }
        1 -> {
          remoteTraits = textLargeVisualTraitsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("remoteTraits", "traits", reader)
          // Clear the bit of the defaulted "traits" parameter
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // With traits present, -1 and 0xfffffffd gives 0xfffffffd (-3), so no default is needed; a
    // missing "attributes" still throws in either branch.
    if (mask0 == 0xfffffffd.toInt()) {
      return MasonryContainerTextLargeVisualModel(
        remoteAttributes = remoteAttributes ?: throw Util.missingProperty("remoteAttributes",
            "attributes", reader), remoteTraits = remoteTraits as TextLargeVisualTraits)
    } else {
      val localConstructor: Constructor<MasonryContainerTextLargeVisualModel> =
          this.constructorRef ?:
          MasonryContainerTextLargeVisualModel::class.java.getDeclaredConstructor(
          MasonryTextLargeVisualAttributes::class.java, 
          TextLargeVisualTraits::class.java, 
          Int::class.javaPrimitiveType, 
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker slot; remoteTraits is null here and mask bit 1 tells
      // Kotlin to use the default instead.
      return localConstructor.newInstance(
          remoteAttributes ?: throw Util.missingProperty("remoteAttributes", "attributes", reader),
          remoteTraits,
          mask0, 
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryContainerTextLargeVisualModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    masonryTextLargeVisualAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("traits")
    textLargeVisualTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.endObject()
  }

  override fun toString(): String = buildString(84) {
      append("GeneratedJsonAdapter(").append("MasonryContainerItemModel.MasonryContainerTextLargeVisualModel").append(')') }
}
