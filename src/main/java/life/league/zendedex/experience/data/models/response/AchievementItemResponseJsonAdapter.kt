/*
 * Converts AchievementItemResponse to and from a JSON object, using one shared String adapter for
 * all four fields. fromJson accepts keys in any order, matches them by index against options,
 * skips unknown keys, and clears one bit of mask0 for each field it reads. If all four bits are
 * cleared it calls the plain constructor. Otherwise it calls the Kotlin defaults constructor,
 * looked up once by reflection and cached in constructorRef, so missing fields take their declared
 * defaults. toJson always writes all four keys.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * // @JsonClass(generateAdapter = true) for Kotlin
 * data class AchievementItemResponse (
 *   @param:Json(name = "description") val description: String = "",
 *   @param:Json(name = "image") val image: String = "",
 *   @param:Json(name = "image_alt_text") val imageAltText: String = "",
 *   @param:Json(name = "title") val title: String = ""
 * )
 * ```
 */
@Suppress(
  "DEPRECATION",
  "unused",
)
public class AchievementItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AchievementItemResponse>() {
  /**
   * selectName returns the index of a key in this list, so 0 is description and 3 is title;
   * reordering the names here would send values to the wrong when branches.
   */
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  /**
   * Volatile so a constructor looked up on one thread is visible to others; if two threads race,
   * each only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AchievementItemResponse>? = null

  init {
    val options = JsonReader.Options.of("description", "image", "image_alt_text", "title")
    this.options = options

    val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "description",
    )
    this.stringAdapter = stringAdapter
  }

  @Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
  override fun fromJson(reader: JsonReader): AchievementItemResponse {
    var description: String? = null
    var image: String? = null
    var imageAltText: String? = null
    var title: String? = null
    // Starts with all bits set, and bit i is cleared when field i is read. For example, a body
    // with only title gives -1 and not 0x8, which is 0xfffffff7.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A present key whose value is JSON null throws instead of falling back to the default.
          description = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("description", "description", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          image = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("image", "image", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          imageAltText = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("imageAltText", "image_alt_text", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          title = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // An unknown key is consumed together with its value so the loop can move on to the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means the low four bits are all cleared, so every field was read and none of the
    // !! below can fail.
    return if (mask0 == 0xfffffff0.toInt()) {
      AchievementItemResponse(
          description = description!!,
          image = image!!,
          imageAltText = imageAltText!!,
          title = title!!
      )
    } else {
      // The parameter list is the four fields, then the int mask, then the marker type that
      // identifies the defaults constructor.
      val localConstructor: Constructor<AchievementItemResponse> = this.constructorRef ?:
          AchievementItemResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Fields that were not read are still null here; the constructor replaces each one whose bit
      // is still set in mask0 with its default, and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          description,
          image,
          imageAltText,
          title,
          mask0,
          null
      )
    }
  }

  /**
   * Every field is written, including empty strings, so a value that was read with defaults writes
   * those defaults back out.
   */
  override fun toJson(writer: JsonWriter, value: AchievementItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    this.stringAdapter.toJson(writer, value.description)
    writer.name("image")
    this.stringAdapter.toJson(writer, value.image)
    writer.name("image_alt_text")
    this.stringAdapter.toJson(writer, value.imageAltText)
    writer.name("title")
    this.stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AchievementItemResponse").append(')') }
}
