/*
 * Converts UserBrandingInfoResponse to and from a JSON object with Moshi. The constructor gets one
 * delegate adapter per field type from the Moshi instance, and fromJson and toJson send each key
 * through the matching delegate. fromJson records which of the eleven keys it read in a bit mask.
 * When all eleven were seen, it calls the plain constructor. Otherwise it looks up, caches and
 * calls the constructor that takes the mask, so absent fields get their declared defaults. toJson
 * writes every field back under the same keys that fromJson reads.
 */
package life.league.sharedcommon.data.brandinginfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserBrandingInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserBrandingInfoResponse>() {
    /**
     * The order of keys here fixes the index that selectName returns: 0 is eligible and 10 is
     * caseManagement. The when branches in fromJson depend on this order, so adding or reordering
     * a key means changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eligible",
        "mfa_enrolled", "branding_info", "app_messaging", "qualifiers", "content_config",
        "eligibility_info", "current_ubk", "eligibility_options", "enable_live_chat", "caseManagement")

    /**
     * One Boolean adapter serves eligible, mfa_enrolled and enable_live_chat. The last argument
     * only names the property in Moshi's error messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "eligible")

    /**
     * Branding info, app messaging and qualifiers use nullable adapters, so a JSON null is
     * accepted and kept as null. The object fields declared below are non-null, and fromJson
     * throws when their JSON value is null.
     */
    private val nullableBrandingInfoResponseAdapter: JsonAdapter<BrandingInfoResponse?> =
        moshi.adapter(BrandingInfoResponse::class.java, emptySet(), "brandingInfo")

    private val nullableAppMessagingAdapter: JsonAdapter<AppMessaging?> =
        moshi.adapter(AppMessaging::class.java, emptySet(), "appMessaging")

    private val nullableQualifiersAdapter: JsonAdapter<Qualifiers?> = moshi.adapter(Qualifiers::class.java,
        emptySet(), "qualifiers")

    private val contentConfigAdapter: JsonAdapter<ContentConfig> =
        moshi.adapter(ContentConfig::class.java, emptySet(), "contentConfig")

    private val eligibilityInfoAdapter: JsonAdapter<EligibilityInfo> =
        moshi.adapter(EligibilityInfo::class.java, emptySet(), "eligibilityInfo")

    private val currentUbkAdapter: JsonAdapter<CurrentUbk> = moshi.adapter(CurrentUbk::class.java,
        emptySet(), "currentUbk")

    private val listOfEligibilityOptionAdapter: JsonAdapter<List<EligibilityOption>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EligibilityOption::class.java),
            emptySet(), "eligibilityOptions")

    private val caseManagementResponseAdapter: JsonAdapter<CaseManagementResponse> =
        moshi.adapter(CaseManagementResponse::class.java, emptySet(), "caseManagement")

    @Volatile
    private var constructorRef: Constructor<UserBrandingInfoResponse>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("UserBrandingInfoResponse").append(')')
    }

    /**
     * Reads one JSON object key by key. The local variables collect the values, and mask0 tracks
     * which keys appeared.
     */
    override fun fromJson(reader: JsonReader): UserBrandingInfoResponse {
        var eligible: Boolean? = false
        var mfaEnrolled: Boolean? = false
        var brandingInfo: BrandingInfoResponse? = null
        var appMessaging: AppMessaging? = null
        var qualifiers: Qualifiers? = null
        var contentConfig: ContentConfig? = null
        var eligibilityInfo: EligibilityInfo? = null
        var currentUbk: CurrentUbk? = null
        var eligibilityOptions: List<EligibilityOption>? = null
        var enableLiveChat: Boolean? = false
        var caseManagement: CaseManagementResponse? = null
        // Starts with all bits set, and each key read clears its own bit: bit 0 for eligible up to
        // bit 10 for caseManagement. A key repeated in the JSON overwrites the earlier value and
        // clears the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // response do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    eligible = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eligible", "eligible", reader)
                    mask0 = mask0 and -2
                }

                1 -> {
                    mfaEnrolled = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mfaEnrolled", "mfa_enrolled", reader)
                    mask0 = mask0 and -3
                }

                2 -> {
                    // A JSON null here still clears bit 2, so the constructor receives null rather
                    // than the property's default.
                    brandingInfo = this.nullableBrandingInfoResponseAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }

                3 -> {
                    appMessaging = this.nullableAppMessagingAdapter.fromJson(reader)
                    // 0xfffffff7
                    mask0 = mask0 and -9
                }

                4 -> {
                    qualifiers = this.nullableQualifiersAdapter.fromJson(reader)
                    // 0xffffffef
                    mask0 = mask0 and -17
                }

                5 -> {
                    // For required fields, a null result makes Util.unexpectedNull build a
                    // JsonDataException that names both the Kotlin property and the JSON key.
                    contentConfig = this.contentConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentConfig", "content_config", reader)
                    // 0xffffffdf
                    mask0 = mask0 and -33
                }

                6 -> {
                    eligibilityInfo = this.eligibilityInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eligibilityInfo", "eligibility_info", reader)
                    // 0xffffffbf
                    mask0 = mask0 and -65
                }

                7 -> {
                    currentUbk = this.currentUbkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentUbk", "current_ubk", reader)
                    // 0xffffff7f
                    mask0 = mask0 and -129
                }

                8 -> {
                    eligibilityOptions = this.listOfEligibilityOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eligibilityOptions", "eligibility_options", reader)
                    // 0xfffffeff
                    mask0 = mask0 and -257
                }

                9 -> {
                    enableLiveChat = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableLiveChat", "enable_live_chat", reader)
                    // 0xfffffdff
                    mask0 = mask0 and -513
                }

                10 -> {
                    caseManagement = this.caseManagementResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caseManagement", "caseManagement", reader)
                    mask0 = mask0 and -1025
                }
            }
        }
        reader.endObject()
        // -2048 is -1 with bits 0 to 10 cleared, which means all eleven keys were present. The !!
        // checks then cannot fail, because each required branch already threw on null. For
        // example, if only current_ubk was missing, bit 7 stays set and mask0 is -2048 + 128 =
        // -1920, which takes the else path.
        return if (mask0 == -2048) {
            UserBrandingInfoResponse(eligible!!, mfaEnrolled!!, brandingInfo, appMessaging, qualifiers, contentConfig!!, eligibilityInfo!!, currentUbk!!, eligibilityOptions!!, enableLiveChat!!, caseManagement!!)
        } else {
            // The parameter list must match the constructor Kotlin emits for default arguments:
            // the eleven property types, then the Int mask and the marker type. A mismatch makes
            // getDeclaredConstructor throw.
            val localConstructor = constructorRef ?: UserBrandingInfoResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                BrandingInfoResponse::class.java,
                AppMessaging::class.java,
                Qualifiers::class.java,
                ContentConfig::class.java,
                EligibilityInfo::class.java,
                CurrentUbk::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                CaseManagementResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            // Set bits in mask0 make the constructor use each property's default for that
            // argument, so the false and null initial values passed for missing keys are ignored.
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                eligible,
                mfaEnrolled,
                brandingInfo,
                appMessaging,
                qualifiers,
                contentConfig,
                eligibilityInfo,
                currentUbk,
                eligibilityOptions,
                enableLiveChat,
                caseManagement,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all eleven properties as one object in a fixed key order. A null value throws instead
     * of writing JSON null, so callers that need nullable output must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UserBrandingInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eligible")
        booleanAdapter.toJson(writer, value_.eligible)
        writer.name("mfa_enrolled")
        booleanAdapter.toJson(writer, value_.mfaEnrolled)
        writer.name("branding_info")
        nullableBrandingInfoResponseAdapter.toJson(writer, value_.brandingInfo)
        writer.name("app_messaging")
        nullableAppMessagingAdapter.toJson(writer, value_.appMessaging)
        writer.name("qualifiers")
        nullableQualifiersAdapter.toJson(writer, value_.qualifiers)
        writer.name("content_config")
        contentConfigAdapter.toJson(writer, value_.contentConfig)
        writer.name("eligibility_info")
        eligibilityInfoAdapter.toJson(writer, value_.eligibilityInfo)
        writer.name("current_ubk")
        currentUbkAdapter.toJson(writer, value_.currentUbk)
        writer.name("eligibility_options")
        listOfEligibilityOptionAdapter.toJson(writer, value_.eligibilityOptions)
        writer.name("enable_live_chat")
        booleanAdapter.toJson(writer, value_.enableLiveChat)
        writer.name("caseManagement")
        // This key is camel-case, the same name that fromJson selects at index 10, so written
        // output parses back into the same field.
        caseManagementResponseAdapter.toJson(writer, value_.caseManagement)
        writer.endObject()
    }
}
