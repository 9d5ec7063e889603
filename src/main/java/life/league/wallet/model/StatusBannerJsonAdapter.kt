/*
 * Converts StatusBanner to and from a JSON object with title, description and link keys. fromJson
 * reads the keys in any order, skips unknown ones and records in mask0 which keys were present.
 * toJson writes title, description and link in that order. When every key was present, fromJson
 * calls the plain constructor. Otherwise a constructor that takes the mask fills each absent
 * property with its declared default. That constructor is looked up reflectively on first need and
 * cached in constructorRef.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatusBannerJsonAdapter(moshi: Moshi) : JsonAdapter<StatusBanner>() {
    /**
     * selectName returns 0, 1 or 2 in this key order, which the when branches in fromJson rely on,
     * so reordering here must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "link")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(
                    String::class.java,
                    emptySet(),
                    "title",
            )

    /**
     * The link may be null, unlike title and description, whose null results fromJson rejects.
     */
    private val nullableBannerLinkAdapter: JsonAdapter<BannerLink?> =
            moshi.adapter(
                    BannerLink::class.java,
                    emptySet(),
                    "link",
            )

    override fun fromJson(reader: JsonReader): StatusBanner {
        var result0: String? = null
        var result1: String? = null
        var result2: BannerLink? = null
        // Each bit marks a property not yet read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for title throws instead of falling back to the empty-string
                    // default. Only an absent key gets the default.
                    result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    // Clearing bit 0 marks title as supplied. For example, if only title and link
                    // appear, mask0 ends as ~5 (-6), so description keeps its default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    result1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description", "description", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // A null link is kept as given, and a repeated key overwrites the earlier
                    // value.
                    result2 = nullableBannerLinkAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // ~7 means all three bits were cleared, so every key appeared and no defaults are needed.
        // The casts hold because branches 0 and 1 never store null.
        if (mask0 == 7.inv()) {
            return StatusBanner(
                    title = result0 as String,
                    description = result1 as String,
                    link = result2
            )
        } else {
            // The extra Int parameter receives mask0, and the constructor applies the default for
            // each bit still set. The marker argument is passed as null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<StatusBanner> =
                    this.constructorRef ?: StatusBanner::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, BannerLink::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Values for absent keys are null here but are not used, because their set mask bits
            // make the constructor use the defaults.
            return localConstructor.newInstance(
                    result0,
                    result1,
                    result2,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StatusBanner?) {
        // This adapter rejects null, so a nullable value has to go through nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("link")
        nullableBannerLinkAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

    override fun toString(): String =
            ("GeneratedJsonAdapter(StatusBanner)")

    /**
     * Volatile, so a constructor cached by one thread is visible to others. Two threads arriving
     * at the same time may each look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<StatusBanner>? = null
}
