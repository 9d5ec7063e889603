/*
 * Moshi adapter that reads and writes a CMCRModel as a JSON object with one caseCallRecapList key,
 * and hands the list itself to a List<CMCRListModel> adapter. fromJson records in a bit mask
 * whether that key appeared, then calls either the plain constructor or a defaults constructor
 * found by reflection and cached for later calls.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

import com.tellarel.thirdparty.capability.highmark.meltator.model.CMCRListModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CMCRModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CMCRModel>() {
    /**
     * selectName returns 0 for caseCallRecapList and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("caseCallRecapList")

    private val caseCallRecapListAdapter: JsonAdapter<List<CMCRListModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CMCRListModel::class.java),
            emptySet(), "caseCallRecapList")

    /**
     * Volatile so that a constructor stored by one thread is seen by other threads; if two threads
     * race, the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<CMCRModel>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("CMCRModel").append(')') }

    override fun fromJson(reader: JsonReader): CMCRModel {
        var caseCallRecapList: List<CMCRListModel>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // caseCallRecapList
                    caseCallRecapList = caseCallRecapListAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the JSON value is null, so an explicit null
                    // reaches the constructor as null instead of being replaced by a default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with the key present, -1 and 0xfffffffe gives -2 (0xfffffffe), so the direct
        // path runs; with the key absent, the mask stays -1.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CMCRModel(
                caseCallRecapList = caseCallRecapList
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CMCRModel> = this.constructorRef ?:
               CMCRModel::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
               }
            // Because bit 0 of the mask is still set, the constructor uses the parameter's default
            // instead of the null list argument; the trailing null fills the marker slot.
            localConstructor.newInstance(
                caseCallRecapList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CMCRModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("caseCallRecapList")
        caseCallRecapListAdapter.toJson(writer, value_.caseCallRecapList)
        writer.endObject()
    }
}
