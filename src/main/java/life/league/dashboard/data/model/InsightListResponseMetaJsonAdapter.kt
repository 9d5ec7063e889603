/*
 * Decodes and encodes InsightListResponseMeta. Both unit keys may be absent or null, and the flag
 * may be absent but not null. fromJson tracks the keys it has seen in a bit mask. If all three
 * appeared it uses the primary constructor. Otherwise a cached reflective lookup of the
 * default-arguments constructor lets the class defaults apply. Both unit keys share one nullable
 * String adapter.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InsightListResponseMetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsightListResponseMeta>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("health_metric_unit", "healthMetricUnit", "isAnyDataAvailable")

    private val nullableStringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "unitSnake"
    )

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isAnyDataAvailable"
    )

    @Volatile
    private var constructorRef: Constructor<InsightListResponseMeta>? = null

    override fun fromJson(reader: JsonReader): InsightListResponseMeta {
        var unitSnake: String? = null
        var unitCamel: String? = null
        // The false here is only a placeholder. When the key is absent its bit stays set, and the
        // default constructor puts in true.
        var isAnyDataAvailable: Boolean = false
        // Each property read clears its bit; the default constructor fills in the rest.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    unitSnake = nullableStringAdapter.fromJson(reader)
                    // An explicit null still clears the bit and stores null, which is the same
                    // value the default would give.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    unitCamel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // Unlike the unit keys, a JSON null here throws unexpectedNull instead of
                    // falling back to true.
                    isAnyDataAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isAnyDataAvailable",
                            "isAnyDataAvailable",
                            reader
                        )
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // For example, an object with only "healthMetricUnit" clears bit 1 and leaves mask0 at
        // 0xfffffffd. The default constructor then gives null for unitSnake and true for
        // isAnyDataAvailable.
        return if (mask0 == 0xfffffff8.toInt()) {
            InsightListResponseMeta(
                unitSnake = unitSnake,
                unitCamel = unitCamel,
                isAnyDataAvailable = isAnyDataAvailable
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InsightListResponseMeta> = this.constructorRef
                ?: InsightListResponseMeta::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                unitSnake,
                unitCamel,
                isAnyDataAvailable,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InsightListResponseMeta?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Both unit keys are written even when null; whether a null shows in the output depends on
        // the writer's serializeNulls setting.
        writer.name("health_metric_unit")
        nullableStringAdapter.toJson(writer, value_.unitSnake)
        writer.name("healthMetricUnit")
        nullableStringAdapter.toJson(writer, value_.unitCamel)
        writer.name("isAnyDataAvailable")
        booleanAdapter.toJson(writer, value_.isAnyDataAvailable)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("InsightListResponseMeta").append(')')
        }
}
