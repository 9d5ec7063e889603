/*
 * Reads and writes Button as JSON with Moshi, matching the keys "text" and
 * "contentful_image_asset" and skipping any other key. While reading, a bit mask records which
 * keys were seen. If both were seen, Button is built directly. Otherwise, Kotlin's
 * default-arguments constructor is looked up once by reflection and cached, and it gets the mask
 * so each missing field takes its declared default. Writing always emits both keys.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ButtonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Button>() {
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Button").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("text", "contentful_image_asset")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val imageAssetAdapter: JsonAdapter<ImageAsset> = moshi.adapter(ImageAsset::class.java,
      emptySet(), "imageAsset")

  @Volatile
  private var constructorRef: Constructor<Button>? = null

  public override fun fromJson(reader: JsonReader): Button {
    var text: String? = null
    var imageAsset: ImageAsset? = null
    // All bits start set. Reading "text" clears bit 0 and reading the image clears bit 1, so
    // seeing both leaves 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A key present with a JSON null throws rather than falling back to the default, which
          // only applies when the key is absent.
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          imageAsset = imageAssetAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("imageAsset", "contentful_image_asset", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      return Button(
        text = text!!,
        imageAsset = imageAsset!!
      )
    }
    // Cached in a volatile field, so the reflective lookup normally happens once per adapter. Two
    // threads racing here may each look it up and store an equal constructor.
    val localConstructor: Constructor<Button> = this.constructorRef ?:
        Button::class.java.getDeclaredConstructor(String::class.java, ImageAsset::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with defaults, and the trailing
    // null fills the marker parameter. For example, JSON with only "text" passes mask 0xfffffffd,
    // so imageAsset becomes ImageAsset().
    return localConstructor.newInstance(
        text,
        imageAsset,
        mask0,
        null,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Button?) {
    // A null Button cannot be written by this adapter itself. Writing null requires the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("contentful_image_asset")
    imageAssetAdapter.toJson(writer, value_.imageAsset)
    writer.endObject()
  }
}
