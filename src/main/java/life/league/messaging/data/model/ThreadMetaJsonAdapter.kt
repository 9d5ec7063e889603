/*
 * Converts between ThreadMeta and JSON objects that carry a single "unreadCount" key, using
 * Moshi's Int adapter for the value. fromJson reads the object and records in a bitmask whether
 * the key appeared. It then either calls the plain constructor or uses Kotlin's default-argument
 * constructor, which it finds by reflection and caches in constructorRef. toJson always writes the
 * one key.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ThreadMetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ThreadMeta>() {
    /**
     * Index 0 in these options is the branch 0 in fromJson, so the list and the when branches must
     * stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unreadCount")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "unreadCount",
        )

    @Volatile
    private var constructorRef: Constructor<ThreadMeta>? = null

    override fun fromJson(reader: JsonReader): ThreadMeta {
        var unreadCount: Int? = 0
        reader.beginObject()
        // All bits start set. Clearing bit 0 records that unreadCount came from JSON, so a final
        // value of -2 means the key was present and no default is needed.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default. A
                    // repeated key overwrites the earlier value.
                    unreadCount =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "unreadCount",
                            "unreadCount",
                            reader,
                        )
                    mask0 = mask0 and 0x1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return ThreadMeta(
                unreadCount = unreadCount!!,
            )
        } else {
            // Reached only when unreadCount was absent. Bit 0 is still set, so the
            // default-argument constructor uses ThreadMeta's own default and ignores the 0 passed
            // in. The lookup is cached, but concurrent first calls may each perform it.
            val localConstructor: Constructor<ThreadMeta> =
                this.constructorRef ?: ThreadMeta::class
                    .java
                    .getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                unreadCount,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ThreadMeta?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("unreadCount")
        intAdapter.toJson(writer, value_.unreadCount)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ThreadMeta").append(')')
    }
}
