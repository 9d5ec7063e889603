/*
 * Converts ConfigResponse to and from a JSON object, reading each matched key into a local with an
 * adapter for its type. Strings go through stringAdapter, the unit object through
 * unitResponseAdapter obtained from moshi, and order through nullableIntAdapter; unknown keys are
 * skipped. The four non-null fields throw unexpectedNull on an explicit null and missingProperty
 * when absent. The order field accepts either case and ends up null. Writing emits the five keys
 * in a fixed order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigResponse>() {
    /**
     * selectName returns an index into this list, and the when branches below rely on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "source", "unit",
            "order")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val unitResponseAdapter: JsonAdapter<UnitResponse> =
            moshi.adapter<UnitResponse>(UnitResponse::class.java, emptySet(), "unit")

    /**
     * The boxed Int type lets a JSON null map to a Kotlin null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "order")

    public override fun fromJson(reader: JsonReader): ConfigResponse {
        var id: String? = null
        var name: String? = null
        var source: String? = null
        var unit: UnitResponse? = null
        var order: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                        "source", reader)
                3 -> unit = unitResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("unit", "unit", reader)
                // There is no null check here, so an explicit null and a missing key both leave
                // order null.
                4 -> order = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object holding only id, name and source throws missingProperty for unit,
        // because no unit key was read.
        return ConfigResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            source = source ?: throw Util.missingProperty("source", "source", reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            order = order
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ConfigResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("source")
        stringAdapter.toJson(writer, value_.source)

        writer.name("unit")
        unitResponseAdapter.toJson(writer, value_.unit)

        // When order is null, whether this key is written depends on the writer's serializeNulls
        // setting.
        writer.name("order")
        nullableIntAdapter.toJson(writer, value_.order)

        writer.endObject()
    }

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ConfigResponse").append(')')
    }
}
