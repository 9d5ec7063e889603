/*
 * Converts OnboardingPage to and from JSON with Moshi. fromJson matches each key by index against
 * options, reads the value through the shared string or AdditionalInfo adapter, and clears one bit
 * of mask0 for each field it sees. If every field arrived, it calls the primary constructor;
 * otherwise it calls the synthetic defaults constructor through reflection, cached in
 * constructorRef, so Kotlin fills in the missing values. toJson writes all five keys in a fixed
 * order.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnboardingPageJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingPage>() {
    /**
     * The order of these keys fixes the indexes that selectName returns: 0 for title through 4 for
     * additional_info, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "title",
            "image_id",
            "eyebrow_headline",
            "description",
            "additional_info")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    private val additionalInfoAdapter: JsonAdapter<OnboardingPage.AdditionalInfo> =
            moshi.adapter(OnboardingPage.AdditionalInfo::class.java, emptySet(),
	            "additionalInfo")

    @Volatile
    private var constructorRef: Constructor<OnboardingPage>? = null

    override fun toString(): String {
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter").append('(').append("OnboardingPage").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): OnboardingPage {
        var title: String? = null
        var imageId: String? = null
        var headline: String? = null
        var description: String? = null
        var additionalInfo: OnboardingPage.AdditionalInfo? = null
        // mask0 starts with all bits set, and bit i is cleared when field i is read. Any bit still
        // set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected rather than replaced by the default,
                    // because the field is non-null.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    imageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId",
                            "image_id", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline",
                            "eyebrow_headline", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    additionalInfo = additionalInfoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("additionalInfo", "additional_info", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, if all five keys are present, bits 0 to 4 are cleared, leaving 0xffffffe0,
        // so every local is non-null. If only title arrived, mask0 is 0xfffffffe and the
        // reflective path runs instead.
        if (mask0 == 0xffffffe0.toInt()) {
            return OnboardingPage(
	            title!!,
	            imageId!!,
	            headline!!,
	            description!!,
	            additionalInfo!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = OnboardingPage::class.java.getDeclaredConstructor(
	                String::class.java,
	                String::class.java,
	                String::class.java,
	                String::class.java,
	                OnboardingPage.AdditionalInfo::class.java,
	                Int::class.javaPrimitiveType,
	                Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = localConstructor
            }
            // Fields that were not read are passed as null, and their set bits in mask0 make the
            // constructor substitute defaults. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
	            title,
	            imageId,
	            headline,
	            description,
	            additionalInfo,
	            mask0,
	            null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OnboardingPage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including empty default strings, so the output always carries
        // all five keys.
        writer.beginObject()

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("image_id")
        stringAdapter.toJson(writer, value.imageId)

        writer.name("eyebrow_headline")
        stringAdapter.toJson(writer, value.headline)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.name("additional_info")
        additionalInfoAdapter.toJson(writer, value.additionalInfo)

        writer.endObject()

    }
}
