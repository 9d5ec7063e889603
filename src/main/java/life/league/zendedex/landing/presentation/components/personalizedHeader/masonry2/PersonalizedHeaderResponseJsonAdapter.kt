/*
 * Converts PersonalizedHeaderResponse to and from a JSON object with the keys title, subtitle and
 * avatar, using Moshi. Reading matches each key against a fixed options table, hands the value to
 * a per-type adapter, rejects a JSON null, and records which keys arrived in a bit mask. Writing
 * emits all three keys in a fixed order. A reflected constructor is looked up on first need and
 * cached for the case where some keys are missing.
 */
package life.league.zendedex.landing.presentation.components.personalizedHeader.masonry2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PersonalizedHeaderResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PersonalizedHeaderResponse>() {
    /**
     * The index order here (0 title, 1 subtitle, 2 avatar) must match the branches in fromJson and
     * the mask bit each branch clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            *listOf(
                "title",
                "subtitle",
                "avatar",
            ).toTypedArray()
        )

    /**
     * One String adapter serves both title and subtitle.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val personalizedHeaderAvatarResponseAdapter: JsonAdapter<PersonalizedHeaderAvatarResponse> =
        moshi.adapter(PersonalizedHeaderAvatarResponse::class.java, emptySet(), "avatar")

    @Volatile
    private var constructorRef: Constructor<PersonalizedHeaderResponse>? = null

    override fun toString(): String = buildString(48) {
        this.append("GeneratedJsonAdapter(").append("PersonalizedHeaderResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PersonalizedHeaderResponse {
        var title_0: String? = null
        var subtitle_1: String? = null
        var avatar_2: PersonalizedHeaderAvatarResponse? = null
        // One cleared bit per property that was read; set bits mean "use the default value".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title_0 = stringAdapter.fromJson(reader)
                    title_0 ?: throw Util.unexpectedNull("title", "title", reader)
                    // Each branch clears its own bit, so a key that appears twice is read again
                    // and the later value wins.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    subtitle_1 = stringAdapter.fromJson(reader)
                    subtitle_1 ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    avatar_2 = personalizedHeaderAvatarResponseAdapter.fromJson(reader)
                    avatar_2 ?: throw Util.unexpectedNull("avatar", "avatar", reader)
                    mask0 = mask0 and 4.inv()
                }
                else -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        // 7.inv() means bits 0 to 2 are all cleared. For example, with subtitle missing, -1 with
        // bits 0 and 2 cleared is -6, which differs from 7.inv(), so the reflective path below
        // runs.
        if (mask0 == 7.inv()) {
            // Every property was present, so the primary constructor can be used directly.
            return PersonalizedHeaderResponse(
                title_0 as String,
                subtitle_1 as String,
                avatar_2 as PersonalizedHeaderAvatarResponse
            )
        }
        // The trailing Int carries the mask, and the marker argument, passed as null, selects the
        // constructor that fills in defaults. If PersonalizedHeaderResponse has no such
        // constructor, getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<PersonalizedHeaderResponse> =
            this.constructorRef ?: PersonalizedHeaderResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                PersonalizedHeaderAvatarResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Missing properties arrive as null, and the bits still set in mask0 tell the constructor
        // which of them to replace with defaults.
        return localConstructor.newInstance(
            title_0,
            subtitle_1,
            avatar_2,
            mask0,
            null
        )
    }

    /**
     * Null values are refused here, so callers that need them must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PersonalizedHeaderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("avatar")
        personalizedHeaderAvatarResponseAdapter.toJson(writer, value_.avatar)
        writer.endObject()
    }
}
