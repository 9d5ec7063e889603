/*
 * Converts HealthProgramStart to and from a JSON object with the single key
 * content_for_users_state, passing the nested value to a FullScreenContent adapter taken from
 * Moshi. fromJson records in one mask bit whether the key appeared. If it did, the primary
 * constructor receives the decoded value; if not, a cached reflective call to the Kotlin
 * constructor that takes a default mask supplies the property's default. toJson always writes the
 * key.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HealthProgramStartJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthProgramStart>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content_for_users_state")

    private val nullableFullScreenContentAdapter: JsonAdapter<FullScreenContent?> =
            moshi.adapter(FullScreenContent::class.java, emptySet(), "contentForUsersState")

    @Volatile
    private var constructorRef: Constructor<HealthProgramStart>? = null

    override fun fromJson(reader: JsonReader): HealthProgramStart {
        var contentForUsersState: FullScreenContent? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is kept as null and still clears bit 0, so it counts as present.
                    contentForUsersState = nullableFullScreenContentAdapter.fromJson(reader)

                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with only bit 0 cleared, meaning the key was read. An empty object {}
        // keeps mask0 at -1 and takes the else branch.
        if (mask0 == 0xfffffffe.toInt()) {
            return HealthProgramStart(
                contentForUsersState
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<HealthProgramStart> = this.constructorRef ?:
                HealthProgramStart::class.java.getDeclaredConstructor(FullScreenContent::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            return localConstructor.newInstance(
                contentForUsersState,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HealthProgramStart?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_for_users_state")
        nullableFullScreenContentAdapter.toJson(writer, value_.contentForUsersState)
        writer.endObject()
    }

    /**
     * 40 is the exact length of GeneratedJsonAdapter(HealthProgramStart): 21 + 18 + 1 characters.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("HealthProgramStart")
        append(')')
    }
}
