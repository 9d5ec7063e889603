/*
 * Converts EobListModel to and from a JSON object whose keys match its six property names.
 * fromJson makes one pass over the object, matching each key against options and decoding its
 * value with the single shared string adapter. toJson writes the same six keys in a fixed order.
 * The options table and stringAdapter are built once per adapter, and no state is kept between
 * calls.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class EobListModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EobListModel>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("claimNumber", "createDate", "documentKey", "memberName", "requestNumber",
            "letterTypeDescription")

    /**
     * One adapter serves all six fields because each of them is a nullable String.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "claimNumber")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("EobListModel").append(')')
    }

    override fun fromJson(reader: JsonReader): EobListModel {
        // Every field starts as null, so a key missing from the JSON leaves that property null
        // instead of causing an error.
        var string0: String? = null
        var string1: String? = null
        var string2: String? = null
        var string3: String? = null
        var string4: String? = null
        var string5: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so
            // {"claimNumber":"A","claimNumber":"B"} gives claimNumber B.
            when (reader.selectName(options)) {
                0 -> string0 = stringAdapter.fromJson(reader)
                1 -> string1 = stringAdapter.fromJson(reader)
                2 -> string2 = stringAdapter.fromJson(reader)
                3 -> string3 = stringAdapter.fromJson(reader)
                4 -> string4 = stringAdapter.fromJson(reader)
                5 -> string5 = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are read and dropped so that reading goes on with the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EobListModel(
            claimNumber = string0,
            createDate = string1,
            documentKey = string2,
            memberName = string3,
            requestNumber = string4,
            letterTypeDescription = string5
        )
    }

    override fun toJson(writer: JsonWriter, value_: EobListModel?) {
        // A null model is rejected here; to write a null value, the adapter has to be wrapped with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("claimNumber")
        stringAdapter.toJson(writer, value_.claimNumber)
        writer.name("createDate")
        stringAdapter.toJson(writer, value_.createDate)
        writer.name("documentKey")
        stringAdapter.toJson(writer, value_.documentKey)
        writer.name("memberName")
        stringAdapter.toJson(writer, value_.memberName)
        writer.name("requestNumber")
        stringAdapter.toJson(writer, value_.requestNumber)
        writer.name("letterTypeDescription")
        stringAdapter.toJson(writer, value_.letterTypeDescription)
        writer.endObject()
    }
}
