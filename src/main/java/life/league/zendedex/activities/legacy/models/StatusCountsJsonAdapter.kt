/*
 * Reads and writes StatusCounts as a JSON object with five integer keys, all handled by one Int
 * adapter from Moshi. While reading, each recognised key stores its value and clears its own bit
 * in a mask. The final mask picks either the plain constructor, when all five keys appeared, or a
 * defaults constructor found by reflection and cached in constructorRef. Writing always emits the
 * same five keys in a fixed order, without missed.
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
class StatusCountsJsonAdapter(
    moshi: Moshi,
): JsonAdapter<StatusCounts>() {

    /**
     * Each name's position is the index selectName returns, and both the fromJson branch and the
     * bit it clears depend on it, so reordering means changing all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "active",
        "upcoming",
        "completed",
        "removed",
        "expired"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "active")

    @Volatile
    private var constructorRef: Constructor<StatusCounts>? = null

    override fun fromJson(reader: JsonReader): StatusCounts {
        var active = 0
        var upcoming = 0
        var completed = 0
        var removed = 0
        var expired = 0
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If any count reads as null, parsing stops with an exception instead of
                    // falling back to 0.
                    active = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("active", "active", reader)
                    // Bits 0 to 4 belong to active, upcoming, completed, removed and expired, in
                    // that order, and each mask constant clears exactly one of them.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    upcoming = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("upcoming", "upcoming", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    completed = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("completed", "completed", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    removed = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("removed", "removed", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    expired = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expired", "expired", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys and their values are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means all five low bits were cleared. For example, a body with only active
        // and completed leaves the mask at 0xfffffffa, so the else branch runs and upcoming,
        // removed and expired get their default 0.
        return if (mask0 == 0xffffffe0.toInt()) {
            StatusCounts(
                active = active,
                upcoming = upcoming,
                completed = completed,
                removed = removed,
                expired = expired,
            )
        } else {
            // Looks up the constructor taking five ints, the mask and a marker, which Kotlin uses
            // to apply the default to each parameter whose mask bit is still set; the marker is
            // passed as null.
            val localConstructor: Constructor<StatusCounts> =
                this.constructorRef ?: 
                    StatusCounts::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                active,
                upcoming,
                completed,
                removed,
                expired,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StatusCounts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        intAdapter.toJson(writer, value_.active)

        writer.name("upcoming")
        intAdapter.toJson(writer, value_.upcoming)

        writer.name("completed")
        intAdapter.toJson(writer, value_.completed)

        writer.name("removed")
        intAdapter.toJson(writer, value_.removed)

        writer.name("expired")
        intAdapter.toJson(writer, value_.expired)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(34) { append("GeneratedJsonAdapter(StatusCounts)") }
    }
}
