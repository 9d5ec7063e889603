/*
 * Converts JSON objects with the keys title, subtitle, cta and content to and from
 * OnboardingPage.AdditionalInfo, handing each value to an adapter taken from the Moshi instance at
 * construction. fromJson accepts keys in any order and skips unknown ones. It throws when title,
 * subtitle or content decode to null, and records which keys appeared in a bitmask. That mask
 * chooses between the plain constructor and a reflectively found constructor that is cached once
 * found. toJson always writes all four keys in the same order.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OnboardingPage_AdditionalInfoJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingPage.AdditionalInfo>() {

    /**
     * The position of each name here is the index selectName returns and the case number in
     * fromJson, so reordering names means renumbering those cases and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "subtitle",
        "cta",
        "content"
    )
    /**
     * A single String adapter is shared by title and subtitle.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")
    private val nullableCTAAdapter: JsonAdapter<OnboardingPage.AdditionalInfo.CTA?> = moshi.adapter<OnboardingPage.AdditionalInfo.CTA?>(OnboardingPage.AdditionalInfo.CTA::class.java, emptySet(), "cta")
    private val listOfContentAdapter: JsonAdapter<List<OnboardingPage.AdditionalInfo.Content>> = moshi.adapter(Types.newParameterizedType(List::class.java, OnboardingPage.AdditionalInfo.Content::class.java),
        emptySet(), "content")

    /**
     * Caches the reflective constructor across calls; concurrent first calls may each look it up,
     * and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<OnboardingPage.AdditionalInfo>? = null

    override fun fromJson(reader: JsonReader): OnboardingPage.AdditionalInfo {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        var cTA: OnboardingPage.AdditionalInfo.CTA? = null
        var content: List<OnboardingPage.AdditionalInfo.Content>? = null
        // Starts with every bit set; a read key clears its bit (title 0, subtitle 1, cta 2,
        // content 3), so set bits mark parameters that need their declared defaults.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together so the loop stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    if (subtitle == null) {
                        throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit JSON null for cta is accepted and still clears bit 2, so it
                    // yields a null cta rather than the default used when the key is absent.
                    cTA = nullableCTAAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    content = listOfContentAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // All four keys seen gives -1 with bits 0 to 3 cleared, 0xfffffff0; with cta missing the
        // mask is 0xfffffff4 and the reflective path runs.
        if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are provided, invoke the constructor directly
            return OnboardingPage.AdditionalInfo(
                title = title!!,
                subtitle = subtitle!!,
                cta = cTA,
                content = content!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OnboardingPage.AdditionalInfo> =
                this.constructorRef
                    ?: OnboardingPage.AdditionalInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, OnboardingPage.AdditionalInfo.CTA::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask goes to the synthetic constructor, which replaces each parameter whose bit
            // is still set with its default.
            return localConstructor.newInstance(
                title,
                subtitle,
                cTA,
                content,
                mask,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OnboardingPage.AdditionalInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)

        writer.name("cta")
        // cta is written even when it is null, so the key always appears in the output.
        nullableCTAAdapter.toJson(writer, value_.cta)

        writer.name("content")
        listOfContentAdapter.toJson(writer, value_.content)

        writer.endObject()
    }

    /**
     * 51 is the exact length of the result: 21 for the prefix, 29 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString (51) {
        append("GeneratedJsonAdapter(").append("OnboardingPage.AdditionalInfo").append(')')
    }
}
