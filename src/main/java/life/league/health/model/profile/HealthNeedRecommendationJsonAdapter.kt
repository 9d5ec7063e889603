/*
 * Converts HealthNeedRecommendation objects to and from JSON through Moshi. fromJson reads eight
 * keys in any order and delegates seven string values to one shared adapter and the image to an
 * Image adapter. It tracks which keys appeared in a bit mask, and any that are missing take the
 * data class defaults through a reflective constructor. toJson always writes all eight keys in a
 * fixed order.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.health.model.common.Image
import java.lang.reflect.Constructor

class HealthNeedRecommendationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HealthNeedRecommendation>() {

  /**
   * selectName returns the position in this list, so branches 0 to 7 and mask bits 0x1 to 0x80
   * depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "tagline", "image", "link", "type", "cta")

  /**
   * Reused for id, title, description, tagline, link, type and cta.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
      "image")

  @Volatile
  private var constructorRef: Constructor<HealthNeedRecommendation>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("HealthNeedRecommendation").append(')') }

  override fun fromJson(reader: JsonReader): HealthNeedRecommendation {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var tagline: String? = null
    var image: Image? = null
    var link: String? = null
    var type: String? = null
    var cta: String? = null
    // Starts with all bits set; each key read clears one bit, leaving set bits for the properties
    // that must fall back to their defaults.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader)
            if (id == null) {
          // Only an explicit JSON null lands here; the property has a default, but a present null
          // is still an error naming the property and key.
          throw Util.unexpectedNull("id", "id",
                    reader)
            }
            mask = mask and 0x1.inv()
        }
        1 -> {
            title = stringAdapter.fromJson(reader)
            if (title == null) {
          throw Util.unexpectedNull("title", "title", reader)
        }
        mask = mask and 0x2.inv()
      }
        2 -> {
            description = stringAdapter.fromJson(reader)
            if (description == null) {
          throw Util.unexpectedNull("description",
                    "description", reader)
            }
            mask = mask and 0x4.inv()
        }
        3 -> {
            tagline = stringAdapter.fromJson(reader)
            if (tagline == null) {
          throw Util.unexpectedNull("tagline", "tagline",
                    reader)
            }
            mask = mask and 0x8.inv()
        }
        4 -> {
            // Image is parsed by its own adapter and must not be null, even though the class would
            // supply Image() if the key were missing.
            image = imageAdapter.fromJson(reader)
            if (image == null) {
          throw Util.unexpectedNull("image", "image", reader)
        }
        mask = mask and 0x10.inv()
      }
        5 -> {
            link = stringAdapter.fromJson(reader)
            if (link == null) {
          throw Util.unexpectedNull("link", "link", reader)
        }
        mask = mask and 0x20.inv()
      }
        6 -> {
            type = stringAdapter.fromJson(reader)
            if (type == null) {
          throw Util.unexpectedNull("type", "type", reader)
        }
        mask = mask and 0x40.inv()
      }
        7 -> {
            cta = stringAdapter.fromJson(reader)
            if (cta == null) {
          throw Util.unexpectedNull("cta", "cta", reader)
        }
        mask = mask and 0x80.inv()
      }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Consumes the unknown name and its whole value, including nested objects or arrays,
            // so unexpected fields are ignored.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -256 means bits 0x1 to 0x80 are all cleared, so every key arrived and the !! below are
    // sound. Example: a body with only id and title clears 0x1 and 0x2, giving mask -4, and the
    // other six properties take "" or Image() from the else branch.
    if (mask == -256) {
      return HealthNeedRecommendation(
          id = id!!,
          title = title!!,
          description = description!!,
          tagline = tagline!!,
          image = image!!,
          link = link!!,
          type = type!!,
          cta = cta!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor = this.constructorRef ?:
      HealthNeedRecommendation::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Image::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The nulls passed for missing properties are not used; the mask bit tells the constructor
      // to use the declared default instead. An empty object {} keeps mask at -1 and yields the
      // same values as HealthNeedRecommendation().
      return localConstructor.newInstance(
        id,
        title,
        description,
        tagline,
        image,
        link,
        type,
        cta,
        mask,
        /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: HealthNeedRecommendation?) {
    // Writing null is refused here; wrap the adapter with nullSafe() to serialise an absent
    // recommendation.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("tagline")
    stringAdapter.toJson(writer, value_.tagline)
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("cta")
    stringAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
