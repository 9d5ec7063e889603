/*
 * Reads and writes RichTextComponentAttributes as a JSON object with richText and styleModifiers.
 * fromJson collects the two values, requires richText, and uses a mask bit to record whether
 * styleModifiers was present. If it was, fromJson calls the primary constructor; otherwise it uses
 * the cached synthetic default-argument constructor so that the class's own default applies.
 * toJson always writes both names.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RichTextComponentAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<RichTextComponentAttributes>() {

    private val options: JsonReader.Options = JsonReader.Options.of("richText", "styleModifiers")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "richText"
    )

    private val nullableRichTextStyleModifiersAdapter: JsonAdapter<RichTextStyleModifiers?> = moshi.adapter(
        RichTextStyleModifiers::class.java, emptySet(), "styleModifiers"
    )

    @Volatile
    private var constructorRef: Constructor<RichTextComponentAttributes>? = null

    override fun fromJson(reader: JsonReader): RichTextComponentAttributes {
        var richText: String? = null
        var styleModifiers: RichTextStyleModifiers? = null

        reader.beginObject()

        // Only bit 1, for styleModifiers, is ever cleared; richText has no default and so has no
        // bit.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null richText fails at once, while an absent richText fails after
                // the loop through missingProperty.
                0 -> richText = stringAdapter.fromJson(reader).let {
                    if (it == null) {
                        throw Util.unexpectedNull(
                            "richText",
                            "richText",
                            reader
                        )
                    }
                    it
                }

                1 -> {
                    styleModifiers = nullableRichTextStyleModifiersAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffffd means styleModifiers was read, even as null. For {"richText":"a"} the mask
        // stays -1, so the reflective branch runs and styleModifiers takes its default of null.
        @Suppress("UNCHECKED_CAST")
        if (mask == 0xfffffffd.toInt()) {
            // All parameters' defaults values are overridden, therefore the constructor would
            // not accept null for not-null parameters. If the call site has only non-null
            // arguments, the constructor can be called immediately.
            return RichTextComponentAttributes(
                richText = richText ?: throw Util.missingProperty("richText", "richText", reader),
                styleModifiers = styleModifiers
            )
        } else {
            // DefaultConstructorMarker
            val localConstructor: Constructor<RichTextComponentAttributes> = this.constructorRef ?:
                RichTextComponentAttributes::class.java.getDeclaredConstructor(
                    String::class.java,
                    RichTextStyleModifiers::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Passing mask with bit 1 still set makes the constructor use the styleModifiers
            // default; the final null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(
                richText ?: throw Util.missingProperty("richText", "richText", reader),
                styleModifiers,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, attributes: RichTextComponentAttributes?) {
        // Writing a null root value throws; wrap the adapter with nullSafe() to emit JSON null.
        if (attributes == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")
        }
        writer.beginObject()
        writer.name("richText")
        stringAdapter.toJson(writer, attributes.richText)
        writer.name("styleModifiers")
        nullableRichTextStyleModifiersAdapter.toJson(writer, attributes.styleModifiers)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RichTextComponentAttributes)"
    }
}
