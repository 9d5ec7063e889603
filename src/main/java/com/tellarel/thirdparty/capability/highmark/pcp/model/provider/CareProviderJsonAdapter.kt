/*
 * Converts CareProvider to and from JSON using Moshi's streaming reader and writer. fromJson reads
 * each known key through one shared String adapter and records in a bitmask which keys appeared.
 * When all five keys are present, it calls the primary constructor; otherwise it calls the
 * default-argument constructor, so absent fields get "". toJson writes all five keys in a fixed
 * order.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.model.provider

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CareProviderJsonAdapter(moshi: Moshi) : JsonAdapter<CareProvider>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "providerType",
        "providerName",
        "providernumber",
        "providerEffectiveDate",
        "groupNumber",
    )

    /**
     * One nullable String adapter serves all five fields, so a JSON null is kept as null rather
     * than replaced by the default.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "providerType")

    @Volatile
    private var constructorRef: Constructor<CareProvider>? = null

    override fun fromJson(reader: JsonReader): CareProvider {
        var providerType: String? = null
        var providerName: String? = null
        var providernumber: String? = null
        var providerEffectiveDate: String? = null
        var groupNumber: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    providerType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    providerName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    providernumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    providerEffectiveDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    groupNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 is -1 with its low five bits cleared, meaning every key was seen. If
        // groupNumber is missing, bit 0x10 stays set, mask0 is 0xFFFFFFF0, and the reflective path
        // runs.
        if (mask0 == 0xFFFFFFE0.toInt()) {
            return CareProvider(
                providerType = providerType,
                providerName = providerName,
                providernumber = providernumber,
                providerEffectiveDate = providerEffectiveDate,
                groupNumber = groupNumber,
            )
        }
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            // The synthetic constructor takes the five fields, an Int mask and a
            // DefaultConstructorMarker, in that order.
            localConstructorRef = CareProvider::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            this@CareProviderJsonAdapter.constructorRef = localConstructorRef
        }
        // The mask's set bits make absent fields take "", while present fields, even explicit
        // nulls, keep the parsed value.
        return localConstructorRef.newInstance(
            providerType,
            providerName,
            providernumber,
            providerEffectiveDate,
            groupNumber,
            mask0,
            null,
        )
    }


    override fun toJson(writer: JsonWriter, value: CareProvider?) {
        // A null value throws here; write nullable values through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("providerType")
        stringAdapter.toJson(writer, value.providerType)
        writer.name("providerName")
        stringAdapter.toJson(writer, value.providerName)
        writer.name("providernumber")
        stringAdapter.toJson(writer, value.providernumber)
        writer.name("providerEffectiveDate")
        stringAdapter.toJson(writer, value.providerEffectiveDate)
        writer.name("groupNumber")
        stringAdapter.toJson(writer, value.groupNumber)
        writer.endObject()
    }

    /**
     * The capacity of 34 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CareProvider").append(')')
    }
}
