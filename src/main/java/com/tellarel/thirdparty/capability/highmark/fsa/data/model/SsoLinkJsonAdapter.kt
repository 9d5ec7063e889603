/*
 * Converts SsoLink to and from JSON, sharing one String adapter for the four text fields and one
 * Boolean adapter for modalInterrupt. Both adapters are fetched from the given Moshi instance when
 * this adapter is built. fromJson keeps one local per field, fills it as matching keys stream
 * past, and calls the constructor once the object ends. toJson writes all five keys in declaration
 * order.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SsoLinkJsonAdapter(moshi: Moshi) : JsonAdapter<SsoLink>() {
    /**
     * The order of these names sets the indices matched in fromJson, so inserting or reordering a
     * name means shifting the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("linkHref",
            "linkStyle",
            "linkTarget", "linkText", "modalInterrupt")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "linkHref")

    /**
     * javaObjectType asks for the boxed java.lang.Boolean type rather than the primitive boolean,
     * which matches the nullable field.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "modalInterrupt")

    override fun fromJson(reader: JsonReader): SsoLink {
        var linkHref: String? = null
        var linkStyle: String? = null
        var linkTarget: String? = null
        var linkText: String? = null
        var modalInterrupt: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"linkText":"Go","extra":1} gives index 3 for linkText and -1 for
            // extra, and leaves the other four fields null.
            when (reader.selectName(options)) {
                0 -> linkHref = stringAdapter.fromJson(reader)
                1 -> linkStyle = stringAdapter.fromJson(reader)
                2 -> linkTarget = stringAdapter.fromJson(reader)
                3 -> linkText = stringAdapter.fromJson(reader)
                4 -> modalInterrupt = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SsoLink(linkHref, linkStyle, linkTarget, linkText, modalInterrupt)
    }

    override fun toJson(writer: JsonWriter, value: SsoLink?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("linkHref")
        stringAdapter.toJson(writer, value.linkHref)
        writer.name("linkStyle")
        stringAdapter.toJson(writer, value.linkStyle)
        writer.name("linkTarget")
        stringAdapter.toJson(writer, value.linkTarget)
        writer.name("linkText")
        stringAdapter.toJson(writer, value.linkText)
        writer.name("modalInterrupt")
        booleanAdapter.toJson(writer, value.modalInterrupt)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(SsoLink)")
        }
}
