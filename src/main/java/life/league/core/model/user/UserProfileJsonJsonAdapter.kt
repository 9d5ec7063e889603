/*
 * Converts between JSON objects with nineteen snake_case keys and UserProfileJson instances, using
 * Moshi adapters that are resolved once per field type in the constructor. Reading walks the
 * object key by key. Each decoded value goes into a local, and that key's bit is cleared in an
 * integer mask. After the object closes, the mask picks either a plain constructor call or a
 * reflective call to the defaults-aware constructor, so absent keys take their declared defaults.
 * Writing emits all nineteen keys in a fixed order through the same adapters, and the only mutable
 * state is the cached reflective constructor.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * The Moshi instance is used only here to resolve the delegate adapters, and no reference to it is
 * kept.
 */
class UserProfileJsonJsonAdapter(moshi: Moshi
) : JsonAdapter<UserProfileJson>() {

    /**
     * Each name's position here is the index selectName returns, the case in fromJson, the bit
     * that case clears (1 shl index) and the constructor argument slot, so reordering or inserting
     * a name must change all four together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name",
        "last_name",
        "preferred_first_name",
        "sex",
        "date_of_birth",
        "gender_identity",
        "pronouns",
        "opted_into_marketing_communications",
        "avatar",
        "locale",
        "locations",
        "currency",
        "member_terms_and_conditions",
        "notification_preferences",
        "gina_consent",
        "ethnicity",
        "language_preference",
        "race",
        "sexual_orientation")

    /**
     * Shared by every string-valued key; the last argument is only a name Moshi reports if the
     * lookup fails, not a tie to first_name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    /**
     * Nullable adapters back the four keys whose JSON null is stored as-is, while a null result
     * from the other adapters is turned into an exception in fromJson.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "dateOfBirth")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "genderIdentity")

    /**
     * Resolved for the primitive boolean type, matching the primitive slot in the reflective
     * constructor signature.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "optedIntoMarketingCommunications")

    private val avatarJsonAdapter: JsonAdapter<AvatarJson> = moshi.adapter(AvatarJson::class.java,
        emptySet(), "avatar")

    private val listOfLocationAdapter: JsonAdapter<List<Location>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Location::class.java), emptySet(),
        "locations")

    private val nullableMemberTermsAndConditionsJsonAdapter:
            JsonAdapter<MemberTermsAndConditionsJson?> = moshi.adapter(MemberTermsAndConditionsJson::class.java,
        emptySet(), "memberTermsAndConditions")

    private val nullableNotificationPreferencesJsonAdapter:
            JsonAdapter<NotificationPreferencesJson?> =
        moshi.adapter(NotificationPreferencesJson::class.java, emptySet(), "notificationPreferences")

    private val nullableGinaConsentJsonAdapter: JsonAdapter<GinaConsentJson?> =
        moshi.adapter(GinaConsentJson::class.java, emptySet(), "ginaConsent")

    /**
     * Filled lazily the first time a payload lacks a key and reused afterwards; it is volatile so
     * other threads see the cached value, and a race only means two threads look up the same
     * constructor and one write wins.
     */
    @Volatile
    private var constructorRef: Constructor<UserProfileJson>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserProfileJson)"

    /**
     * Decodes one JSON object; the reader must be positioned at its start, and the method consumes
     * it through the matching end.
     */
    override fun fromJson(reader: JsonReader): UserProfileJson {
        val result0: UserProfileJson
        // Starts with every bit set, so any bit still set at the end marks a key that never
        // appeared.
        var mask0 = -1
        var firstName0: String? = null
        var lastName0: String? = null
        var preferredFirstName0: String? = null
        var sex0: String? = null
        var dateOfBirth0: Date? = null
        var genderIdentity0: List<String>? = null
        var pronouns0: List<String>? = null
        // Starts as false rather than null because, when the key is absent, this value is still
        // passed into a primitive boolean parameter of the reflective constructor, and reflection
        // cannot unbox null; the set mask bit makes the constructor ignore it.
        var optedIntoMarketingCommunications0: Boolean? = false
        var avatar0: AvatarJson? = null
        var locale0: String? = null
        var locations0: List<Location>? = null
        var currency0: String? = null
        var memberTermsAndConditions0: MemberTermsAndConditionsJson? = null
        var notificationPreferences0: NotificationPreferencesJson? = null
        var ginaConsent0: GinaConsentJson? = null
        var ethnicity0: List<String>? = null
        var languagePreference0: String? = null
        var race0: List<String>? = null
        var sexualOrientation0: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the next name in options, or -1 for any other name; a repeated
            // key runs its case again, so the last value wins and the already-cleared bit stays
            // cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value, nested objects or arrays included, keeps the
                    // reader positioned on the next name.
                    reader.skipValue()
                }
                0 -> {
                    firstName0 = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("firstName", "first_name", reader)
                    // Index 0 clears bit 0: starting from -1 (0xffffffff), this leaves 0xfffffffe.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    lastName0 = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("lastName", "last_name", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    preferredFirstName0 = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("preferredFirstName", "preferred_first_name", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    sex0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sex", "sex",
                        reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    // An explicit JSON null is accepted here and still clears the bit, so a null
                    // date_of_birth is kept as null rather than replaced by a default; the same
                    // holds for indexes 12 to 14.
                    dateOfBirth0 = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    genderIdentity0 = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("genderIdentity", "gender_identity", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    pronouns0 = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pronouns", "pronouns", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    // A JSON null for this key throws like the string keys, so the boolean local
                    // is never null once its bit is cleared.
                    optedIntoMarketingCommunications0 = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("optedIntoMarketingCommunications",
                                "opted_into_marketing_communications", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    avatar0 = avatarJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
                        "avatar", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    locale0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale",
                        "locale", reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    locations0 = listOfLocationAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("locations", "locations", reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    currency0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                        "currency", reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    memberTermsAndConditions0 =
                        nullableMemberTermsAndConditionsJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    notificationPreferences0 =
                        nullableNotificationPreferencesJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    ginaConsent0 = nullableGinaConsentJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    ethnicity0 = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("ethnicity", "ethnicity", reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    languagePreference0 = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("languagePreference", "language_preference", reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    race0 = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("race",
                        "race", reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    sexualOrientation0 = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("sexualOrientation", "sexual_orientation", reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
            }
        }
        // Consumes the closing brace so the caller's reader sits just past this object, for
        // example at the next element of an enclosing array.
        reader.endObject()
        // The low nineteen bits belong to the keys, so 0xfff80000 means every key was seen and
        // each non-null local holds a decoded value, which lets the casts below succeed. For
        // example, a payload missing only sex leaves bit 3 set, giving 0xfff80008, and takes the
        // reflective branch instead.
        if (mask0 == 0xfff80000.toInt()) {
            // All parameters with reflection default values are present
            result0 = UserProfileJson(
                firstName = firstName0 as String,
                lastName = lastName0 as String,
                preferredFirstName = preferredFirstName0 as String,
                sex = sex0 as String,
                dateOfBirth = dateOfBirth0,
                genderIdentity = genderIdentity0 as List<String>,
                pronouns = pronouns0 as List<String>,
                optedIntoMarketingCommunications = optedIntoMarketingCommunications0 as Boolean,
                avatar = avatar0 as AvatarJson,
                locale = locale0 as String,
                locations = locations0 as List<Location>,
                currency = currency0 as String,
                memberTermsAndConditions = memberTermsAndConditions0,
                notificationPreferences = notificationPreferences0,
                ginaConsent = ginaConsent0,
                ethnicity = ethnicity0 as List<String>,
                languagePreference = languagePreference0 as String,
                race = race0 as List<String>,
                sexualOrientation = sexualOrientation0 as String
            )
        } else {
            // Reflection with default parameter call markers and mask values
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            UserProfileJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Date::class.java, List::class.java,
                List::class.java, Boolean::class.javaPrimitiveType, AvatarJson::class.java,
                String::class.java, List::class.java, String::class.java, MemberTermsAndConditionsJson::class.java,
                NotificationPreferencesJson::class.java, GinaConsentJson::class.java, List::class.java,
                String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the options order, then the mask telling the constructor which
            // slots to replace with defaults, then null for the trailing marker parameter. Locals
            // for absent keys are passed as null, or as false for the boolean.
            result0 = localConstructor.newInstance(
                firstName0, lastName0, preferredFirstName0, sex0, dateOfBirth0, genderIdentity0,
                pronouns0, optedIntoMarketingCommunications0, avatar0, locale0, locations0, currency0,
                memberTermsAndConditions0, notificationPreferences0, ginaConsent0, ethnicity0,
                languagePreference0, race0, sexualOrientation0, mask0, null
            )
        }
        return result0
    }

    /**
     * Writes one object and expects the writer to be at a position where a value is allowed.
     */
    override fun toJson(writer: JsonWriter, value_: UserProfileJson?) {
        // A null profile is rejected rather than written; output that may be null needs the
        // adapter wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, so output read back by fromJson clears
        // bits in ascending order.
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("preferred_first_name")
        stringAdapter.toJson(writer, value_.preferredFirstName)
        writer.name("sex")
        stringAdapter.toJson(writer, value_.sex)
        writer.name("date_of_birth")
        // Date and the three nested objects at indexes 12 to 14 go through nullable adapters, so a
        // null property is handed to the writer instead of failing.
        nullableDateAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("gender_identity")
        listOfStringAdapter.toJson(writer, value_.genderIdentity)
        writer.name("pronouns")
        listOfStringAdapter.toJson(writer, value_.pronouns)
        writer.name("opted_into_marketing_communications")
        booleanAdapter.toJson(writer, value_.optedIntoMarketingCommunications)
        writer.name("avatar")
        avatarJsonAdapter.toJson(writer, value_.avatar)
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.name("locations")
        listOfLocationAdapter.toJson(writer, value_.locations)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("member_terms_and_conditions")
        nullableMemberTermsAndConditionsJsonAdapter.toJson(writer, value_.memberTermsAndConditions)
        writer.name("notification_preferences")
        nullableNotificationPreferencesJsonAdapter.toJson(writer, value_.notificationPreferences)
        writer.name("gina_consent")
        nullableGinaConsentJsonAdapter.toJson(writer, value_.ginaConsent)
        writer.name("ethnicity")
        listOfStringAdapter.toJson(writer, value_.ethnicity)
        writer.name("language_preference")
        stringAdapter.toJson(writer, value_.languagePreference)
        writer.name("race")
        listOfStringAdapter.toJson(writer, value_.race)
        writer.name("sexual_orientation")
        stringAdapter.toJson(writer, value_.sexualOrientation)
        writer.endObject()
    }
}
