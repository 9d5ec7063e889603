/*
 * Converts Info to and from a JSON object keyed heading, content, icon_url and
 * contentful_image_asset. fromJson stores each recognised field in a local and clears one mask bit
 * per field read. If all four fields arrived, it builds Info directly; otherwise it uses Kotlin's
 * default-arguments constructor, looked up once and cached. toJson writes all four keys.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.zendedex.activities.legacy.models.ImageAsset

public class InfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Info>() {
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Info").append(')') }

  /**
   * The order of these names sets the indices that selectName returns, which the branches in
   * fromJson match by position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "content", "icon_url",
      "contentful_image_asset")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "heading")

  private val imageAssetAdapter: JsonAdapter<ImageAsset> = moshi.adapter(ImageAsset::class.java,
      emptySet(), "imageAsset")

  /**
   * Caches the reflective lookup; it is volatile so other threads see it, and a race at worst
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Info>? = null

  public override fun fromJson(reader: JsonReader): Info {
    var heading: String? = null
    var content: String? = null
    var iconUrl: String? = null
    var imageAsset: ImageAsset? = null
    // Starts with every bit set; reading field n clears bit n, so a bit left set marks a field to
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null throws here instead of using the empty default; only an absent
          // key gets the default.
          heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
              "heading", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
              "icon_url", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          imageAsset = imageAssetAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("imageAsset", "contentful_image_asset", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all four fields are read, bits 0 to 3 are cleared, leaving 0xfffffff0. Missing icon_url
    // leaves bit 2 set (0xfffffff4) and falls through.
    if (mask0 == 0xfffffff0.toInt()) {
      return Info(
        heading = heading!!,
        content = content!!,
        iconUrl = iconUrl!!,
        imageAsset = imageAsset!!
      )
    }
    // Some fields were missing: use the synthetic constructor that fills in defaults.
    val localConstructor: Constructor<Info> = this.constructorRef ?:
        Info::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, ImageAsset::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Each set mask bit makes the constructor use the default for that argument, so the null
    // locals are not used; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        heading,
        content,
        iconUrl,
        imageAsset,
        mask0,
        null,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Info?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value_.heading)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("contentful_image_asset")
    imageAssetAdapter.toJson(writer, value_.imageAsset)
    writer.endObject()
  }
}
