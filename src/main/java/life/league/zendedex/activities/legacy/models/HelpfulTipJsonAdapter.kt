/*
 * Converts HelpfulTip objects to and from JSON objects, reading each known key through a shared
 * String adapter or the ImageAsset adapter and skipping unknown keys. While reading, fromJson
 * clears one bit of a mask per field found and then builds the result either with the plain
 * constructor or, when a field is absent, with Kotlin's synthetic default-arguments constructor
 * found by reflection and cached in constructorRef. toJson always writes all eight keys in a fixed
 * order.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HelpfulTipJsonAdapter(moshi: Moshi) : JsonAdapter<HelpfulTip>() {
    /**
     * The index that selectName returns is the position in this list, so the order here must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "type",
            "title",
            "description",
            "url",
            "image_content_id",
            "image_url",
            "contentful_image_asset",
        )

    /**
     * A single String adapter serves all seven string fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val imageAssetAdapter: JsonAdapter<ImageAsset> =
        moshi.adapter(
            ImageAsset::class.java,
            emptySet(),
            "contentfulImageAsset",
        )

    /**
     * Caches the reflected default-arguments constructor after its first lookup so later reads
     * skip the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<HelpfulTip>? = null

    override fun fromJson(reader: JsonReader): HelpfulTip {
        // Starts with every bit set; reading field i clears bit i for type through
        // contentfulImageAsset, while id never touches the mask because a missing id throws
        // instead.
        var mask: Int = -1
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var description: String? = null
        var url: String? = null
        var imageContentId: String? = null
        var imageUrl: String? = null
        var contentfulImageAsset: ImageAsset? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra server fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for any field throws here rather than falling back to
                    // a default.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    imageContentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageContentId", "image_content_id", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    contentfulImageAsset = imageAssetAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contentfulImageAsset", "contentful_image_asset", reader,
                    )
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()

        // Equality holds only when bit 0 is still set and bits 1 to 7 are all cleared, meaning
        // every field except id was present, so the plain constructor can take them all.
        if (mask == 0xffffff01.toInt()) {
            return HelpfulTip(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type as String,
                title = title as String,
                description = description as String,
                url = url as String,
                imageContentId = imageContentId as String,
                imageUrl = imageUrl as String,
                contentfulImageAsset = contentfulImageAsset as ImageAsset,
            )
        } else {
            // Example: JSON holding only id and title leaves the mask at 0xfffffffb, so this path
            // runs and the set bits tell the constructor which parameters take their defaults.
            val localConstructor: Constructor<HelpfulTip> = constructorRef ?: HelpfulTip::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                ImageAsset::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
                .also {
                    constructorRef = it
                }

            // The trailing null fills the marker parameter of the synthetic constructor.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type,
                title,
                description,
                url,
                imageContentId,
                imageUrl,
                contentfulImageAsset,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: HelpfulTip?,
    ) {
        // Null values need the nullSafe wrapper, which handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each key is written even when its value equals a default.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("image_content_id")
        stringAdapter.toJson(writer, value.imageContentId)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("contentful_image_asset")
        imageAssetAdapter.toJson(writer, value.contentfulImageAsset)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(HelpfulTip)")
        }
}
