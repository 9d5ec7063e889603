/*
 * Moshi adapter for AvatarJson that reads placeholder and image_id from a JSON object, ignoring
 * other names, and always writes both fields. An explicit JSON null for either field fails with an
 * unexpected-null error instead of falling back to the default. Fields that appeared are tracked
 * in a bitmask. When both appear, the regular constructor is used. Otherwise a cached reflected
 * constructor taking the mask lets Kotlin supply defaults for the missing ones.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AvatarJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvatarJson>() {
  @Volatile
  private var constructorRef: Constructor<AvatarJson>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("placeholder", "image_id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "placeholder")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageId")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AvatarJson").append(')') }

  public override fun fromJson(reader: JsonReader): AvatarJson {
    // This starting value is not what an absent field ends up with; the mask makes the synthetic
    // constructor apply the declared default instead.
    var placeholder: Boolean? = false
    var imageId: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          placeholder = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeholder",
              "placeholder", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          imageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId",
              "image_id", reader)
          // Bit 0 stands for placeholder and bit 1 for image_id, so with both cleared -1 becomes
          // 0xfffffffc. For example, if only placeholder is present, the mask stays 0xfffffffe and
          // the defaults path supplies the empty image id.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      return AvatarJson(
        placeholder = placeholder!!,
        imageId = imageId!!
      )
    }
    else {
      val localConstructor = this.constructorRef ?:
          AvatarJson::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        placeholder,
        imageId,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AvatarJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("placeholder")
    booleanAdapter.toJson(writer, value_.placeholder)
    writer.name("image_id")
    stringAdapter.toJson(writer, value_.imageId)
    writer.endObject()
  }
}
