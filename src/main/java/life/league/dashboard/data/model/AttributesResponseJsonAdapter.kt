/*
 * Converts AttributesResponse to and from JSON with Moshi, using one delegate adapter per property
 * type. fromJson reads each key into a nullable local and records in a bit mask which defaulted
 * parameters were present. It then builds the object with the plain constructor, or, when a
 * default is needed, with Kotlin's default-arguments constructor, found by reflection and cached
 * in constructorRef. toJson writes all seven keys in a fixed order. Missing or null values for the
 * required keys type and timestamp raise Moshi errors.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date
import life.league.devicescontract.model.DevicesDataType

class AttributesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttributesResponse>() {
    /**
     * Order matters: selectName returns the index of the matched name, so branches 0 to 6 in
     * fromJson follow this list exactly, and unknown keys yield -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "type",
            "source",
            "unit",
            "value",
            "trend",
            "timestamp",
        )

    /**
     * Shared by id and unit, both of which may be null in JSON.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )!!

    private val devicesDataTypeAdapter: JsonAdapter<DevicesDataType> =
        moshi.adapter(
            DevicesDataType::class.java,
            emptySet(),
            "dataType",
        )!!

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "source",
        )!!

    /**
     * The boxed Float class is used so that a JSON null can come back as null instead of a
     * primitive.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "value",
        )!!

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "trend",
        )!!

    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(
            Date::class.java,
            emptySet(),
            "lastSynced",
        )!!

    /**
     * Filled lazily by the first read that needs defaults. It is volatile so other threads see the
     * cached constructor; if two threads race, each stores an equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AttributesResponse>? = null

    override fun fromJson(reader: JsonReader): AttributesResponse {
        reader.beginObject()
        var id: String? = null
        // All bits start set, and a bit is cleared when its defaulted parameter is read: bit 0 for
        // id (parameter 0) and bit 2 for source (parameter 2).
        var mask = -1
        var dataType: DevicesDataType? = null
        var source: String? = null
        var unit: String? = null
        var value: Float? = null
        var trend: Double? = null
        var lastSynced: Date? = null
        while (reader.hasNext()) {
            // A repeated key is read again, and its later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped, name and value, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    // An explicit JSON null still counts as present and clears bit 0, so id is
                    // taken from JSON rather than from its default.
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                    continue
                }
                1 -> {
                    dataType =
                        devicesDataTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "dataType",
                                "type",
                                reader,
                            )
                }
                2 -> {
                    // source is non-null in the model, so a JSON null is rejected here instead of
                    // being replaced by the empty-string default.
                    source =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "source",
                                "source",
                                reader,
                            )
                    mask = mask and 4.inv()
                    continue
                }
                3 -> {
                    // unit, value and trend have no defaults and accept null, so they leave the
                    // mask alone; an absent key just leaves null.
                    unit = nullableStringAdapter.fromJson(reader)
                    continue
                }
                4 -> {
                    value = nullableFloatAdapter.fromJson(reader)
                    continue
                }
                5 -> {
                    trend = nullableDoubleAdapter.fromJson(reader)
                    continue
                }
                6 -> {
                    lastSynced =
                        dateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "lastSynced",
                                "timestamp",
                                reader,
                            )
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 2 cleared is -6, meaning both id and source appeared and no default
        // is needed. For example, JSON without id gives -5 and takes the other branch.
        if (mask == -6) {
            // The cast of source cannot fail here because bit 2 is only cleared after a non-null
            // source has been assigned.
            return AttributesResponse(
                id = id,
                dataType =
                    dataType
                        ?: throw Util.missingProperty(
                            "dataType",
                            "type",
                            reader,
                        ),
                source = source as String,
                unit = unit,
                value = value,
                trend = trend,
                lastSynced =
                    lastSynced
                        ?: throw Util.missingProperty(
                            "lastSynced",
                            "timestamp",
                            reader,
                        ),
            )
        } else {
            // Defaults are applied through the synthetic constructor taking the mask
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef =
                constructorRef
                    ?: (
                        AttributesResponse::class.java.getDeclaredConstructor(
                            String::class.java,
                            DevicesDataType::class.java,
                            String::class.java,
                            String::class.java,
                            Float::class.javaObjectType,
                            Double::class.javaObjectType,
                            Date::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructorRef = it }
                    )
            // Required properties are checked before the reflective call, so a missing type or
            // timestamp is reported with its JSON key name instead of failing inside the
            // constructor.
            @Suppress("NAME_SHADOWING")
            val dataType =
                dataType
                    ?: throw Util.missingProperty(
                        "dataType",
                        "type",
                        reader,
                    )
            @Suppress("NAME_SHADOWING")
            val lastSynced =
                lastSynced
                    ?: throw Util.missingProperty(
                        "lastSynced",
                        "timestamp",
                        reader,
                    )
            // The synthetic constructor takes the seven values, the mask and a marker passed as
            // null. For each set bit that belongs to a defaulted parameter, it ignores the passed
            // value and uses the default. For example, id present and source missing gives mask
            // -2, so source becomes "".
            return localConstructorRef.newInstance(
                id,
                dataType,
                source,
                unit,
                value,
                trend,
                lastSynced,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        response: AttributesResponse?,
    ) {
        // A null model is refused rather than written as JSON null; callers wanting null output
        // must wrap the adapter with nullSafe.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, including the nullable ones, in the same order as options;
        // how nulls appear depends on the writer's settings.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, response.id)
        writer.name("type")
        devicesDataTypeAdapter.toJson(writer, response.dataType)
        writer.name("source")
        stringAdapter.toJson(writer, response.source)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, response.unit)
        writer.name("value")
        nullableFloatAdapter.toJson(writer, response.value)
        writer.name("trend")
        nullableDoubleAdapter.toJson(writer, response.trend)
        writer.name("timestamp")
        dateAdapter.toJson(writer, response.lastSynced)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(40).apply {
            append("GeneratedJsonAdapter(")
            append("AttributesResponse")
            append(')')
        }.toString()
}
