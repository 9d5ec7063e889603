/*
 * Reads and writes MasonrySelectInputFormFieldRequest as a JSON object with Moshi. fromJson
 * matches each key against options and decodes it with one of three sub-adapters taken from the
 * Moshi instance at construction. It also records in mask0 whether nodeType appeared. If it did,
 * the ordinary constructor runs; if not, a Kotlin defaults constructor is found by reflection,
 * cached in constructorRef and told through the mask to supply SELECT_INPUT. toJson writes all
 * four keys in a fixed order.
 */
package life.league.home.v2data.model.node.component.selectinput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.home.v2data.model.node.MasonryFormFieldRequest

class MasonrySelectInputFormFieldRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MasonrySelectInputFormFieldRequest>() {

    /**
     * Key order fixes the indexes selectName returns: 0 nodeId, 1 formFieldId, 2 nodeType, 3 value
     * and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "nodeId", "formFieldId", "nodeType", "value"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nodeId")
    private val formFieldNodeAdapter: JsonAdapter<MasonryFormFieldRequest.FormFieldNode> =
        moshi.adapter(MasonryFormFieldRequest.FormFieldNode::class.java, emptySet(), "nodeType")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; threads racing on first
     * use may each look it up and store the same result.
     */
    @Volatile
    private var constructorRef: Constructor<MasonrySelectInputFormFieldRequest>? = null

    override fun fromJson(reader: JsonReader): MasonrySelectInputFormFieldRequest {
        var nodeId: String? = null
        var formFieldId: String? = null
        var nodeType: MasonryFormFieldRequest.FormFieldNode? = null
        var value: String? = null
        // All bits set means the defaulted parameter is still missing; only bit 2, for nodeType,
        // is ever cleared here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nodeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nodeId",
                        "nodeId",
                        reader
                    )
                }
                1 -> {
                    formFieldId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "formFieldId",
                        "formFieldId",
                        reader
                    )
                }
                2 -> {
                    nodeType = formFieldNodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nodeType",
                        "nodeType",
                        reader
                    )
                    // Clearing bit 2 marks nodeType as supplied: -1 and 0xfffffffb gives
                    // 0xfffffffb, which is -5.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped with their values, so extra fields in the input do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when nodeType was read; a missing nodeId or formFieldId still throws in
        // either branch instead of producing a request.
        if (mask0 == 0xfffffffb.toInt()) {
            return MasonrySelectInputFormFieldRequest(
                nodeId =
                nodeId
                    ?: throw Util.missingProperty("nodeId", "nodeId", reader),
                formFieldId =
                formFieldId
                    ?: throw Util.missingProperty("formFieldId", "formFieldId", reader),
                nodeType = nodeType as MasonryFormFieldRequest.FormFieldNode,
                value = value
            )
        } else {
            // The parameters are the four fields, the int mask and the marker; with bit 2 set,
            // Kotlin ignores the null nodeType passed in and uses SELECT_INPUT.
            val localConstructor: Constructor<MasonrySelectInputFormFieldRequest> =
                this.constructorRef ?: MasonrySelectInputFormFieldRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, MasonryFormFieldRequest.FormFieldNode::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                nodeId
                    ?: throw Util.missingProperty("nodeId", "nodeId", reader),
                formFieldId
                    ?: throw Util.missingProperty("formFieldId", "formFieldId", reader),
                nodeType,
                value,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonrySelectInputFormFieldRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nodeId")
        stringAdapter.toJson(writer, value_.nodeId)
        writer.name("formFieldId")
        stringAdapter.toJson(writer, value_.formFieldId)
        writer.name("nodeType")
        formFieldNodeAdapter.toJson(writer, value_.nodeType)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(")
        append("MasonrySelectInputFormFieldRequest")
        append(')')
    }
}
