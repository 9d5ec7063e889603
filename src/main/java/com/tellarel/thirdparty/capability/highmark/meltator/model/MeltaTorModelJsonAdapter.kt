/*
 * Reads and writes MeltaTorModel as a JSON object with a single eobList key, and decodes list
 * items through the EobListModel adapter that Moshi provides. fromJson uses a bit mask to record
 * whether eobList was present. An absent key therefore keeps the class default of an empty list,
 * while an explicit null stays null.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MeltaTorModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MeltaTorModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("eobList")

    private val nullableListOfEobListModelAdapter: JsonAdapter<List<EobListModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EobListModel::class.java), emptySet(), "eobList")

    /**
     * Caches the default-argument constructor after its first reflective lookup; if two threads
     * race, the lookup is only repeated.
     */
    @Volatile
    private var constructorRef: Constructor<MeltaTorModel>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("MeltaTorModel").append(')')
    }

    override fun fromJson(reader: JsonReader): MeltaTorModel {
        var list: List<EobListModel>? = null
        reader.beginObject()
        // All bits set means that no parameter has been supplied yet; bit 0 stands for eobList.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    list = nullableListOfEobListModelAdapter.fromJson(reader)

                    // Clearing bit 0 marks eobList as given, even when its JSON value is null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Trace: when eobList is present, mask0 is -2 and the plain constructor receives list as
        // it is; when eobList is absent, mask0 stays -1, so the reflective path passes that mask
        // and the default emptyList() is used.
        return if (mask0 == 0xfffffffe.toInt()) {
            MeltaTorModel(
                eobList = list
            )
        } else {
            // The default-argument constructor fills in the fields whose mask bit is still set
            val localConstructor = constructorRef ?:
                    MeltaTorModel::class.java.getDeclaredConstructor(
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also {
                            constructorRef = it
                        }
            localConstructor.newInstance(
                list, // 0
                mask0, // $mask
                null, // $handler
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MeltaTorModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eobList")
        nullableListOfEobListModelAdapter.toJson(writer, value_.eobList)
        writer.endObject()
    }
}
