/*
 * Moshi adapter for FullScreenContent that has to honour the model's default values. fromJson
 * records in a bit mask which of the defaultable fields it read. If it read all of them, it calls
 * the primary constructor directly. Otherwise it calls Kotlin's default-argument constructor,
 * found by reflection, which fills in defaults for the fields whose bits are still set.
 * contentful_image_asset has no default and is required either way, and toJson writes all four
 * keys.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.zendedex.activities.legacy.models.ImageAsset

public class FullScreenContentJsonAdapter(moshi: Moshi) : JsonAdapter<FullScreenContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image_id",
      "contentful_image_asset", "title", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageId")

  private val imageAssetAdapter: JsonAdapter<ImageAsset> = moshi.adapter(ImageAsset::class.java,
      emptySet(), "contentfulImageAsset")

  /**
   * The reflective constructor lookup is cached here after the first object that lacks a
   * defaultable field, and volatile makes the cached reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<FullScreenContent>? = null

  override fun fromJson(reader: JsonReader): FullScreenContent {
    // The mask starts as -1 with every bit set, meaning every parameter uses its default. Reading
    // a field clears the bit at that parameter's position: imageId 0, title 2, description 3.
    var _mask0 = -1
    reader.beginObject()
    var imageId: String? = null
    var contentfulImageAsset: ImageAsset? = null
    var title: String? = null
    var description: String? = null
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId",
              "image_id", reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> contentfulImageAsset = imageAssetAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contentfulImageAsset", "contentful_image_asset", reader)
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          _mask0 = _mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0, 2 and 3 leaves 0xfffffff2, which means every defaultable field was read, so
    // the !! casts cannot fail. Bit 1 is never cleared because contentfulImageAsset is checked
    // separately.
    return if (_mask0 == 0xfffffff2.toInt()) {
      FullScreenContent(
          imageId = imageId!!,
          contentfulImageAsset = contentfulImageAsset ?: throw
              Util.missingProperty("contentfulImageAsset", "contentful_image_asset", reader),
          title = title!!,
          description = description!!
      )
    } else {
      val localConstructorRef = this.constructorRef
          ?: FullScreenContent::class.java.getDeclaredConstructor(String::class.java,
              ImageAsset::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: reading only contentful_image_asset and title leaves 0xfffffffb, so imageId and
      // description get their empty-string defaults. The trailing null fills the marker parameter.
      localConstructorRef.newInstance(
          imageId,
          contentfulImageAsset ?: throw Util.missingProperty("contentfulImageAsset",
              "contentful_image_asset", reader),
          title,
          description,
          _mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FullScreenContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_id")
    stringAdapter.toJson(writer, value_.imageId)
    writer.name("contentful_image_asset")
    imageAssetAdapter.toJson(writer, value_.contentfulImageAsset)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(39) { append("GeneratedJsonAdapter(FullScreenContent)") }
}
