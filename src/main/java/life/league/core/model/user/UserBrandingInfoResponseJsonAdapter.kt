/*
 * Converts UserBrandingInfoResponse to and from a JSON object with seven snake_case keys using
 * Moshi. Reading matches each key against a fixed option table and hands its value to a child
 * adapter fetched from the Moshi instance at construction. It also records in a bitmask which keys
 * appeared. The mask then decides between the direct constructor and a defaults constructor that
 * is looked up by reflection and cached. Writing emits all seven names in the same order through
 * the same child adapters.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserBrandingInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserBrandingInfoResponse>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this exact order; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "eligible", "mfa_enrolled", "branding_info", "app_messaging", "qualifiers",
            "content_config", "eligibility_info",
        )

    /**
     * One Boolean adapter serves both eligible and mfa_enrolled.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "eligible")

    /**
     * These three nullable adapters let JSON null through, while results from contentConfigAdapter
     * and eligibilityInfoAdapter are null-checked in fromJson and rejected.
     */
    private val nullableBrandingInfoAdapter: JsonAdapter<BrandingInfo?> =
        moshi.adapter(BrandingInfo::class.java, emptySet(), "brandingInfo")

    private val nullableAppMessagingAdapter: JsonAdapter<AppMessaging?> =
        moshi.adapter(AppMessaging::class.java, emptySet(), "appMessaging")

    private val nullableQualifiersAdapter: JsonAdapter<Qualifiers?> =
        moshi.adapter(Qualifiers::class.java, emptySet(), "qualifiers")

    private val contentConfigAdapter: JsonAdapter<ContentConfig> =
        moshi.adapter(ContentConfig::class.java, emptySet(), "contentConfig")

    private val eligibilityInfoAdapter: JsonAdapter<life.league.core.model.user.EligibilityInfo> =
        moshi.adapter(EligibilityInfo::class.java, emptySet(), "eligibilityInfo")

    @Volatile
    private var constructorRef: Constructor<UserBrandingInfoResponse>? = null

    override fun fromJson(reader: JsonReader): UserBrandingInfoResponse {
        var eligible: Boolean = false
        var mfaEnrolled: Boolean = false
        var brandingInfo: BrandingInfo? = null
        var appMessaging: AppMessaging? = null
        var qualifiers: Qualifiers? = null
        var contentConfig: ContentConfig? = null
        var eligibilityInfo:life.league.core.model.user.EligibilityInfo? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unrecognised name, so both the
                    // name and its whole value must be skipped; unknown fields are therefore
                    // ignored rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eligible = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("eligible", "eligible", reader)
                    // Clearing bit i marks option i as seen; an explicit JSON null for a required
                    // field throws before this line, naming both the Kotlin and JSON names.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    mfaEnrolled = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("mfaEnrolled", "mfa_enrolled", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    brandingInfo = nullableBrandingInfoAdapter.fromJson(reader)
                    // An explicit null still clears the bit, so null reaches the constructor
                    // instead of the property's default.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    appMessaging = nullableAppMessagingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    qualifiers = nullableQualifiersAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    contentConfig = contentConfigAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("contentConfig", "content_config", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    eligibilityInfo =
                        eligibilityInfoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull(
                            "eligibilityInfo",
                            "eligibility_info",
                            reader
                        )
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // All seven properties were present, so the primary constructor can be used.
        if (mask0 == -128) {
            // -1 with its low seven bits cleared is 0xFFFFFF80 = -128; the casts below hold
            // because bits 0x20 and 0x40 are cleared only after a non-null value was read.
            return UserBrandingInfoResponse(
                eligible = eligible,
                mfaEnrolled = mfaEnrolled,
                brandingInfo = brandingInfo,
                appMessaging = appMessaging,
                qualifiers = qualifiers,
                contentConfig = contentConfig as ContentConfig,
                eligibilityInfo = eligibilityInfo as life.league.core.model.user.EligibilityInfo
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing properties.
        val localConstructor: Constructor<UserBrandingInfoResponse> = this.constructorRef
            ?: UserBrandingInfoResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                BrandingInfo::class.java,
                AppMessaging::class.java,
                Qualifiers::class.java,
                ContentConfig::class.java,
                EligibilityInfo::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask goes through unchanged. For example, JSON with only eligible and content_config
        // gives mask0 = -1 & ~0x1 & ~0x20 = -34, so the other five parameters take their defaults;
        // the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            eligible,
            mfaEnrolled,
            brandingInfo,
            appMessaging,
            qualifiers,
            contentConfig,
            eligibilityInfo,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserBrandingInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are always written, in option-table order, and a null nested object is
        // handed to its child adapter as is.
        writer.beginObject()
        writer.name("eligible")
        booleanAdapter.toJson(writer, value_.eligible)
        writer.name("mfa_enrolled")
        booleanAdapter.toJson(writer, value_.mfaEnrolled)
        writer.name("branding_info")
        nullableBrandingInfoAdapter.toJson(writer, value_.brandingInfo)
        writer.name("app_messaging")
        nullableAppMessagingAdapter.toJson(writer, value_.appMessaging)
        writer.name("qualifiers")
        nullableQualifiersAdapter.toJson(writer, value_.qualifiers)
        writer.name("content_config")
        contentConfigAdapter.toJson(writer, value_.contentConfig)
        writer.name("eligibility_info")
        eligibilityInfoAdapter.toJson(writer, value_.eligibilityInfo)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 46 is exactly the length of the appended text, so the builder never grows.
        val stringBuilder = StringBuilder(46)
        stringBuilder.append("GeneratedJsonAdapter(UserBrandingInfoResponse)")
        return stringBuilder.toString()
    }
}
