/*
 * Reads and writes an EopModel as a JSON object with one eopList field, handing the list itself to
 * a Moshi adapter for List<EopListModel>. fromJson records in a bitmask whether eopList appeared,
 * so an absent key keeps the property's default instead of becoming null. The reflective
 * constructor needed for that case is looked up once and cached.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

import com.tellarel.thirdparty.capability.highmark.meltator.model.EopListModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EopModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EopModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("eopList")

    private val listAdapter: JsonAdapter<List<EopListModel>> =
            moshi.adapter<List<EopListModel>>(Types.newParameterizedType(List::class.java, EopListModel::class.java),
                    emptySet(), "eopList")

    @Volatile
    private var constructorRef: Constructor<EopModel>? = null

    public override fun fromJson(reader: JsonReader): EopModel {
        var eopList: List<EopListModel>? = null
        // All bits set means every parameter still takes its default; bit 0 stands for eopList.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eopList = listAdapter.fromJson(reader)
                    // Clears bit 0 (-1 and -2 gives -2) even when the value read is null, so
                    // "eopList": null yields a null list while an absent key yields the empty
                    // default.
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return EopModel(
                eopList = eopList
            )
        }
        val localConstructor = this.constructorRef
        // Kotlin's default-arguments constructor takes the values, an int mask and a marker; with
        // mask -1 it ignores the null passed and uses emptyList(). Concurrent first calls may each
        // look it up, and either result works.
        val constructor = localConstructor ?:
                EopModel::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return constructor.newInstance(
            eopList,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: EopModel?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eopList")
        listAdapter.toJson(writer, `value`.eopList)
        writer.endObject()
    }

    /**
     * Capacity 30 is 21 for the prefix, 8 for EopModel and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("EopModel").append(')')
        }
}
