/*
 * Moshi adapter that turns DecimalComponentAnswer into JSON and back. fromJson reads the four keys
 * into nullable locals, handing the nested attributes object to the
 * DecimalComponentAnswerAttributes adapter, and records in a bit mask whether componentType was
 * present. When it was, the plain constructor runs; when it was not, Kotlin's default-arguments
 * constructor is looked up by reflection, cached, and called so that the INPUT_DECIMAL default
 * applies. toJson writes the four keys back in fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import life.league.zendedex.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer

class DecimalComponentAnswerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DecimalComponentAnswer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
        "componentAttributes", "componentStorageSources")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponentAnswer.ComponentType> =
        moshi.adapter(ActivityToolboxComponentAnswer.ComponentType::class.java, emptySet(), "componentType")

    private val decimalComponentAnswerAttributesAdapter:
            JsonAdapter<DecimalComponentAnswerAttributes> =
        moshi.adapter(DecimalComponentAnswerAttributes::class.java, emptySet(),
            "componentAttributes")

    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
        "componentStorageSources")

    @Volatile
    private var constructorRef: Constructor<DecimalComponentAnswer>? = null

    override fun fromJson(reader: JsonReader): DecimalComponentAnswer {
        var id: String? = null
        var componentType: ActivityToolboxComponentAnswer.ComponentType? = null
        var componentAttributes: DecimalComponentAnswerAttributes? = null
        var componentStorageSources: List<Any>? = null
        // One bit per constructor parameter, all set at first; a set bit tells the defaults
        // constructor to use that parameter's default value. Only bit 1, componentType, is ever
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> {
                    componentType = componentTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("componentType", "componentType", reader)
                    // -3 has every bit set except the one worth 2, so this clears bit 1: -1 and -3
                    // gives -3, marking componentType as supplied.
                    mask0 = mask0 and -3
                }

                2 -> {
                    componentAttributes = decimalComponentAnswerAttributesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("componentAttributes", "componentAttributes",
                            reader)
                }

                // Storage sources may be absent or a JSON null; either way they stay null.
                3 -> componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means the only defaulted parameter was read, so the plain constructor can take
        // componentType, which is non-null here because a JSON null would have thrown above.
        if (mask0 == -3) {
            return DecimalComponentAnswer(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                componentType = componentType as ActivityToolboxComponentAnswer.ComponentType,
                componentAttributes = componentAttributes ?: throw
                Util.missingProperty("componentAttributes", "componentAttributes", reader),
                componentStorageSources = componentStorageSources
            )
        } else {
            // The parameter list is the four properties, then the Int mask and the marker type
            // that Kotlin's defaults constructor adds; the lookup runs only while constructorRef
            // is still empty.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            (DecimalComponentAnswer::class.java.getDeclaredConstructor(String::class.java,
                ActivityToolboxComponentAnswer.ComponentType::class.java,
                DecimalComponentAnswerAttributes::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it })
            // Example: JSON without componentType leaves mask0 at -1, so bit 1 is set and the
            // constructor fills in INPUT_DECIMAL; the trailing null fills the marker slot.
            return localConstructor.newInstance( id
                ?: throw Util.missingProperty("id", "id", reader),
                componentType, componentAttributes ?: throw
                Util.missingProperty("componentAttributes", "componentAttributes", reader),
                componentStorageSources,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: DecimalComponentAnswer?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, `value`.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, `value`.componentType)
        writer.name("componentAttributes")
        decimalComponentAnswerAttributesAdapter.toJson(writer, `value`.componentAttributes)
        // The name is always written, but with the writer's serializeNulls off, Moshi drops this
        // key when the list is null.
        writer.name("componentStorageSources")
        nullableListOfAnyAdapter.toJson(writer, `value`.componentStorageSources)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DecimalComponentAnswer").append(')')
    }
}
