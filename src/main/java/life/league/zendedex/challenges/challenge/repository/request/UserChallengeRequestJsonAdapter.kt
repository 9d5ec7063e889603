/*
 * Converts UserChallengeRequest values to and from JSON objects with Moshi. fromJson walks the
 * object's keys, matches each against options by index, reads the values through the shared string
 * and boolean adapters, and rejects explicit nulls. Only id is tracked in mask0, so the other four
 * fields must be present or reading fails. When id was read, the class constructor is called
 * directly; otherwise a constructor taking the mask is looked up by reflection and cached in
 * constructorRef. toJson writes the same five keys in a fixed order, with challengeId under the
 * JSON key "challenge".
 */
package life.league.zendedex.challenges.challenge.repository.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UserChallengeRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UserChallengeRequest>() {

    /**
     * The position of each name here is the index selectName returns, so reordering these strings
     * changes which branch of fromJson handles which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "enrollmentStatus", "termsAndConditionsAccepted",
            "challengeMode", "challenge"
    )

    /**
     * One adapter serves all four string fields, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(), "id"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(), "termsAndConditionsAccepted"
    )

    /**
     * The constructor is looked up lazily on the first read that lacks id. Volatile makes a stored
     * reference visible to other threads; a race at worst repeats the lookup and stores the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UserChallengeRequest>? = null

    override fun fromJson(reader: JsonReader): UserChallengeRequest {
        var id: String? = null
        var enrollmentStatus: String? = null
        var termsAndConditionsAccepted: Boolean? = null
        var challengeMode: String? = null
        var challengeId: String? = null
        reader.beginObject()
        // All bits start set. Only bit 0 (id) is ever cleared, so after the loop mask0 is either
        // -1 (id absent) or 0xfffffffe (id read).
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both name and value of an unknown key are consumed so the loop stays aligned
                    // on the next key.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is treated as an error here, not as an absent key, so it never
                    // falls back to a default.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                                "id", "id", reader
                        )
                    }
                    // Clearing bit 0 records that id was supplied; this happens only after the
                    // null check, so a cleared bit guarantees id is non-null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // This field, like the next three, clears no mask bit; if its key is absent,
                    // the missingProperty check at construction time throws.
                    enrollmentStatus = stringAdapter.fromJson(reader)
                    if (enrollmentStatus == null) {
                        throw Util.unexpectedNull(
                                "enrollmentStatus", "enrollmentStatus", reader
                        )
                    }
                }
                2 -> {
                    termsAndConditionsAccepted = booleanAdapter.fromJson(reader)
                    if (termsAndConditionsAccepted == null) {
                        throw Util.unexpectedNull(
                                "termsAndConditionsAccepted", "termsAndConditionsAccepted", reader
                        )
                    }
                }
                3 -> {
                    challengeMode = stringAdapter.fromJson(reader)
                    if (challengeMode == null) {
                        throw Util.unexpectedNull(
                                "challengeMode", "challengeMode", reader
                        )
                    }
                }
                4 -> {
                    // The JSON key "challenge" fills the challengeId property; the error names
                    // both.
                    challengeId = stringAdapter.fromJson(reader)
                    if (challengeId == null) {
                        throw Util.unexpectedNull(
                                "challengeId", "challenge", reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // With bit 0 cleared, id is known non-null, so the cast cannot fail.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return UserChallengeRequest(
                    id = id as String,
                    enrollmentStatus = enrollmentStatus ?: throw Util.missingProperty(
                            "enrollmentStatus", "enrollmentStatus", reader
                    ),
                    termsAndConditionsAccepted = termsAndConditionsAccepted ?: throw Util.missingProperty(
                            "termsAndConditionsAccepted", "termsAndConditionsAccepted", reader
                    ),
                    challengeMode = challengeMode ?: throw Util.missingProperty(
                            "challengeMode", "challengeMode", reader
                    ),
                    challengeId = challengeId ?: throw Util.missingProperty(
                            "challengeId", "challenge", reader
                    )
            )
        } else {
            val constructorRef_ = this.constructorRef
            // The parameter types must match the class's declared constructor exactly: five field
            // types, then the int mask, then the marker type. Otherwise getDeclaredConstructor
            // throws NoSuchMethodException.
            val constructor = constructorRef_ ?: UserChallengeRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // id may be null on this path. mask0 still has bit 0 set, telling the constructor id
            // was not supplied, and the trailing null fills the marker parameter.
            return constructor.newInstance(
                    id,
                    enrollmentStatus ?: throw Util.missingProperty(
                            "enrollmentStatus",
                            "enrollmentStatus",
                            reader
                    ),
                    termsAndConditionsAccepted ?: throw Util.missingProperty(
                            "termsAndConditionsAccepted",
                            "termsAndConditionsAccepted",
                            reader
                    ),
                    challengeMode ?: throw Util.missingProperty(
                            "challengeMode", "challengeMode", reader
                    ),
                    challengeId ?: throw Util.missingProperty(
                            "challengeId",
                            "challenge",
                            reader
                    ),
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value throws rather than writing JSON null; callers needing nulls wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: UserChallengeRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("enrollmentStatus")
        stringAdapter.toJson(writer, value.enrollmentStatus)
        writer.name("termsAndConditionsAccepted")
        booleanAdapter.toJson(writer, value.termsAndConditionsAccepted)
        writer.name("challengeMode")
        stringAdapter.toJson(writer, value.challengeMode)
        writer.name("challenge")
        stringAdapter.toJson(writer, value.challengeId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserChallengeRequest)"
    }
}
