/*
 * Converts between JSON objects and OutcomesSuggestions for Moshi. fromJson matches each
 * snake_case key against options, reads its value through one of three delegate adapters and
 * clears one bit of a local mask for each field seen. If every field arrived, the plain
 * constructor is called. Otherwise the mask is passed to Kotlin's default-argument constructor,
 * which is found by reflection once and cached in constructorRef. toJson writes the same nine keys
 * back in a fixed order.
 */
package life.league.health.outcomes.data

import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated adapter for [OutcomesSuggestions].
 */
class OutcomesSuggestionsJsonAdapter(moshi: Moshi) : JsonAdapter<OutcomesSuggestions>() {

    /**
     * selectName returns a key's position in this list, so this order decides both the when branch
     * and the mask bit for each field. Reordering the keys means changing both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description", "primary_cta_url", "primary_cta", "screen_title",
        "secondary_cta", "subtitle", "suggestions", "suggestions_title", "title",
    )
    /**
     * Used only for description, the one field that accepts an explicit JSON null; the cast to a
     * nullable String adapter is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapters.createJsonAdapter<String?>(moshi, String::class.java, "description", "adapter(...)")
            as JsonAdapter<String?>
    /**
     * Shared by all eight non-null String fields, not only the one named in this call.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapters.createJsonAdapter(moshi, String::class.java, "primaryActionUrl", "adapter(...)")
    /**
     * Built from a parameterized List<Suggestion> type so that the element type is kept when the
     * adapter is looked up.
     */
    private val listOfSuggestionAdapter: JsonAdapter<List<Suggestion>> =
        MoshiAdapters.createJsonAdapter(
            moshi,
            Types.newParameterizedType(List::class.java, Suggestion::class.java),
            "suggestions",
            "adapter(...)",
        )
    @Volatile private var constructorRef: Constructor<OutcomesSuggestions>? = null

    override fun fromJson(reader: JsonReader): OutcomesSuggestions {
        reader.beginObject()
        var description: String? = null
        var primaryActionUrl: String? = null
        var primaryCta: String? = null
        var screenTitle: String? = null
        var secondaryCta: String? = null
        var subtitle: String? = null
        var suggestions: List<Suggestion>? = null
        var suggestionsTitle: String? = null
        var title: String? = null
        // Starts with all bits set; bit n is cleared when the key at options index n is read. A
        // key given twice is read twice, and the last value wins.
        var mask = -1
        while (reader.hasNext()) {
            // A key not in options gives -1, and that key is skipped together with its value.
            when (reader.selectName(options)) {
                0 -> { description = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> {
                    primaryActionUrl = stringAdapter.fromJson(reader)
                    // An explicit JSON null for any non-null field throws here instead of falling
                    // back to a default.
                    if (primaryActionUrl == null) throw Util.unexpectedNull("primaryActionUrl", "primary_cta_url", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    primaryCta = stringAdapter.fromJson(reader)
                    if (primaryCta == null) throw Util.unexpectedNull("primaryCta", "primary_cta", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    screenTitle = stringAdapter.fromJson(reader)
                    if (screenTitle == null) throw Util.unexpectedNull("screenTitle", "screen_title", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    secondaryCta = stringAdapter.fromJson(reader)
                    if (secondaryCta == null) throw Util.unexpectedNull("secondaryCta", "secondary_cta", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    if (subtitle == null) throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    suggestions = listOfSuggestionAdapter.fromJson(reader)
                    if (suggestions == null) throw Util.unexpectedNull("suggestions", "suggestions", reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    suggestionsTitle = stringAdapter.fromJson(reader)
                    if (suggestionsTitle == null) throw Util.unexpectedNull("suggestionsTitle", "suggestions_title", reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 256.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // All nine low bits cleared gives -1 and not 511 = -512. For example, JSON with only title
        // and suggestions leaves -1 and not (256 or 64) = -321, so the reflective path runs.
        if (mask == -512) {
            return OutcomesSuggestions(
                description = description,
                primaryActionUrl = primaryActionUrl as String,
                primaryCta = primaryCta as String,
                screenTitle = screenTitle as String,
                secondaryCta = secondaryCta as String,
                subtitle = subtitle as String,
                suggestions = suggestions as List<Suggestion>,
                suggestionsTitle = suggestionsTitle as String,
                title = title as String,
            )
        } else {
            // The parameter list matches Kotlin's synthetic default-argument constructor: the nine
            // fields, an int bit mask and a marker. A set bit tells it to use the declared default
            // for that field.
            val localConstructorRef = constructorRef ?: run {
                val cls = arrayOf<Class<*>>(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    List::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER!!,
                )
                OutcomesSuggestions::class.java.getDeclaredConstructor(*cls).also { constructorRef = it }
            }
            // Missing fields are passed as null and then replaced because their mask bits are
            // still set; the trailing null fills the marker parameter.
            return localConstructorRef.newInstance(
                description, primaryActionUrl, primaryCta, screenTitle, secondaryCta,
                subtitle, suggestions, suggestionsTitle, title, mask, null,
            )
        }
    }

    /**
     * Writes every field, including a null description, in options order. A null value throws,
     * because this adapter does not handle null on its own.
     */
    override fun toJson(writer: JsonWriter, value: OutcomesSuggestions?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("description"); nullableStringAdapter.toJson(writer, value.description)
        writer.name("primary_cta_url"); stringAdapter.toJson(writer, value.primaryActionUrl)
        writer.name("primary_cta"); stringAdapter.toJson(writer, value.primaryCta)
        writer.name("screen_title"); stringAdapter.toJson(writer, value.screenTitle)
        writer.name("secondary_cta"); stringAdapter.toJson(writer, value.secondaryCta)
        writer.name("subtitle"); stringAdapter.toJson(writer, value.subtitle)
        writer.name("suggestions"); listOfSuggestionAdapter.toJson(writer, value.suggestions)
        writer.name("suggestions_title"); stringAdapter.toJson(writer, value.suggestionsTitle)
        writer.name("title"); stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    /**
     * 41 is the length of the label text, passed as a capacity hint.
     */
    override fun toString(): String =
        StringConcatUtils.concatWithCapacity(41, "GeneratedJsonAdapter(OutcomesSuggestions)", "toString(...)")
}
