/*
 * Converts AuthInfo to and from JSON with Moshi, reading and writing strings through one shared
 * nullable string adapter. While reading, a bitmask tracks which of the seven keys appeared. When
 * all seven keys are present, the adapter calls the primary constructor directly. Otherwise it
 * calls Kotlin's synthetic defaults constructor, found by reflection and cached, so absent
 * properties take their declared defaults. Writing emits the same seven keys in a fixed order.
 */
package life.league.networking.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [AuthInfo].
 */
class AuthInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("session_id", "device_token", "jwt", "appVersion", "pushToken", "role", "user_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sessionId")

    @Volatile
    private var constructorRef: Constructor<AuthInfo>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("AuthInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthInfo {
        var sessionId: String? = null
        var deviceToken: String? = null
        var jwt: String? = null
        var appVersion: String? = null
        var pushToken: String? = null
        var role: String? = null
        var userId: String? = null
        // Each bit cleared marks a property read from JSON; set bits fall back to the constructor defaults
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name not listed.
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the property gets null rather
                    // than its default.
                    sessionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    deviceToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    jwt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    appVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    pushToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    role = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // Skipping both the name and the value lets extra keys pass without failing
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -1 with the low seven bits cleared is -128, meaning every key was read. If "role" were
        // missing, its 0x20 bit would stay set, giving -96, and the defaults constructor below
        // would be used instead.
        if (mask == -128) {
            return AuthInfo(
                sessionId,
                deviceToken,
                jwt,
                appVersion,
                pushToken,
                role,
                userId
            )
        }

        // This looks up the synthetic constructor taking seven strings, the int mask and a marker.
        // Concurrent callers may both look it up, but they store the same constructor.
        val localConstructor: Constructor<AuthInfo> = this.constructorRef
            ?: AuthInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Set bits in the mask tell the synthetic constructor which parameters to replace with
        // defaults. The marker argument is passed as null.
        return localConstructor.newInstance(
            sessionId,
            deviceToken,
            jwt,
            appVersion,
            pushToken,
            role,
            userId,
            mask,
            null
        )
    }

    /**
     * Null property values go through the nullable adapter, so whether their keys appear depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AuthInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("session_id")
        nullableStringAdapter.toJson(writer, value.sessionId)
        writer.name("device_token")
        nullableStringAdapter.toJson(writer, value.deviceToken)
        writer.name("jwt")
        nullableStringAdapter.toJson(writer, value.jwt)
        writer.name("appVersion")
        nullableStringAdapter.toJson(writer, value.appVersion)
        writer.name("pushToken")
        nullableStringAdapter.toJson(writer, value.pushToken)
        writer.name("role")
        nullableStringAdapter.toJson(writer, value.role)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)

        writer.endObject()
    }
}
