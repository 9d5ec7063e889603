/*
 * Reads and writes a MasonryTextInputFormFieldRequest as a JSON object with the keys nodeId,
 * formFieldId, nodeType and value, using Moshi adapters obtained once from the supplied Moshi.
 * fromJson collects each field into a local and records in a bit mask whether nodeType was read.
 * After the object closes it calls the primary constructor, or, when nodeType was absent, a cached
 * reflective constructor that applies that parameter's default. toJson writes all four keys in a
 * fixed order and rejects a null request.
 */
package life.league.home.v2data.model.node.component.textinput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.home.v2data.model.node.MasonryFormFieldRequest.FormFieldNode

class MasonryTextInputFormFieldRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryTextInputFormFieldRequest>() {
    /**
     * The key order here fixes the indices selectName returns, so the branches in fromJson (0
     * nodeId, 1 formFieldId, 2 nodeType, 3 value) must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nodeId", "formFieldId",
        "nodeType", "value")

    /**
     * Shared by nodeId and formFieldId; it returns null for a JSON null, which fromJson then turns
     * into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "nodeId")

    private val formFieldNodeAdapter: JsonAdapter<FormFieldNode> =
        moshi.adapter(FormFieldNode::class.java, emptySet(), "nodeType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "value")

    /**
     * Holds the default-argument constructor, looked up on first use and reused; volatile so a
     * value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryTextInputFormFieldRequest>? = null

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("MasonryTextInputFormFieldRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): MasonryTextInputFormFieldRequest {
        var nodeId: String? = null
        var formFieldId: String? = null
        var nodeType: FormFieldNode? = null
        var value: String? = null
        // All bits start set; clearing bit 2 (value 4) records that nodeType, the third
        // constructor parameter, was read. A bit that is still set tells the default-argument
        // constructor to use that parameter's default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    nodeId = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while an absent key is only reported
                    // after the object closes.
                    if (nodeId == null) {
                        throw Util.unexpectedNull("nodeId", "nodeId", reader)
                    }
                }
                1 -> {
                    formFieldId = this.stringAdapter.fromJson(reader)
                    if (formFieldId == null) {
                        throw Util.unexpectedNull("formFieldId", "formFieldId", reader)
                    }
                }
                2 -> {
                    nodeType = this.formFieldNodeAdapter.fromJson(reader)
                    if (nodeType == null) {
                        throw Util.unexpectedNull("nodeType", "nodeType", reader)
                    }
                    // Clearing bit 2 from -1 gives 0xfffffffb, the exact value tested after the
                    // loop.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    value = this.nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with nodeId, formFieldId and nodeType leaves the mask at 0xfffffffb
        // and takes this direct path; leaving out nodeType keeps the mask at -1 and goes to the
        // else branch.
        if (mask == 0xfffffffb.toInt()) {
            if (nodeId == null) {
                throw Util.missingProperty("nodeId", "nodeId", reader)
            }
            if (formFieldId == null) {
                throw Util.missingProperty("formFieldId", "formFieldId", reader)
            }
            return MasonryTextInputFormFieldRequest(
                nodeId = nodeId,
                formFieldId = formFieldId,
                nodeType = nodeType!!,
                value = value
            )
        } else {
            val cachedConstructor: Constructor<MasonryTextInputFormFieldRequest>?
            = this.constructorRef
            // The extra Int and marker parameters match Kotlin's default-argument constructor; the
            // trailing null passed below fills the marker slot.
            val localConstructor = cachedConstructor ?:
            MasonryTextInputFormFieldRequest::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            FormFieldNode::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            if (nodeId == null) {
                throw Util.missingProperty("nodeId", "nodeId", reader)
            }
            if (formFieldId == null) {
                throw Util.missingProperty("formFieldId", "formFieldId", reader)
            }
            // nodeType arrives here as null, and the set mask bit makes the constructor substitute
            // its default instead.
            return localConstructor.newInstance(
                nodeId,
                formFieldId,
                nodeType,
                value,
                mask,
                null
            )
        }
    }

    /**
     * A null request throws at once; the message points callers to nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryTextInputFormFieldRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nodeId")
        this.stringAdapter.toJson(writer, value_.nodeId)
        writer.name("formFieldId")
        this.stringAdapter.toJson(writer, value_.formFieldId)
        writer.name("nodeType")
        this.formFieldNodeAdapter.toJson(writer, value_.nodeType)
        // value goes through the nullable adapter, so a null value is handed to the writer instead
        // of being rejected.
        writer.name("value")
        this.nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
