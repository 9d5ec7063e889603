/*
 * Reads and writes MasonryMiniCardModel as a JSON object keyed heading, body, image, action_link
 * and image_alt_text, using one String adapter for all five values. fromJson clears one bit of
 * mask0 for each key it finds. It then compares the mask with the all-found value to choose
 * between calling the constructor directly and calling the defaults constructor reflectively,
 * which fills each missing field with its declared default. toJson writes all five keys in a fixed
 * order.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MasonryMiniCardModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryMiniCardModel>() {
    /**
     * selectName returns the position in this list, 0 to 4, so each when branch below pairs with
     * one key; keys not in the list give -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("heading", "body", "image", "action_link", "image_alt_text")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * Looked up on the first object that is missing a key, then reused; volatile so the cached
     * value is seen across threads.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryMiniCardModel>? = null

    override fun fromJson(reader: JsonReader): MasonryMiniCardModel {
        // Bits 0 through 4 track title, description, imageUrl, deeplinkUrl and
        // imageContentDescription in that order; a set bit means that key has not been read yet.
        var mask0 = -1
        var title: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var deeplinkUrl: String? = null
        var imageContentDescription: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, its later value wins, and clearing the same bit again leaves the
            // mask unchanged.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any of these keys throws the error from Util.unexpectedNull,
                    // which names both the property and the JSON key, rather than falling back to
                    // the default.
                    @Suppress("KotlinConstantConditions")
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "title",
                                "heading",
                                reader,
                            )
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    @Suppress("KotlinConstantConditions")
                    description =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "description",
                                "body",
                                reader,
                            )
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    @Suppress("KotlinConstantConditions")
                    imageUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "imageUrl",
                                "image",
                                reader,
                            )
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    @Suppress("KotlinConstantConditions")
                    deeplinkUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "deeplinkUrl",
                                "action_link",
                                reader,
                            )
                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    @Suppress("KotlinConstantConditions")
                    imageContentDescription =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "imageContentDescription",
                                "image_alt_text",
                                reader,
                            )
                    // $mask = $mask and (1 shl 4).inv()
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffffe0 means all five low bits are cleared, so every key was present. Example: an
        // object with only heading and image gives -1 and ~1 and ~4 = 0xfffffffa, so the
        // reflective path runs and description, deeplinkUrl and imageContentDescription receive
        // their empty-string defaults.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("KotlinConstantConditions")
            MasonryMiniCardModel(
                title = title as String,
                description = description as String,
                imageUrl = imageUrl as String,
                deeplinkUrl = deeplinkUrl as String,
                imageContentDescription = imageContentDescription as String,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("USELESS_ELVIS")
            val localConstructor =
                constructorRef
                    ?: MasonryMiniCardModel::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { constructorRef = it }
            // Arguments must follow the constructor's parameter order. Fields that were not read
            // pass null, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                title,
                description,
                imageUrl,
                deeplinkUrl,
                imageContentDescription,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: MasonryMiniCardModel?,
    ) {
        // Nulls are refused here; wrapping the adapter with nullSafe() writes a JSON null before
        // this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written, so empty strings appear as "" rather than being left out.
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value.title)

        writer.name("body")
        stringAdapter.toJson(writer, value.description)

        writer.name("image")
        stringAdapter.toJson(writer, value.imageUrl)

        writer.name("action_link")
        stringAdapter.toJson(writer, value.deeplinkUrl)

        writer.name("image_alt_text")
        stringAdapter.toJson(writer, value.imageContentDescription)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MasonryMiniCardModel)"
}
