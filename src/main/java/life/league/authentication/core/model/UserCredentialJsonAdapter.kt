/*
 * Converts UserCredential to and from a JSON object keyed user_id and phone_set. fromJson records
 * in a bit mask whether phone_set was read, then uses the plain constructor or a cached reflective
 * one that fills the default. toJson always writes both keys.
 */
package life.league.authentication.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserCredentialJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserCredential>() {
    /**
     * selectName returns indexes into this list, so the when branches depend on its order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "phone_set")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPhoneSet")

    override fun fromJson(reader: JsonReader): UserCredential {
        var userId0: String? = null
        var isPhoneSet1: Boolean? = null

        // Bit 1 is cleared once "phone_set" is read; a set bit means the default value is used
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for user_id throws here; a missing key throws after the
                    // loop.
                    userId0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
                }

                // Clearing bit 1 turns -1 into -3, even if the value read is null.
                1 -> isPhoneSet1 = nullableBooleanAdapter.fromJson(reader).also { mask0 = mask0 and 0xfffffffd.toInt() }
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -3 means phone_set was present, so the primary constructor needs no default.
        if (mask0 == -3) {
            @Suppress("UNCHECKED_CAST")
            return UserCredential(
                userId = userId0 ?: throw Util.missingProperty("userId", "user_id", reader),
                isPhoneSet = isPhoneSet1,
            )
        } else {
            // The synthetic constructor takes the mask and applies the default for phone_set; it
            // is looked up once and cached.
            @Suppress("UNCHECKED_CAST")

            return (this.constructorRef ?: UserCredential::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
                userId0 ?: throw Util.missingProperty("userId", "user_id", reader),
                isPhoneSet1,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserCredential?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("user_id")
            stringAdapter.toJson(this, value_.userId)
            name("phone_set")
            nullableBooleanAdapter.toJson(this, value_.isPhoneSet)
            endObject()
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(capacity = 36) { append("GeneratedJsonAdapter").append('(').append("UserCredential").append(')') }

    /**
     * Volatile so other threads see the cached constructor; racing first calls may each look it
     * up.
     */
    @Volatile
    private var constructorRef: Constructor<UserCredential>? = null
}
