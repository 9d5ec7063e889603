/*
 * Converts User objects to and from JSON objects with Moshi, using one named key per User
 * property. Reading walks the object's keys once and hands each value to a child adapter resolved
 * in the constructor. It records in two bitmasks which of the 33 known keys were seen. When every
 * key was present, the User constructor is called directly; otherwise a reflective call to the
 * constructor that takes the masks lets User fill the missing properties with its own default
 * values. Writing emits all 33 keys in a fixed order through the same child adapters, and the only
 * mutable state is the cached reflective constructor.
 */
package life.league.core.model.user

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Built once per Moshi instance; every child adapter is looked up eagerly here, so a missing
 * adapter for any property type fails at construction rather than on first read.
 */
@StabilityInferred(parameters = 0)
class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    /**
     * The position of a name here is the index selectName returns, the mask bit cleared when that
     * key is read, and the position of the matching User constructor parameter. All three must
     * stay aligned, because the masks are passed to the constructor bit for bit. Inserting or
     * reordering a name means renumbering the branches and masks below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "email", "firstName", "lastName", "sex",
        "dateOfBirth", "genderIdentities", "pronouns", "optedIntoMarketingCommunications",
        "optedIntoSmsCommunications", "preferredFirstName", "avatarImageId", "locale", "location",
        "locations", "defaultTimezone", "defaultCurrency", "isHrAdmin", "employerGroupId",
        "phoneNumber", "phoneCountryCode", "ftuxComplete", "postFtuxSteps", "isDependent",
        "termsAndConditions", "ginaConsent", "ethnicity", "languagePreference", "race",
        "sexualOrientation", "customFields", "phoneNumbers", "emergencyContacts")

    /**
     * One adapter serves every String property. The third argument only labels the lookup in
     * Moshi's error messages, so it names the first property of that type, not every property that
     * uses the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * Nullable because dateOfBirth is read and written without a null check, so an explicit JSON
     * null is stored as null instead of being rejected.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "dateOfBirth")

    /**
     * Shared by the four List<String> properties: genderIdentities, pronouns, ethnicity and race.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "genderIdentities")

    /**
     * Resolved for the primitive boolean type and shared by the five flags: the marketing and SMS
     * opt-ins, isHrAdmin, ftuxComplete and isDependent.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "optedIntoMarketingCommunications")

    private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java, emptySet(), "location")

    private val listOfLocationAdapter: JsonAdapter<List<Location>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Location::class.java), emptySet(), "locations")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "phoneCountryCode")

    /**
     * Map values use the boxed Boolean type because Java generic type arguments cannot be
     * primitives.
     */
    private val mapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Boolean::class.javaObjectType), emptySet(), "postFtuxSteps")

    /**
     * Like the date adapter, its result is stored even when it is null, so termsAndConditions and
     * ginaConsent accept an explicit JSON null.
     */
    private val nullableTermsAndConditionsAdapter: JsonAdapter<TermsAndConditions?> = moshi.adapter(TermsAndConditions::class.java, emptySet(), "termsAndConditions")

    private val nullableGinaConsentAdapter: JsonAdapter<GinaConsent?> = moshi.adapter(GinaConsent::class.java, emptySet(), "ginaConsent")

    private val listOfCustomFieldAdapter: JsonAdapter<List<CustomField>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, CustomField::class.java), emptySet(), "customFields")

    private val listOfPhoneNumberAdapter: JsonAdapter<List<PhoneNumber>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, PhoneNumber::class.java), emptySet(), "phoneNumbers")

    private val listOfEmergencyContactAdapter: JsonAdapter<List<EmergencyContact>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, EmergencyContact::class.java), emptySet(), "emergencyContacts")

    /**
     * Holds the reflective defaults constructor after its first lookup so later partial reads skip
     * getDeclaredConstructor. It is volatile so a constructor stored by one thread is seen by
     * others. Two first calls racing may both look it up, and either stored result reflects the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<User>? = null

    /**
     * Reads exactly one JSON object and returns a new User, or throws on an explicit null for a
     * non-nullable key. Keys may arrive in any order, and a repeated key overwrites the earlier
     * value while its mask bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): User {
        reader.beginObject()
        var userId: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var sex: String? = null
        var ethnicity: List<String>? = null
        var languagePreference: String? = null
        var race: List<String>? = null
        var sexualOrientation: String? = null
        var dateOfBirth: Date? = null
        var genderIdentities: List<String>? = null
        var pronouns: List<String>? = null
        // Primitive constructor parameters cannot receive null through reflection. These flags and
        // phoneCountryCode therefore start as false and 0 so the defaults constructor always gets
        // a value. When the key is absent, the set mask bit makes User ignore that placeholder and
        // use its own default.
        var optedIntoMarketingCommunications: Boolean? = false
        var optedIntoSmsCommunications: Boolean? = false
        var isHrAdmin: Boolean? = false
        var isDependent: Boolean? = false
        var ftuxComplete: Boolean? = false
        var preferredFirstName: String? = null
        var avatarImageId: String? = null
        var locale: String? = null
        var location: Location? = null
        var locations: List<Location>? = null
        var termsAndConditions: TermsAndConditions? = null
        var ginaConsent: GinaConsent? = null
        var defaultTimezone: String? = null
        var defaultCurrency: String? = null
        var employerGroupId: String? = null
        var phoneNumber: String? = null
        var phoneCountryCode: Int? = 0
        var postFtuxSteps: Map<String, Boolean>? = null
        var customFields: List<CustomField>? = null
        var phoneNumbers: List<PhoneNumber>? = null
        var emergencyContacts: List<EmergencyContact>? = null
        // A set bit marks a field that was absent and takes its default value.
        var mask0 = -1
        // Holds the bits for options index 32 and up; only bit 0, for emergencyContacts, is used.
        var mask1 = -1
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for a key that is not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are discarded with their whole value, nested objects included,
                    // so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for this non-nullable key throws a data exception naming
                    // the property and the reader's path. Only a missing key falls back to a
                    // default.
                    userId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("userId", "userId", reader)

                    // Clears bit 0, since 0xFFFFFFFE is ~(1 shl 0). Each later branch clears bit n
                    // for options index n, e.g. 0xFFFFFFDF is ~(1 shl 5) for dateOfBirth.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    email = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("email", "email", reader)

                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    firstName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("firstName", "firstName", reader)

                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    lastName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lastName", "lastName", reader)

                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    sex = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sex", "sex", reader)

                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    // The bit is cleared even when the value read is null, so an explicit null
                    // overrides whatever default User declares for dateOfBirth.
                    dateOfBirth = nullableDateAdapter.fromJson(reader)

                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    genderIdentities = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("genderIdentities", "genderIdentities", reader)

                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    pronouns = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pronouns", "pronouns", reader)

                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    optedIntoMarketingCommunications = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("optedIntoMarketingCommunications", "optedIntoMarketingCommunications", reader)

                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    optedIntoSmsCommunications = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("optedIntoSmsCommunications", "optedIntoSmsCommunications", reader)

                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    preferredFirstName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("preferredFirstName", "preferredFirstName", reader)

                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    avatarImageId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("avatarImageId", "avatarImageId", reader)

                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    locale = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("locale", "locale", reader)

                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    location = locationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("location", "location", reader)

                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    locations = listOfLocationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("locations", "locations", reader)

                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    defaultTimezone = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("defaultTimezone", "defaultTimezone", reader)

                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    defaultCurrency = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("defaultCurrency", "defaultCurrency", reader)

                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    isHrAdmin = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isHrAdmin", "isHrAdmin", reader)

                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    employerGroupId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("employerGroupId", "employerGroupId", reader)

                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)

                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    // The adapter was resolved for the primitive int type, so a non-integer JSON
                    // number or a string is rejected by the reader rather than coerced here.
                    phoneCountryCode = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("phoneCountryCode", "phoneCountryCode", reader)

                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }
                21 -> {
                    ftuxComplete = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ftuxComplete", "ftuxComplete", reader)

                    mask0 = mask0 and 0xFFDFFFFF.toInt()
                }
                22 -> {
                    postFtuxSteps = mapOfStringBooleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("postFtuxSteps", "postFtuxSteps", reader)

                    mask0 = mask0 and 0xFFBFFFFF.toInt()
                }
                23 -> {
                    isDependent = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isDependent", "isDependent", reader)

                    mask0 = mask0 and 0xFF7FFFFF.toInt()
                }
                24 -> {
                    // A null result is kept and still clears bit 24, so an explicit null replaces
                    // User's default for termsAndConditions.
                    termsAndConditions = nullableTermsAndConditionsAdapter.fromJson(reader)

                    mask0 = mask0 and 0xFEFFFFFF.toInt()
                }
                25 -> {
                    ginaConsent = nullableGinaConsentAdapter.fromJson(reader)

                    mask0 = mask0 and 0xFDFFFFFF.toInt()
                }
                26 -> {
                    ethnicity = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ethnicity", "ethnicity", reader)

                    mask0 = mask0 and 0xFBFFFFFF.toInt()
                }
                27 -> {
                    languagePreference = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("languagePreference", "languagePreference", reader)

                    mask0 = mask0 and 0xF7FFFFFF.toInt()
                }
                28 -> {
                    race = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("race", "race", reader)

                    mask0 = mask0 and 0xEFFFFFFF.toInt()
                }
                29 -> {
                    sexualOrientation = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sexualOrientation", "sexualOrientation", reader)

                    mask0 = mask0 and 0xDFFFFFFF.toInt()
                }
                30 -> {
                    customFields = listOfCustomFieldAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("customFields", "customFields", reader)

                    mask0 = mask0 and 0xBFFFFFFF.toInt()
                }
                31 -> {
                    phoneNumbers = listOfPhoneNumberAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("phoneNumbers", "phoneNumbers", reader)

                    // Clears bit 31, the sign bit. The literal already fits in an Int, so no toInt
                    // is needed, unlike the masks above.
                    mask0 = mask0 and 0x7FFFFFFF
                }
                32 -> {
                    emergencyContacts = listOfEmergencyContactAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("emergencyContacts", "emergencyContacts", reader)

                    // Assigning -2 equals clearing bit 0 from the starting -1, since -2 is ~1. It
                    // is the only bit this mask tracks.
                    mask1 = -2
                }
            }
        }
        // Consumes the closing brace. The mask check below relies on every key having already been
        // read.
        reader.endObject()
        // The direct constructor is used only when all 33 keys were seen. That means mask0 has no
        // bit left and mask1 holds just the untouched upper bits. For example, a body missing only
        // dateOfBirth and ginaConsent leaves mask0 at 0x02000020, so it takes the reflective path.
        if (mask0 == 0 && mask1 == -2) {
            // These !! operators cannot fail: reaching this call means every key was read, and
            // each non-nullable branch has already thrown on null. The three nullable properties
            // are passed as they are.
            return User(userId!!, email!!, firstName!!, lastName!!, sex!!, dateOfBirth,
                genderIdentities!!, pronouns!!, optedIntoMarketingCommunications!!,
                optedIntoSmsCommunications!!, preferredFirstName!!, avatarImageId!!, locale!!,
                location!!, locations!!, defaultTimezone!!, defaultCurrency!!, isHrAdmin!!,
                employerGroupId!!, phoneNumber!!, phoneCountryCode!!, ftuxComplete!!,
                postFtuxSteps!!, isDependent!!, termsAndConditions, ginaConsent, ethnicity!!,
                languagePreference!!, race!!, sexualOrientation!!, customFields!!, phoneNumbers!!,
                emergencyContacts!!)
        }

        // Some fields were absent: use the synthetic defaults constructor with the masks.
        val localConstructor: Constructor<User> = this.constructorRef ?:
                User::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Date::class.java,
                    List::class.java, List::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, Location::class.java, List::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Map::class.java,
                    Boolean::class.javaPrimitiveType, TermsAndConditions::class.java,
                    GinaConsent::class.java, List::class.java, String::class.java, List::class.java,
                    String::class.java, List::class.java, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Stored only after a successful lookup. If getDeclaredConstructor throws,
                        // nothing is cached and the next partial read tries again.
                        this.constructorRef = it
                    }
        // Arguments follow the constructor's parameter order, then the two masks and a null
        // marker. Kotlin's default-argument constructor substitutes User's declared default for
        // each parameter whose mask bit is set. For example, with mask0 = 0x00000020 and mask1 =
        // -2, only dateOfBirth takes its default. A key that was present but null keeps its bit
        // cleared and stays null.
        return localConstructor.newInstance(
            userId, email, firstName, lastName, sex, dateOfBirth, genderIdentities, pronouns,
            optedIntoMarketingCommunications, optedIntoSmsCommunications, preferredFirstName,
            avatarImageId, locale, location, locations, defaultTimezone, defaultCurrency, isHrAdmin,
            employerGroupId, phoneNumber, phoneCountryCode, ftuxComplete, postFtuxSteps, isDependent,
            termsAndConditions, ginaConsent, ethnicity, languagePreference, race, sexualOrientation,
            customFields, phoneNumbers, emergencyContacts, mask0, mask1, null)
    }

    /**
     * Writes every property unconditionally. No presence tracking mirrors the read masks, so a
     * round trip turns defaulted properties into explicit keys.
     */
    override fun toJson(writer: JsonWriter, value: User?) {
        if (value == null) {
            // The adapter handles only non-null Users; callers that may pass null must wrap it
            // with nullSafe(), which writes a JSON null itself.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key order here does not affect reading, which accepts any order, but the names must
        // match the options strings for a written User to read back.
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("sex")
        stringAdapter.toJson(writer, value.sex)
        writer.name("dateOfBirth")
        // A null dateOfBirth is passed to the writer as a null value. Whether the writer emits
        // "dateOfBirth": null or drops the pair depends on its serializeNulls setting.
        nullableDateAdapter.toJson(writer, value.dateOfBirth)
        writer.name("genderIdentities")
        listOfStringAdapter.toJson(writer, value.genderIdentities)
        writer.name("pronouns")
        listOfStringAdapter.toJson(writer, value.pronouns)
        writer.name("optedIntoMarketingCommunications")
        booleanAdapter.toJson(writer, value.optedIntoMarketingCommunications)
        writer.name("optedIntoSmsCommunications")
        booleanAdapter.toJson(writer, value.optedIntoSmsCommunications)
        writer.name("preferredFirstName")
        stringAdapter.toJson(writer, value.preferredFirstName)
        writer.name("avatarImageId")
        stringAdapter.toJson(writer, value.avatarImageId)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("location")
        locationAdapter.toJson(writer, value.location)
        writer.name("locations")
        listOfLocationAdapter.toJson(writer, value.locations)
        writer.name("defaultTimezone")
        stringAdapter.toJson(writer, value.defaultTimezone)
        writer.name("defaultCurrency")
        stringAdapter.toJson(writer, value.defaultCurrency)
        writer.name("isHrAdmin")
        booleanAdapter.toJson(writer, value.isHrAdmin)
        writer.name("employerGroupId")
        stringAdapter.toJson(writer, value.employerGroupId)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("phoneCountryCode")
        intAdapter.toJson(writer, value.phoneCountryCode)
        writer.name("ftuxComplete")
        booleanAdapter.toJson(writer, value.ftuxComplete)
        writer.name("postFtuxSteps")
        mapOfStringBooleanAdapter.toJson(writer, value.postFtuxSteps)
        writer.name("isDependent")
        booleanAdapter.toJson(writer, value.isDependent)
        writer.name("termsAndConditions")
        // Same null handling as dateOfBirth applies here and to ginaConsent below; every other
        // property is non-null on User.
        nullableTermsAndConditionsAdapter.toJson(writer, value.termsAndConditions)
        writer.name("ginaConsent")
        nullableGinaConsentAdapter.toJson(writer, value.ginaConsent)
        writer.name("ethnicity")
        listOfStringAdapter.toJson(writer, value.ethnicity)
        writer.name("languagePreference")
        stringAdapter.toJson(writer, value.languagePreference)
        writer.name("race")
        listOfStringAdapter.toJson(writer, value.race)
        writer.name("sexualOrientation")
        stringAdapter.toJson(writer, value.sexualOrientation)
        writer.name("customFields")
        listOfCustomFieldAdapter.toJson(writer, value.customFields)
        writer.name("phoneNumbers")
        listOfPhoneNumberAdapter.toJson(writer, value.phoneNumbers)
        writer.name("emergencyContacts")
        listOfEmergencyContactAdapter.toJson(writer, value.emergencyContacts)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 26 matches the length of the label exactly: 20 characters before the
        // parenthesis plus 6 for "(User)".
        return StringBuilder(26).append("GeneratedJsonAdapter(User)").toString()
    }
}
