/*
 * Converts HealthNeedRecommendation to and from JSON with Moshi. fromJson walks the object's keys
 * and matches each one against options by position. It reads strings through one shared String
 * adapter and the image through the Image adapter, and it clears one mask bit per key seen. When
 * all eight keys arrived it calls the primary constructor. Otherwise it looks up the synthetic
 * defaults constructor once, caches it in constructorRef, and passes the mask so that absent
 * fields take their Kotlin defaults. toJson writes all eight keys in a fixed order and rejects a
 * null value.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthNeedRecommendationJsonAdapter(moshi: Moshi) : JsonAdapter<HealthNeedRecommendation>() {

    /**
     * The key order here fixes the index that selectName returns: id is 0 and cta is 7. Each index
     * matches the bit position that fromJson clears for that key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "description", "tagline", "image", "link", "type", "cta"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val imageAdapter: JsonAdapter<Image> =
        moshi.adapter(Image::class.java, emptySet(), "image")

    @Volatile
    private var constructorRef: Constructor<HealthNeedRecommendation>? = null

    override fun fromJson(reader: JsonReader): HealthNeedRecommendation {
        reader.beginObject()

        var id: String? = null
        var title: String? = null
        var description: String? = null
        var tagline: String? = null
        var image: Image? = null
        var link: String? = null
        var type: String? = null
        var cta: String? = null
        // All bits start set, and bit i is cleared when key i is read, so any bit still set marks
        // a field that is left to its default.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }

                0 -> {
                    // A JSON null for a key that is present throws instead of falling back to the
                    // default; only an absent key gets the default.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    tagline = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tagline", "tagline", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    image = imageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("image", "image", reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    link = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("link", "link", reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    cta = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cta", "cta", reader)
                    mask = mask and 128.inv()
                }
            }
        }

        reader.endObject()
        // When the low eight bits are all cleared, every key was present. For example, JSON with
        // only id and title leaves the mask at -1 and not 1 and not 2, which is 0xFFFFFFFC. That
        // value fails this test, so the read goes to the defaults constructor.
        if (mask == 0xFFFFFF00.toInt()) {
            return HealthNeedRecommendation(
                id!!, title!!, description!!, tagline!!, image!!, link!!, type!!, cta!!,
            )
        } else {
            val local = constructorRef
                ?: HealthNeedRecommendation::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Image::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Fields that were never read are passed as null, and the constructor uses the mask to
            // substitute their defaults. The trailing null fills the marker parameter.
            return local.newInstance(id, title, description, tagline, image, link, type, cta, mask, null)
        }
    }

    /**
     * Every field is written, including empty defaults, so the output always carries all eight
     * keys.
     */
    override fun toJson(writer: JsonWriter, recommendation: HealthNeedRecommendation?) {
        if (recommendation == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, recommendation.id)
        writer.name("title")
        stringAdapter.toJson(writer, recommendation.title)
        writer.name("description")
        stringAdapter.toJson(writer, recommendation.description)
        writer.name("tagline")
        stringAdapter.toJson(writer, recommendation.tagline)
        writer.name("image")
        imageAdapter.toJson(writer, recommendation.image)
        writer.name("link")
        stringAdapter.toJson(writer, recommendation.link)
        writer.name("type")
        stringAdapter.toJson(writer, recommendation.type)
        writer.name("cta")
        stringAdapter.toJson(writer, recommendation.cta)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("HealthNeedRecommendation")
        append(')')
    }
}
