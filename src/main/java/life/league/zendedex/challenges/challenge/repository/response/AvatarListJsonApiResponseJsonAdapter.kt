/*
 * Reads and writes AvatarListJsonApiResponse as a JSON object whose "data" key holds the avatar
 * list, delegating the list to an adapter obtained from Moshi. fromJson clears bit 0 of mask0 when
 * "data" is read with a non-null value. When "data" is missing, the bit stays set and construction
 * goes through a cached reflective constructor, so the empty-list default applies.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AvatarListJsonApiResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AvatarListJsonApiResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * A Kotlin List and MutableList both map to java.util.List, so this parameterized type yields
     * an adapter for List<AvatarResponse>.
     */
    private val listOfAvatarResponseAdapter: JsonAdapter<List<AvatarResponse>> = moshi.adapter(
            Types.newParameterizedType(
            MutableList::class.java, AvatarResponse::class.java
    ),
            emptySet(), "avatars"
    )

    @Volatile
    private var constructorRef: Constructor<AvatarListJsonApiResponse>? = null

    override fun fromJson(reader: JsonReader): AvatarListJsonApiResponse {
        var avatars: List<AvatarResponse>? = null
        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    avatars = listOfAvatarResponseAdapter.fromJson(reader)
                    // An explicit "data": null throws instead of falling back to the empty
                    // default.
                    if (avatars == null) {
                        throw Util.unexpectedNull(
                                "avatars", "data", reader
                        )
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means "data" was read, so avatars is non-null and the cast holds.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return AvatarListJsonApiResponse(
                    avatars as List<AvatarResponse>
            )
        } else {
            val constructorRef_ = this.constructorRef
            val constructor = constructorRef_ ?: AvatarListJsonApiResponse::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Example: {} leaves avatars null and mask0 at -1. Bit 0 is set, so the constructor
            // substitutes the default empty list for avatars.
            return constructor.newInstance(avatars, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AvatarListJsonApiResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfAvatarResponseAdapter.toJson(writer, value.avatars)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AvatarListJsonApiResponse)"
    }
}
