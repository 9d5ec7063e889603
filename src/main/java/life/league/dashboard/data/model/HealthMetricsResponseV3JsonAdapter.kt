/*
 * Converts HealthMetricsResponseV3 to and from a JSON object keyed meta, data and links, with one
 * nested adapter per field created up front from the given Moshi. Reading tracks which of the two
 * defaulted fields arrived in a bit mask. If both arrived, it calls the primary constructor;
 * otherwise it calls Kotlin's defaults constructor, found once by reflection and kept in
 * constructorRef. Writing emits every field in the order meta, data, links.
 */
package life.league.dashboard.data.model

import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthMetricsResponseV3JsonAdapter(moshi: Moshi) : JsonAdapter<HealthMetricsResponseV3>() {
    /**
     * selectName returns each name's position here (0 meta, 1 data, 2 links) or -1 for a key not
     * listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "data", "links")

    private val healthMetricsMetaResponseV3Adapter: JsonAdapter<HealthMetricsMetaResponseV3> =
        MoshiAdapters.createJsonAdapter(
            moshi,
            HealthMetricsMetaResponseV3::class.java,
            "meta",
            "adapter(...)"
        )

    private val listOfHealthMetricsDataAttributesResponseV3Adapter:
        JsonAdapter<List<HealthMetricsDataAttributesResponseV3>> =
        MoshiAdapters.createJsonAdapter(
            moshi,
            Types.newParameterizedType(
                List::class.java,
                HealthMetricsDataAttributesResponseV3::class.java
            ),
            "data",
            "adapter(...)"
        )

    private val healthMetricsLinksResponseV3Adapter: JsonAdapter<HealthMetricsLinksResponseV3> =
        MoshiAdapters.createJsonAdapter(
            moshi,
            HealthMetricsLinksResponseV3::class.java,
            "links",
            "adapter(...)"
        )

    /**
     * The field is volatile so other threads see a stored lookup, though concurrent first uses of
     * the fallback path may repeat the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<HealthMetricsResponseV3>? = null

    override fun fromJson(reader: JsonReader): HealthMetricsResponseV3 {
        // Bits 0 and 2 stand for meta and links. A set bit means the value was not read and must
        // come from its default; data owns no bit because it has no default.
        var mask0 = -1
        var meta: HealthMetricsMetaResponseV3? = null
        var data: List<HealthMetricsDataAttributesResponseV3>? = null
        var links: HealthMetricsLinksResponseV3? = null

        reader.run {
            beginObject()
            // Keys may arrive in any order; if one repeats, the last value read is kept.
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unrecognised keys and their values are consumed and ignored.
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        meta = healthMetricsMetaResponseV3Adapter.fromJson(this)
                        // Present-but-null is an error here, distinct from absent, which would use
                        // the default.
                        if (meta == null) {
                            throw Util.unexpectedNull("meta", "meta", this)
                        }
                        mask0 = mask0 and 0x01.inv()
                    }
                    1 -> {
                        data = listOfHealthMetricsDataAttributesResponseV3Adapter.fromJson(this)
                        if (data == null) {
                            throw Util.unexpectedNull("data_", "data", this)
                        }
                    }
                    2 -> {
                        links = healthMetricsLinksResponseV3Adapter.fromJson(this)
                        if (links == null) {
                            throw Util.unexpectedNull("links", "links", this)
                        }
                        mask0 = mask0 and 0x04.inv()
                    }
                }
            }
            endObject()
        }

        // -1 and ~1 and ~4 equals -6, meaning both defaulted fields were supplied. For example,
        // {"meta":{},"data":[],"links":{}} takes this path.
        return if (mask0 == -6) {
            HealthMetricsResponseV3(
                meta as HealthMetricsMetaResponseV3,
                data ?: throw Util.missingProperty("data_", "data", reader),
                links as HealthMetricsLinksResponseV3
            )
        } else {
            val localConstructor = constructorRef ?:
                HealthMetricsResponseV3::class.java.getDeclaredConstructor(
                    HealthMetricsMetaResponseV3::class.java,
                    List::class.java,
                    HealthMetricsLinksResponseV3::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // If the input had only meta and data, mask0 is -2; bit 2 remains set, so links is
            // replaced by HealthMetricsLinksResponseV3(). The final null is passed for the
            // constructor's marker argument.
            localConstructor.newInstance(
                meta,
                data ?: throw Util.missingProperty("data_", "data", reader),
                links,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HealthMetricsResponseV3?): Unit {
        // Writing a null value throws; writing JSON null requires a nullSafe() wrapper around this
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            beginObject()
            name("meta")
            // All three fields are written whether they were parsed or defaulted.
            healthMetricsMetaResponseV3Adapter.toJson(this, value_.meta)
            name("data")
            listOfHealthMetricsDataAttributesResponseV3Adapter.toJson(this, value_.data)
            name("links")
            healthMetricsLinksResponseV3Adapter.toJson(this, value_.links)
            endObject()
        }
    }

    /**
     * Returns a fixed label naming the V3 target type, built by StringConcatUtils.
     */
    override fun toString(): String {
        return StringConcatUtils.build(45, "GeneratedJsonAdapter(HealthMetricsResponseV3)", "toString(...)")
}
}
