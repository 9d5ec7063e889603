/*
 * Converts CTA objects to and from JSON objects with the keys text, url, is_external,
 * mark_as_complete and completion_method. fromJson accepts the keys in any order and matches them
 * through the shared Options table. It hands each value to a per-type adapter and records which
 * properties appeared by clearing bits in an int mask. When all five keys appear it calls the
 * plain constructor. Otherwise it looks up, caches and calls by reflection the constructor that
 * also takes the mask, so absent properties take their defaults. toJson writes all five keys in
 * one fixed order.
 */
package life.league.zendedex.activities.legacy.models

import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CTAJsonAdapter(moshi: Moshi) : JsonAdapter<CTA>() {

    /**
     * Key order here fixes the index selectName returns, which the when branches in fromJson match
     * by number, so reordering one without the other sends values to the wrong properties.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val booleanAdapter: JsonAdapter<Boolean>
    private val completionMethodAdapter: JsonAdapter<CompletionMethod>
    @Volatile
    private var constructorRef: Constructor<CTA>? = null

    init {
        options = JsonReader.Options.of("text", "url", "is_external", "mark_as_complete",
            "completion_method")
        stringAdapter = MoshiAdapters.createJsonAdapter(
            moshi, String::class.java, "text", "adapter(...)")
        // Uses the primitive boolean type, and this one adapter serves both isExternal and
        // markAsComplete.
        booleanAdapter = MoshiAdapters.createJsonAdapter(
            moshi, Boolean::class.javaPrimitiveType!!, "isExternal", "adapter(...)")
        completionMethodAdapter = MoshiAdapters.createJsonAdapter(
            moshi, CompletionMethod::class.java, "completionMethod", "adapter(...)")
    }

    override fun fromJson(reader: JsonReader): CTA {
        var isExternal: Boolean? = false
        var markAsComplete: Boolean? = false
        reader.beginObject()
        var text: String? = null
        var url: String? = null
        var completionMethod: CompletionMethod? = null
        // Starts with every bit set; the branch for option i clears bit i, so a bit still set
        // after the loop means that key never appeared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for this non-null property throws the exception built by
                    // Util.unexpectedNull, which names both the property and the JSON key; a
                    // repeated key overwrites the earlier value.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text", "text", reader)
                    // $mask is 0xFF_FF_FF_FE.toInt()
                    mask = mask and 1.inv()
                }

                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url", "url", reader)
                    // $mask is 0xFF_FF_FF_FD.toInt()
                    mask = mask and 2.inv()
                }

                2 -> {
                    isExternal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isExternal", "is_external", reader)
                    // $mask is 0xFF_FF_FF_FB.toInt()
                    mask = mask and 4.inv()
                }

                3 -> {
                    markAsComplete = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "markAsComplete", "mark_as_complete", reader)
                    // $mask is 0xFF_FF_FF_F7.toInt()
                    mask = mask and 8.inv()
                }

                4 -> {
                    completionMethod = completionMethodAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "completionMethod", "completion_method", reader)
                    // $mask is 0xFF_FF_FF_EF.toInt()
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared, meaning all five keys were read, so every !! below
        // sees a parsed non-null value and cannot throw.
        if (mask == -32) {
            return CTA(text!!, url!!, isExternal!!, markAsComplete!!, completionMethod!!)
        } else {
            // Example: input with only text and url gives mask -1 and ~1 and ~2 = -4, which leaves
            // bits 2, 3 and 4 set, so the constructor ignores the false, false and null passed for
            // isExternal, markAsComplete and completionMethod and uses their defaults.
            val localConstructor: Constructor<CTA> =
                constructorRef ?: CTA::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    CompletionMethod::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Argument order must match the parameter types listed above; the trailing null fills
            // the DEFAULT_CONSTRUCTOR_MARKER parameter.
            return localConstructor.newInstance(
                text, url, isExternal, markAsComplete, completionMethod, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CTA?) {
        // A null value is rejected instead of being written as JSON null; callers who need null
        // output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("is_external")
        booleanAdapter.toJson(writer, value.isExternal)
        writer.name("mark_as_complete")
        booleanAdapter.toJson(writer, value.markAsComplete)
        writer.name("completion_method")
        completionMethodAdapter.toJson(writer, value.completionMethod)
        writer.endObject()
    }

    override fun toString(): String {
        return StringConcatUtils.concatWithCapacity(25, "GeneratedJsonAdapter(CTA)", "toString(...)")
    }
}
