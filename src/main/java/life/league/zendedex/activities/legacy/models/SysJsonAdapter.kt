/*
 * Reads and writes Sys as a JSON object keyed by id, type, linkType, createdAt, updatedAt,
 * revision, contentType and space. fromJson walks the object once, storing each recognized value
 * and clearing that field's bit in a mask. It then builds Sys either directly or through the data
 * class's defaults constructor, so absent keys fall back to their declared defaults. Both
 * directions share per-type adapters fetched from the Moshi instance at construction. The defaults
 * constructor is looked up by reflection once and then cached.
 */
package life.league.zendedex.activities.legacy.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class SysJsonAdapter(moshi: Moshi) : JsonAdapter<Sys>() {
    /**
     * Key order here fixes the indices selectName returns, which the branches in fromJson rely on;
     * reordering one without the other mismaps fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "type",
            "linkType",
            "createdAt",
            "updatedAt",
            "revision",
            "contentType",
            "space",
        )

    /**
     * One string adapter serves all five string fields in both directions.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "iD",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "revision",
        )

    private val nullableContentTypeAdapter: JsonAdapter<ContentType?> =
        moshi.adapter(
            ContentType::class.java,
            emptySet(),
            "contentType",
        )

    private val nullableSpaceAdapter: JsonAdapter<Space?> =
        moshi.adapter(
            Space::class.java,
            emptySet(),
            "space",
        )

    /**
     * Cached reflective defaults constructor; it is volatile so a lookup done on one thread is
     * seen by others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Sys>? = null

    override fun toString(): String = buildString(25) { append("GeneratedJsonAdapter(Sys)") }

    override fun fromJson(reader: JsonReader): Sys {
        reader.beginObject()
        var iD: String? = null
        var type: String? = null
        var linkType: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        // Starts at 0 rather than null, but when revision is absent its mask bit stays set, so the
        // constructor substitutes the declared default anyway.
        var revision: Int? = 0
        var contentType: ContentType? = null
        var space: Space? = null
        // All bits start set, and each branch clears the bit of its field, so a set bit among the
        // low eight means that key never appeared.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-null field throws instead of falling back to
                    // the default.
                    iD = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "iD",
                            "id",
                            reader,
                        )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    linkType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "linkType",
                            "linkType",
                            reader,
                        )
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "createdAt",
                            "createdAt",
                            reader,
                        )
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "updatedAt",
                            "updatedAt",
                            reader,
                        )
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    revision = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "revision",
                            "revision",
                            reader,
                        )
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    // Nullable fields accept an explicit null and still clear their bit, so the
                    // null is kept rather than replaced by the default.
                    contentType = nullableContentTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    space = nullableSpaceAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                -1 -> {
                    // Unknown keys are consumed and ignored so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Seeing all eight keys clears exactly the low eight bits, leaving 0xffffff00; only then
        // can every value go straight into the primary constructor.
        return if (mask0 == 0xffffff00.toInt()) {
            Sys(
                iD = iD!!,
                type = type!!,
                linkType = linkType!!,
                createdAt = createdAt!!,
                updatedAt = updatedAt!!,
                revision = revision!!,
                contentType = contentType,
                space = space,
            )
        } else {
            // For example, a payload with only id and revision leaves bits 1 to 4, 6 and 7 set,
            // and the defaults constructor uses those bits to apply declared defaults for the
            // other six fields.
            val localConstructor: Constructor<Sys> =
                this.constructorRef ?: Sys::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        ContentType::class.java,
                        Space::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                iD,
                type,
                linkType,
                createdAt,
                updatedAt,
                revision,
                contentType,
                space,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        sys: Sys?,
    ) {
        // A non-null Sys is required here; callers writing nullable values must wrap the adapter
        // with nullSafe.
        if (sys == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the options order, even when its value equals the default.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, sys.iD)
        writer.name("type")
        stringAdapter.toJson(writer, sys.type)
        writer.name("linkType")
        stringAdapter.toJson(writer, sys.linkType)
        writer.name("createdAt")
        stringAdapter.toJson(writer, sys.createdAt)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, sys.updatedAt)
        writer.name("revision")
        intAdapter.toJson(writer, sys.revision)
        writer.name("contentType")
        nullableContentTypeAdapter.toJson(writer, sys.contentType)
        writer.name("space")
        nullableSpaceAdapter.toJson(writer, sys.space)
        writer.endObject()
    }
}
