/*
 * Converts JSON objects to and from MasonryCheckboxGroupFormFieldRequest with Moshi. fromJson
 * reads nodeId, formFieldId, nodeType and value into locals. It throws on an explicit null for any
 * of them, and after the object ends it throws if nodeId, formFieldId or value is missing. Only
 * nodeType has a default, tracked by one mask bit: when the key was read the primary constructor
 * is used, otherwise a cached reflective defaults constructor fills it in. toJson writes all four
 * keys in the same order.
 */
package life.league.home.v2data.model.node.component.checkboxgroup

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.home.v2data.model.node.MasonryFormFieldRequest.FormFieldNode
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class MasonryCheckboxGroupFormFieldRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryCheckboxGroupFormFieldRequest>() {
    @Volatile
    private var constructorRef: Constructor<MasonryCheckboxGroupFormFieldRequest>? = null

    /**
     * selectName returns indices 0 to 3 in this order, and the when branches below rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nodeId", "formFieldId", "nodeType", "value")

    /**
     * Used for both nodeId and formFieldId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "nodeId",
        )

    private val formFieldNodeAdapter: JsonAdapter<FormFieldNode> =
        moshi.adapter(
            FormFieldNode::class.java,
            emptySet(),
            "nodeType",
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "value",
        )

    override fun fromJson(reader: JsonReader): MasonryCheckboxGroupFormFieldRequest {
        var nodeId: String? = null
        var formFieldId: String? = null
        var nodeType: FormFieldNode? = null
        var value_: List<String>? = null
        // Bit 2 stands for nodeType, the third constructor parameter and the only one with a
        // default; all bits start set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    nodeId = stringAdapter.fromJson(reader)
                    if (nodeId == null) {
                        throw Util.unexpectedNull(
                            "nodeId",
                            "nodeId",
                            reader,
                        )
                    }
                }

                1 -> {
                    formFieldId = stringAdapter.fromJson(reader)
                    if (formFieldId == null) {
                        throw Util.unexpectedNull(
                            "formFieldId",
                            "formFieldId",
                            reader,
                        )
                    }
                }

                2 -> {
                    nodeType = formFieldNodeAdapter.fromJson(reader)
                    if (nodeType == null) {
                        throw Util.unexpectedNull(
                            "nodeType",
                            "nodeType",
                            reader,
                        )
                    }
                    // Clearing bit 2 (value 4) leaves mask0 equal to 0xfffffffb whenever nodeType
                    // was present, which is the value checked below.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    value_ = listOfStringAdapter.fromJson(reader)
                    if (value_ == null) {
                        throw Util.unexpectedNull(
                            "value__",
                            "value",
                            reader,
                        )
                    }
                }
            }
        }
        reader.endObject()
        // With nodeType present, the cast holds because its bit is cleared only after the null
        // check; the other three fields still throw missingProperty if absent.
        if (mask0 == 0xfffffffb.toInt()) {
            return MasonryCheckboxGroupFormFieldRequest(
                nodeId = nodeId ?: throw Util.missingProperty("nodeId", "nodeId", reader),
                formFieldId = formFieldId ?: throw Util.missingProperty("formFieldId", "formFieldId", reader),
                nodeType = nodeType as FormFieldNode,
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            )
        } else {
            // Reached only when nodeType was absent; the defaults constructor takes the four
            // values, the mask and a marker.
            val localConstructor: Constructor<MasonryCheckboxGroupFormFieldRequest> =
                this.constructorRef ?: MasonryCheckboxGroupFormFieldRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    FormFieldNode::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // nodeType is null here, and with bit 2 still set the constructor uses its default
            // CHECKBOX_GROUP; the required fields are checked before the call, and the final null
            // fills the marker parameter.
            return localConstructor.newInstance(
                nodeId ?: throw Util.missingProperty("nodeId", "nodeId", reader),
                formFieldId ?: throw Util.missingProperty("formFieldId", "formFieldId", reader),
                nodeType,
                value_ ?: throw Util.missingProperty("value__", "value", reader),
                mask0,
                null,
            )
        }
    }

    /**
     * Refuses a null object, then writes every field under its JSON key, with the enum written by
     * Moshi's adapter for FormFieldNode.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: MasonryCheckboxGroupFormFieldRequest?,
    ) {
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
        listOfStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MasonryCheckboxGroupFormFieldRequest)"
}
