/*
 * Reads and writes BrandingInfoResponse as JSON through Moshi. fromJson walks the object once and
 * matches each key against a fixed option list whose positions line up with the five constructor
 * parameters. For each match it stores the value and clears that position's bit in a mask. After
 * the object closes, the mask decides between the primary constructor and a reflected, cached
 * synthetic constructor that fills in defaults for unseen keys. toJson writes all five fields
 * under the same names.
 */
package life.league.sharedcommon.data.brandinginfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BrandingInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrandingInfoResponse>() {
    /**
     * Index order here must match the when branches below and the mask bit order, which follows
     * the constructor's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("branding_logo",
            "branding_logo_opt", "branding_name", "branding_message", "branding_key")

    /**
     * One adapter serves all five fields, since each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "brandingLogoUrl")

    /**
     * Looked up on the first parse with a missing key, then reused; volatile so that a constructor
     * stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<BrandingInfoResponse>? = null

    override fun fromJson(reader: JsonReader): BrandingInfoResponse {
        var brandingLogoUrl: String? = null
        var brandingLogoOptionalUrl: String? = null
        var brandingName: String? = null
        var brandingMessage: String? = null
        var brandingKey: String? = null
        // All bits start set, and each branch clears bit i for option i, so a repeated key just
        // overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // brandingLogoUrl
                    brandingLogoUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // brandingLogoOptionalUrl
                    brandingLogoOptionalUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // brandingName
                    brandingName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // brandingMessage
                    brandingMessage = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // brandingKey
                    brandingKey = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys outside the option list are skipped along with their values, so extra
                    // fields do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has exactly the five low bits clear, meaning every key was present. Example:
        // if only branding_name is seen, the mask is 0xfffffffb, which differs, so the defaults
        // path runs with bits 0, 1, 3 and 4 set, and those four parameters take their null
        // defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            return BrandingInfoResponse(
                brandingLogoUrl = brandingLogoUrl,
                brandingLogoOptionalUrl = brandingLogoOptionalUrl,
                brandingName = brandingName,
                brandingMessage = brandingMessage,
                brandingKey = brandingKey
            )
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The signature is the five Strings, then the Int mask, then the marker type,
                // matching the synthetic constructor Kotlin generates for a class with default
                // arguments.
                localConstructor = BrandingInfoResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                brandingLogoUrl, brandingLogoOptionalUrl, brandingName, brandingMessage, brandingKey,
                mask0, null)
        }
    }

    /**
     * A null value throws. Null fields go to the String adapter, where the writer's null setting
     * decides whether the pair is written.
     */
    override fun toJson(writer: JsonWriter, value_: BrandingInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("branding_logo")
        this.nullableStringAdapter.toJson(writer, value_.brandingLogoUrl)
        writer.name("branding_logo_opt")
        this.nullableStringAdapter.toJson(writer, value_.brandingLogoOptionalUrl)
        writer.name("branding_name")
        this.nullableStringAdapter.toJson(writer, value_.brandingName)
        writer.name("branding_message")
        this.nullableStringAdapter.toJson(writer, value_.brandingMessage)
        writer.name("branding_key")
        this.nullableStringAdapter.toJson(writer, value_.brandingKey)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("BrandingInfoResponse")
        append(')')
    }
}
