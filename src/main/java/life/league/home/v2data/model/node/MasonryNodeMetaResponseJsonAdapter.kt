/*
 * Converts MasonryNodeMetaResponse to and from a JSON object whose one recognised key, "getNode",
 * carries getNodeProperties through a nested adapter. fromJson records in a bit mask whether the
 * key appeared. It then calls the ordinary constructor, or, when the key was absent, a constructor
 * found by reflection that applies the class default; that constructor is cached after first use.
 */
package life.league.home.v2data.model.node

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class MasonryNodeMetaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryNodeMetaResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("getNode")

    private val nullableMasonryNodeMetaPropertiesResponseAdapter:
            JsonAdapter<MasonryNodeMetaPropertiesResponse?> =
        moshi.adapter(
            MasonryNodeMetaPropertiesResponse::class.java, emptySet(), "getNodeProperties"
        )

    @Volatile
    private var constructorRef: Constructor<MasonryNodeMetaResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryNodeMetaResponse {
        var result0: MasonryNodeMetaPropertiesResponse? = null
        // All bits set means no defaulted parameter has been supplied yet. Clearing bit 0 marks
        // getNodeProperties as read, even when the JSON value was null, so an explicit null is
        // passed rather than the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Names outside the options give -1, and both the name and its value are skipped, so
            // unknown keys are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = nullableMasonryNodeMetaPropertiesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Only bit 0 cleared (0xfffffffe) means "getNode" was present, so result0 goes straight to
        // the plain constructor.
        if (mask0 == 0xfffffffe.toInt()) {
            return MasonryNodeMetaResponse(
                getNodeProperties = result0
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val currentConstructor = this.constructorRef
            // This constructor takes the parameter, the Int mask and a marker, and uses the
            // default wherever a mask bit is set. A race between threads at worst repeats the
            // lookup.
            return if (currentConstructor == null) {
                val newConstructor = MasonryNodeMetaResponse::class.java.getDeclaredConstructor(
                    MasonryNodeMetaPropertiesResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = newConstructor
                newConstructor.newInstance(result0, mask0, null)
            } else {
                currentConstructor.newInstance(result0, mask0, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: MasonryNodeMetaResponse?): Unit =
        if (value == null) throw NullPointerException(
            """value_ was null! Wrap in .nullSafe() to write nullable values."""
        ) else {
            writer.beginObject()
            writer.name("getNode")
            nullableMasonryNodeMetaPropertiesResponseAdapter.toJson(writer, value.getNodeProperties)
            writer.endObject()
            Unit
        }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter").append('(').append("MasonryNodeMetaResponse").append(')')
    }
}
