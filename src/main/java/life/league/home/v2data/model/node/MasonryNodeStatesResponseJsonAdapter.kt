/*
 * Converts MasonryNodeStatesResponse to and from a JSON object with one key, "isHidden". fromJson
 * rejects a JSON null for it and records in a bit mask whether it appeared. It then builds the
 * result with the plain constructor, or, when the key is absent, through a cached constructor
 * found by reflection that applies the false default.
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
class MasonryNodeStatesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryNodeStatesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isHidden")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isHidden")

    @Volatile
    private var constructorRef: Constructor<MasonryNodeStatesResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryNodeStatesResponse {
        // Placeholder only: when the key is missing this value is passed but ignored, since the
        // set mask bit tells the constructor to use the default.
        var result0: Boolean = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A value that is present but null is an error rather than a fallback to
                    // false.
                    result0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHidden",
                        "isHidden", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"isHidden":true} leaves mask 0xfffffffe and calls the constructor directly; {}
        // leaves -1, so the reflective path uses the default false.
        if (mask0 == 0xfffffffe.toInt()) {
            return MasonryNodeStatesResponse(
                isHidden = result0
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val currentConstructor = this.constructorRef
            return if (currentConstructor == null) {
                val newConstructor = MasonryNodeStatesResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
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

    /**
     * Always writes the "isHidden" key, so reading the output back takes the direct constructor
     * path.
     */
    override fun toJson(writer: JsonWriter, value: MasonryNodeStatesResponse?): Unit = if (value ==
        null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
        writer.beginObject()
        writer.name("isHidden")
        booleanAdapter.toJson(writer, value.isHidden)
        writer.endObject()
        Unit
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter").append('(').append("MasonryNodeStatesResponse").append(')')
    }
}
