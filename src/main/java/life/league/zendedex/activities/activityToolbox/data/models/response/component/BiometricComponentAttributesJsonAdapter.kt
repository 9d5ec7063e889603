/*
 * Converts BiometricComponentAttributes to and from JSON with Moshi. fromJson walks the object in
 * any key order and matches each key to an index through options. It reads each value with one of
 * three adapters, built once from the Moshi instance, into locals, then builds the data class
 * after the closing brace. toJson writes all nine fields back in a fixed order with the same
 * adapters. Only name is enforced as required; the other fields stay null when their keys are
 * absent.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BiometricComponentAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BiometricComponentAttributes>() {
    /**
     * The position of each name here is the index matched in the when branches of fromJson, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("iconUrl", "name", "value", "unit", "collectedOn", "status",
            "statusText", "ctaText", "ctaUrl")

    /**
     * One nullable string adapter serves all eight optional string fields; "iconUrl" only labels
     * it in error paths.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::
        class.java, emptySet(), "iconUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * javaObjectType requests the boxed Float, so a JSON null can decode to null instead of
     * failing as a primitive would.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(), "value")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): BiometricComponentAttributes  {
        reader.beginObject()
        var iconUrl: String? = null
        var name: String? = null
        var value: Float? = null
        var unit: String? = null
        var collectedOn: String? = null
        var status: String? = null
        var statusText: String? = null
        var ctaText: String? = null
        var ctaUrl: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, which falls to the skip branch.
            when (reader.selectName(options)) {
                0 -> iconUrl = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for name throws here, which is a different error from the
                // key being absent altogether.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                2 -> value = nullableFloatAdapter.fromJson(reader)
                3 -> unit = nullableStringAdapter.fromJson(reader)
                4 -> collectedOn = nullableStringAdapter.fromJson(reader)
                5 -> status = nullableStringAdapter.fromJson(reader)
                6 -> statusText = nullableStringAdapter.fromJson(reader)
                7 -> ctaText = nullableStringAdapter.fromJson(reader)
                8 -> ctaUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BiometricComponentAttributes(
            iconUrl = iconUrl,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value,
            unit = unit,
            collectedOn = collectedOn,
            status = status,
            statusText = statusText,
            ctaText = ctaText,
            ctaUrl = ctaUrl
        )
    }

    /**
     * A null model throws rather than writing a JSON null; callers wanting null output must use
     * the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, BiometricComponentAttributes : BiometricComponentAttributes?) {
        if (BiometricComponentAttributes == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null optional fields go through the nullable adapter, so whether they appear as null or
        // are dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, BiometricComponentAttributes.iconUrl)
        writer.name("name")
        stringAdapter.toJson(writer, BiometricComponentAttributes.name)
        writer.name("value")
        nullableFloatAdapter.toJson(writer, BiometricComponentAttributes.value)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, BiometricComponentAttributes.unit)
        writer.name("collectedOn")
        nullableStringAdapter.toJson(writer, BiometricComponentAttributes.collectedOn)
        writer.name("status")
        nullableStringAdapter.toJson(writer, BiometricComponentAttributes.status)
        writer.name("statusText")
        nullableStringAdapter.toJson(writer, BiometricComponentAttributes.statusText)
        writer.name("ctaText")
        nullableStringAdapter.toJson(writer, BiometricComponentAttributes.ctaText)
        writer.name("ctaUrl")
        nullableStringAdapter.toJson(writer, BiometricComponentAttributes.ctaUrl)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, useful when inspecting adapters in logs or the
     * debugger.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("BiometricComponentAttributes").append(')')
    }
}
