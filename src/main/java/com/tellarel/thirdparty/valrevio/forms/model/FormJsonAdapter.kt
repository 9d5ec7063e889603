/*
 * Reads and writes Form as a JSON object in which prefillInfo is optional and title, type and url
 * are required strings. fromJson tracks only prefillInfo in the bitmask. The three strings are
 * checked twice: once for explicit null while reading, and once for absence after the object ends.
 * Construction goes straight to the constructor when prefillInfo was present, otherwise through a
 * cached reflective constructor so its default applies.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FormJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Form>() {
    /**
     * selectName returns indexes in this order, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prefillInfo", "title", "type",
            "url")

    private val prefillInfoAdapter: JsonAdapter<PrefillInfo?> =
            moshi.adapter<PrefillInfo?>(PrefillInfo::class.java, emptySet(), "prefillInfo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<Form>? = null

    override fun fromJson(reader: JsonReader): Form {
        reader.beginObject()
        var prefillInfo: PrefillInfo? = null
        var title: String? = null
        var type: String? = null
        var url: String? = null
        // A bit that stays set marks a property that was absent and takes its default value.
        var mask0 = -1
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    prefillInfo = prefillInfoAdapter.fromJson(reader)
                    // For "prefillInfo": null the bit is still cleared, so null is kept instead of
                    // the default PrefillInfo().
                    mask0 = mask0 and 1.inv()
                }
                // An explicit JSON null for a required key fails here with unexpectedNull, before
                // the rest of the object is read.
                1 -> title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                                reader)
                2 -> type =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                                reader)
                3 -> url =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                                reader)
            }
        }
        reader.endObject()
        // prefillInfo was present, so no default is needed.
        if (mask0 == 1.inv()) {
            // 1.inv() is -2, meaning only bit 1 was cleared. The required strings are checked in
            // argument order, so when several are missing, title is reported first.
            return Form(
                prefillInfo = prefillInfo,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader)
            )
        }
        // Reached when prefillInfo was absent: mask0 stays -1, and its set bit 1 makes the
        // constructor use the default for prefillInfo. The other set bits belong to parameters
        // with no default.
        val localConstructor: Constructor<Form> = this.constructorRef
                ?: Form::class.java.getDeclaredConstructor(PrefillInfo::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            prefillInfo,
            title ?: throw Util.missingProperty("title", "title", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            url ?: throw Util.missingProperty("url", "url", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Form?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order; prefillInfo may be null, but the three strings
        // are non-null on any constructed Form.
        writer.beginObject()
        writer.name("prefillInfo")
        prefillInfoAdapter.toJson(writer, value.prefillInfo)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(Form)"
}
