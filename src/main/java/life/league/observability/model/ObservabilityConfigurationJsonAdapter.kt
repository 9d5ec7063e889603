/*
 * Converts ObservabilityConfiguration to and from JSON objects through Moshi. Reading matches
 * names against a fixed option list, hands each value to a per-type adapter and records in a
 * bitmask which fields were seen. If all six appeared it calls the constructor directly; otherwise
 * it calls the defaults constructor by reflection and caches it. Writing always emits all six
 * fields in a fixed order. A null JSON value for a known field throws, and unknown names are
 * skipped.
 */
package life.league.observability.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ObservabilityConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<ObservabilityConfiguration>() {
    /**
     * selectName returns the index into this list, so the order here must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "dsn", "maxBreadcrumbs", "errorsSampleRate", "tracesSampleRate", "customViewTracing")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dsn")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "maxBreadcrumbs")

    /**
     * Used for both errorsSampleRate and tracesSampleRate.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "errorsSampleRate")

    /**
     * Lazily caches the reflective defaults constructor; concurrent first reads may each look it
     * up, and whichever write lands last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ObservabilityConfiguration>? = null

    override fun fromJson(reader: JsonReader): ObservabilityConfiguration {
        var enabled: Boolean = false
        var dsn: String? = null
        var maxBreadcrumbs: Int = 0
        var errorsSampleRate: Double = 0.0
        var tracesSampleRate: Double = 0.0
        var customViewTracing: Boolean = false
        // Starts with all bits set, and reading field i clears bit i (enabled is bit 0,
        // customViewTracing is bit 5), so any set bit marks a field left to its default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Names not in options are unknown fields, and they are skipped along with
                    // their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default.
                    enabled = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    mask = mask and 0x0000_0001.inv()
                }
                1 -> {
                    dsn = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dsn", "dsn", reader)
                    mask = mask and 0x0000_0002.inv()
                }
                2 -> {
                    maxBreadcrumbs = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxBreadcrumbs", "maxBreadcrumbs", reader)
                    mask = mask and 0x0000_0004.inv()
                }
                3 -> {
                    errorsSampleRate = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorsSampleRate", "errorsSampleRate", reader)
                    mask = mask and 0x0000_0008.inv()
                }
                4 -> {
                    tracesSampleRate = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tracesSampleRate", "tracesSampleRate", reader)
                    mask = mask and 0x0000_0010.inv()
                }
                5 -> {
                    customViewTracing = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customViewTracing", "customViewTracing", reader)
                    mask = mask and 0x0000_0020.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFF_FFC0 has only the low six bits cleared, meaning every field was read. For input
        // with only enabled and dsn, mask is 0xFFFF_FFFC, so the reflective path runs.
        if (mask == 0xFFFF_FFC0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ObservabilityConfiguration(
                enabled = enabled,
                dsn = dsn as String,
                maxBreadcrumbs = maxBreadcrumbs,
                errorsSampleRate = errorsSampleRate,
                tracesSampleRate = tracesSampleRate,
                customViewTracing = customViewTracing
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ObservabilityConfiguration> = this.constructorRef ?:
                ObservabilityConfiguration::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with defaults. A
            // dsn that is still null is replaced because its bit stays set, and the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                enabled,
                dsn,
                maxBreadcrumbs,
                errorsSampleRate,
                tracesSampleRate,
                customViewTracing,
                mask,
                null
            ) as ObservabilityConfiguration
        }
    }

    override fun toJson(writer: JsonWriter, value: ObservabilityConfiguration?) {
        if (value == null) {
            // Nulls are rejected here, so callers must wrap the adapter with nullSafe to write
            // nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six fields are always written, including ones equal to their defaults.
        writer.beginObject()
        writer.name("enabled")
        this.booleanAdapter.toJson(writer, value.enabled)
        writer.name("dsn")
        this.stringAdapter.toJson(writer, value.dsn)
        writer.name("maxBreadcrumbs")
        this.intAdapter.toJson(writer, value.maxBreadcrumbs)
        writer.name("errorsSampleRate")
        this.doubleAdapter.toJson(writer, value.errorsSampleRate)
        writer.name("tracesSampleRate")
        this.doubleAdapter.toJson(writer, value.tracesSampleRate)
        writer.name("customViewTracing")
        this.booleanAdapter.toJson(writer, value.customViewTracing)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(48) { append("GeneratedJsonAdapter(").append("ObservabilityConfiguration").append(')') }
    }
}
