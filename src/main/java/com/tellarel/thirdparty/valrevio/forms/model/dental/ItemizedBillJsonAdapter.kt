/*
 * Converts ItemizedBill to and from a JSON object with Moshi, using the same scheme as the
 * insurance adapter. fromJson clears one of four mask bits per recognised key and builds the
 * object directly when all four appeared. Otherwise it calls the defaults constructor by
 * reflection, so absent keys keep 0, an empty string or false. toJson writes the four keys in a
 * fixed order.
 */
package com.tellarel.thirdparty.valrevio.forms.model.dental

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemizedBillJsonAdapter(moshi: Moshi) : JsonAdapter<ItemizedBill>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "attachmentId",
        "attachmentPath",
        "fileName",
        "isLoading",
    )

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, matching the nullable Int?
     * property, and the Boolean adapter below does the same.
     */
    private val intAdapter =
        moshi.adapter<Int?>(Int::class.javaObjectType, setOf(), "attachmentId")

    private val stringAdapter =
        moshi.adapter<String>(String::class.java, setOf(), "attachmentPath")

    private val booleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, setOf(), "isLoading")

    @Volatile
    private var constructor: Constructor<ItemizedBill>? = null

    override fun fromJson(reader: JsonReader): ItemizedBill {
        reader.beginObject()
        var attachmentId: Int? = null
        var attachmentPath: String? = null
        var fileName: String? = null
        var isLoading: Boolean? = null
        // Bits 0 to 3 track attachmentId, attachmentPath, fileName and isLoading, in the order of
        // options.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    attachmentId = intAdapter.fromJson(reader)

                    mask = mask and 0x1.inv()
                }

                1 -> {
                    attachmentPath = stringAdapter.fromJson(reader)

                    mask = mask and 0x2.inv()
                }

                2 -> {
                    fileName = stringAdapter.fromJson(reader)

                    mask = mask and 0x4.inv()
                }

                3 -> {
                    isLoading = booleanAdapter.fromJson(reader)

                    mask = mask and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -1 with its low four bits cleared. Example: {"fileName":"a.pdf"} leaves
        // the mask at 0xfffffffb, so the reflective path runs and attachmentId becomes 0,
        // attachmentPath empty and isLoading false.
        return if (mask == 0xfffffff0.toInt()) {
            // All parameters, no reflection
            ItemizedBill(
                attachmentId = attachmentId,
                attachmentPath = attachmentPath,
                fileName = fileName,
                isLoading = isLoading,
            )
        } else {
            // Reflective invocation
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ItemizedBill> =
                this.constructor ?: ItemizedBill::class.java.getDeclaredConstructor(
                    Integer::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructor = it }
            // The parameter list above uses boxed Integer and Boolean for the nullable properties
            // and primitive int for the mask. It must stay in step with ItemizedBill's
            // constructor, or getDeclaredConstructor throws NoSuchMethodException.
            localConstructor.newInstance(
                attachmentId,
                attachmentPath,
                fileName,
                isLoading,
                mask, // Varargs completed with null
                null
            )
        }
    }

    /**
     * Null input throws NullPointerException. All four keys are always written, and null
     * properties appear however the delegate adapters render them.
     */
    override fun toJson(writer: JsonWriter, value_: ItemizedBill?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("attachmentId")
        intAdapter.toJson(writer, value_.attachmentId)
        writer.name("attachmentPath")
        stringAdapter.toJson(writer, value_.attachmentPath)
        writer.name("fileName")
        stringAdapter.toJson(writer, value_.fileName)
        writer.name("isLoading")
        booleanAdapter.toJson(writer, value_.isLoading)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length of the result: 21 + 12 + 1 characters.
     */
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("ItemizedBill").append(')')
        }
}
