/*
 * Reads and writes GenericWidgetActions as a JSON object keyed rel, type, href and params for
 * Moshi. fromJson dispatches each key by its index in options. It parses the three strings through
 * one shared adapter and params through a list adapter, and it records each key seen by clearing a
 * bit in mask0. If all four keys arrived, the constructor is called directly; otherwise a cached
 * reflective constructor receives the mask and fills the missing properties with their declared
 * defaults. A JSON null for any key fails the read.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenericWidgetActionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GenericWidgetActions>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("rel", "type", "href", "params")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "actionKey")

    /**
     * Built from a List<GenericWidgetParams> type, so each element is parsed by the adapter Moshi
     * resolves for GenericWidgetParams.
     */
    private val listOfGenericWidgetParamsAdapter: JsonAdapter<List<GenericWidgetParams>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GenericWidgetParams::class.java),
            emptySet(), "params")

    @Volatile
    private var constructorRef: Constructor<GenericWidgetActions>? = null

    override fun fromJson(reader: JsonReader): GenericWidgetActions {
        var actionKey: String? = null
        var htmlType: String? = null
        var linkUrl: String? = null
        var params: List<GenericWidgetParams>? = null
        // Bits 0 to 3 stand for rel, type, href and params. For example, a payload with only rel
        // and href leaves 0xfffffffa with bits 1 and 3 set, so htmlType falls back to "" and
        // params to an empty list.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Util.unexpectedNull names both the Kotlin property and the JSON key, here
                    // actionKey and rel, so errors point at the key in the payload.
                    actionKey = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "actionKey",
                            "rel", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    htmlType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("htmlType", "type", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    linkUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "linkUrl",
                            "href", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    params = listOfGenericWidgetParamsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("params", "params", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffff0.toInt()) {
            return GenericWidgetActions(
                actionKey = actionKey!!,
                htmlType = htmlType!!,
                linkUrl = linkUrl!!,
                params = params!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?: GenericWidgetActions::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            return constructorRef.newInstance(
                actionKey,
                htmlType,
                linkUrl,
                params,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Throws for a null object instead of writing JSON null; callers that need null output wrap
     * the adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: GenericWidgetActions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("rel")
        stringAdapter.toJson(writer, value_.actionKey)
        writer.name("type")
        stringAdapter.toJson(writer, value_.htmlType)
        writer.name("href")
        stringAdapter.toJson(writer, value_.linkUrl)
        writer.name("params")
        listOfGenericWidgetParamsAdapter.toJson(writer, value_.params)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("GenericWidgetActions").append(')')
        }
    }
}
