/*
 * Reads and writes MasonryBanner with Moshi's streaming reader and writer, mapping six snake_case
 * JSON keys to constructor parameters. fromJson accepts keys in any order and records in a bit
 * mask which defaulted fields were present. It then calls the plain constructor when all four were
 * seen, or else the Kotlin default-arguments constructor, found by reflection and cached. Both
 * directions share the string adapters built from the Moshi instance at construction.
 */
package life.league.sharedcommon.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryBanner>() {
    /**
     * selectName returns the index in this list, so the when branches 0 to 5 must stay in the same
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_label",
            "heading", "description", "action_button_label", "action_button_url",
            "image")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "bannerType")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "image")

    /**
     * The cached reflective constructor is volatile so other threads see it; a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryBanner>? = null

    override fun fromJson(reader: JsonReader): MasonryBanner {
        var bannerType: String? = null
        var title: String? = null
        var description: String? = null
        var actionLabel: String? = null
        var actionUrl: String? = null
        var image: String? = null

        reader.beginObject()
        // A set bit marks a parameter that was not read and takes its default value
        var mask = -1
        while (reader.hasNext()) {
            // Keys missing from options come back as -1, and their values are skipped, so extra
            // fields do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    bannerType = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null String is rejected rather than replaced
                    // by the default.
                    if (bannerType == null) {
                        throw Util.unexpectedNull("bannerType", "current_label", reader)
                    }
                    // Clearing bit 0 marks bannerType as read; title, description and actionLabel
                    // clear bits 1, 2 and 3 the same way.
                    mask = mask and 1.inv()
                    continue
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "heading", reader)
                    }
                    mask = mask and 2.inv()
                    continue
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull(
                                "description", "description",
                                reader
                        )
                    }
                    mask = mask and 4.inv()
                    continue
                }
                3 -> {
                   actionLabel = stringAdapter.fromJson(reader)
                    if (actionLabel == null) {
                        throw Util.unexpectedNull("actionLabel", "action_button_label", reader)
                    }
                    mask = mask and 8.inv()
                    continue
                }
                4 -> {
                   actionUrl = stringAdapter.fromJson(reader)
                    if (actionUrl == null) {
                        throw Util.unexpectedNull("actionUrl", "action_button_url", reader)
                    }
                    // actionUrl has no default, so it clears no mask bit; its absence is checked
                    // after the object ends.
                    continue
                }
                5 -> {
                    // image may be null or absent, and then it stays null.
                    image = nullableStringAdapter.fromJson(reader)
                    continue
                }
                else -> continue
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, so all defaulted fields were read and the
        // casts cannot fail. Example: only heading and action_button_url present gives mask -3,
        // which falls through to the default constructor.
        if (mask == -16) {
            return MasonryBanner(
                    bannerType as String,
                    title as String,
                    description as String,
                    actionLabel as String,
                    actionUrl ?: throw Util.missingProperty("actionUrl", "action_button_url", reader),
                    image
            )
        }
        var localConstructor: Constructor<MasonryBanner>? = constructorRef
        if (localConstructor == null) {
            // The synthetic constructor takes the six fields plus the mask and a marker. Set bits
            // make it use the declared defaults, so a missing bannerType, description or
            // actionLabel becomes an empty string.
            localConstructor = MasonryBanner::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }
        // This is checked before newInstance so that a missing action_button_url is reported with
        // its JSON key and reader path.
        if (actionUrl == null) {
            throw Util.missingProperty("actionUrl", "action_button_url", reader)
        }
        return localConstructor.newInstance(
                bannerType,
                title,
                description,
                actionLabel,
                actionUrl,
                image,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MasonryBanner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written each time, in the order of options, with image going through
        // the nullable adapter.
        writer.beginObject()
        writer.name("current_label")
        stringAdapter.toJson(writer, value_.bannerType)
        writer.name("heading")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("action_button_label")
        stringAdapter.toJson(writer, value_.actionLabel)
        writer.name("action_button_url")
        stringAdapter.toJson(writer, value_.actionUrl)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("MasonryBanner").append(')').toString()
    }
}
