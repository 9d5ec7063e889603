/*
 * Converts MasonryTextLargeVisualAttributes to and from JSON with Moshi. Reading walks the object
 * once and matches each key against a fixed options list. Each value goes into a local, and one
 * bit of a mask is cleared for each property seen. If every property arrived, the primary
 * constructor is called; otherwise a cached, reflected default-arguments constructor receives the
 * mask and fills in the missing defaults. Writing always emits all seven keys in one fixed order.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryTextLargeVisualAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryTextLargeVisualAttributes>() {
    /**
     * Each key's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "description", "overline", "image",
        "image_alt_text", "link_url", "badges",
    )

    /**
     * One String adapter serves all six string properties, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "title",
    )

    private val listOfMasonryWidgetBadgeModelAdapter: JsonAdapter<List<MasonryWidgetBadgeModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MasonryWidgetBadgeModel::class.java,
            ),
            emptySet(), "badges",
        )

    @Volatile
    private var constructorRef: Constructor<MasonryTextLargeVisualAttributes>? = null

    @Suppress(
        "VARIABLE_TYPE_MISMATCH_ON_INLINED_LAMBDA",
        "VARIABLE_TYPE_MISMATCH_ON_LAMBDA",
        "LocalVariableName",
        "PropertyName",
    )
    override fun fromJson(reader: JsonReader): MasonryTextLargeVisualAttributes {
        // A local still null after parsing means its key was absent, since explicit JSON nulls
        // throw below.
        var localTitle: String? = null
        var localDescription: String? = null
        var localEyebrow: String? = null
        var localImageUrl: String? = null
        var localImageContentDescription: String? = null
        var localDeeplinkUrl: String? = null
        var localBadges: List<MasonryWidgetBadgeModel>? = null
        // Each bit still set marks a property absent from the JSON, so its default is used
        var localMask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped with their value; a repeated key is read again
            // and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws a JsonDataException naming both the property and the JSON
                    // key; only an absent key gets the default.
                    localTitle = stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader,
                    )
                    // Bits 0x1 to 0x40 follow the constructor parameter order, which is how the
                    // default-arguments constructor reads the mask.
                    localMask0 = localMask0 and 1.inv()
                }

                1 -> {
                    localDescription = stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader,
                    )
                    localMask0 = localMask0 and 2.inv()
                }

                2 -> {
                    localEyebrow = stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "eyebrow",
                        "overline",
                        reader,
                    )
                    localMask0 = localMask0 and 4.inv()
                }

                3 -> {
                    localImageUrl = stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "imageUrl",
                        "image",
                        reader,
                    )
                    localMask0 = localMask0 and 0x8.inv()
                }

                4 -> {
                    localImageContentDescription = stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "imageContentDescription",
                        "image_alt_text",
                        reader,
                    )
                    localMask0 = localMask0 and 0x10.inv()
                }

                5 -> {
                    localDeeplinkUrl = stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "deeplinkUrl",
                        "link_url",
                        reader,
                    )
                    localMask0 = localMask0 and 0x20.inv()
                }

                6 -> {
                    localBadges = listOfMasonryWidgetBadgeModelAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "badges",
                        "badges",
                        reader,
                    )
                    localMask0 = localMask0 and 0x40.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the seven low bits of -1 leaves -128, so this holds exactly when all seven keys
        // were read; a missing title leaves bit 0 set, giving -127.
        if (localMask0 == -128) {
            // Each cast holds because every local was assigned a non-null value on this path.
            return MasonryTextLargeVisualAttributes(
                localTitle as String,
                localDescription as String,
                localEyebrow as String,
                localImageUrl as String,
                localImageContentDescription as String,
                localDeeplinkUrl as String,
                localBadges as List<MasonryWidgetBadgeModel>,
            )
        }
        // Looks up Kotlin's synthetic default-arguments constructor: the seven properties, then
        // the mask as a primitive int, then a marker parameter.
        val localConstructorRef = constructorRef
            ?: MasonryTextLargeVisualAttributes::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
                .also { constructorRef = it }
        // Set mask bits make the constructor use defaults, so nulls passed for absent properties
        // are ignored; the marker gets null.
        return localConstructorRef.newInstance(
            localTitle,
            localDescription,
            localEyebrow,
            localImageUrl,
            localImageContentDescription,
            localDeeplinkUrl,
            localBadges,
            localMask0,
            null,
        )
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun toJson(writer: JsonWriter, value_: MasonryTextLargeVisualAttributes?) {
        // Wrapping this adapter with nullSafe() writes a JSON null instead of throwing.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Empty strings and lists are written too, under the same wire names the reader accepts.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("overline")
        stringAdapter.toJson(writer, value_.eyebrow)
        writer.name("image")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("image_alt_text")
        stringAdapter.toJson(writer, value_.imageContentDescription)
        writer.name("link_url")
        stringAdapter.toJson(writer, value_.deeplinkUrl)
        writer.name("badges")
        listOfMasonryWidgetBadgeModelAdapter.toJson(writer, value_.badges)
        writer.endObject()
    }

    /**
     * 54 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("MasonryTextLargeVisualAttributes").append(')')
    }
}
