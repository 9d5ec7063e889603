/*
 * Converts HealthActivitiesCategoryHeader objects to and from JSON objects keyed titleResId,
 * descriptionResId and status. fromJson records in a bit mask which defaulted keys were read, then
 * uses the mask to choose the plain constructor or a cached reflective one that supplies defaults.
 * titleResId has no default, so a missing titleResId throws instead. toJson writes all three keys
 * in a fixed order.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthActivitiesCategoryHeaderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthActivitiesCategoryHeader>() {
    /**
     * The indices 0 to 2 that selectName returns follow this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("titleResId", "descriptionResId", "status")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "titleResId")

    /**
     * Uses the object Int type, so a JSON null is accepted for descriptionResId, unlike with the
     * primitive adapter above.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "descriptionResId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<HealthActivitiesCategoryHeader>? = null

    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("HealthActivitiesCategoryHeader").append(')') }

    override fun fromJson(reader: JsonReader): HealthActivitiesCategoryHeader {
        // Bit 1 stands for descriptionResId and bit 2 for status. Bit 0 belongs to titleResId,
        // which has no default, so that bit is never cleared.
        var mask0 = -1
        var titleResId: Int? = null
        var descriptionResId: Int? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // No mask bit is cleared here; the only sign that titleResId was seen is that
                    // it is non-null.
                    titleResId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleResId", "titleResId", reader)
                }

                1 -> {
                    descriptionResId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // With both defaulted keys read, -1 with bits 1 and 2 cleared gives 0xfffffff9. For
        // {"titleResId":5} the mask stays -1, and the reflective path gives a null description and
        // an empty status.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return HealthActivitiesCategoryHeader(
                titleResId = titleResId ?: throw Util.missingProperty("titleResId", "titleResId", reader),
                descriptionResId = descriptionResId,
                status = status as String,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<HealthActivitiesCategoryHeader> =
                this.constructorRef ?: HealthActivitiesCategoryHeader::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // The arguments follow the synthetic constructor's order: the three values, then the
            // mask, then null for the marker.
            return localConstructor.newInstance(
                titleResId ?: throw Util.missingProperty("titleResId", "titleResId", reader),
                descriptionResId,
                status,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HealthActivitiesCategoryHeader?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("titleResId")
        intAdapter.toJson(writer, value_.titleResId)
        writer.name("descriptionResId")
        nullableIntAdapter.toJson(writer, value_.descriptionResId)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
