/*
 * Holds a user's profile as a Moshi-serializable model with hand-written copy, equals, hashCode
 * and toString instead of a data class. Construction normalizes locations: an empty list becomes a
 * single Location.EMPTY entry, and a non-empty legacy location argument replaces that placeholder
 * list. After that, defaultLocation is set to the first entry. The deprecated location property
 * reads defaultLocation and writes into the first slot of locations. copy rebuilds through the
 * constructor, so each copy goes through the same normalization.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi generates the JSON adapter for this class at build time. Every field has a default, so a
 * User can be built with no arguments. location is a bare constructor parameter rather than a
 * property, so only the init block sees it.
 */
@JsonClass(generateAdapter = true)
class User(

    var userId: String = "",
    var email: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var sex: String = "",
    var dateOfBirth: Date? = null,

    var genderIdentities: List<String> = listOf(),

    var pronouns: List<String> = emptyList(),

    var optedIntoMarketingCommunications: Boolean = false,

    val optedIntoSmsCommunications: Boolean = true,

    var preferredFirstName: String = "",

    var avatarImageId: String = "",

    var locale: String = "",

    location: Location = Location.EMPTY,

    var locations: List<Location> = listOf(Location.EMPTY),

    var defaultTimezone: String = "",

    var defaultCurrency: String = "",

    var isHrAdmin: Boolean = false,

    var employerGroupId: String = "",

    var phoneNumber: String = "",

    var phoneCountryCode: Int = 1,

    var ftuxComplete: Boolean = false,

    var postFtuxSteps: Map<String, Boolean> = mapOf(),

    var isDependent: Boolean = false,

    var termsAndConditions: TermsAndConditions? = null,

    var ginaConsent: GinaConsent? = null,

    val ethnicity: List<String> = listOf(),

    val languagePreference: String = "",

    val race: List<String> = listOf(),

    val sexualOrientation: String = "",

    val customFields: List<CustomField> = listOf(),

    val phoneNumbers: List<PhoneNumber> = listOf(),

    val emergencyContacts: List<EmergencyContact> = listOf(),

) {

    /**
     * Assigned once in init from the normalized locations list.
     */
    val defaultLocation: Location

    @Deprecated(message = "Use locations or defaultLocation instead")
    var location: Location
        get() = defaultLocation
        set(value) {
            // toMutableList works on a copy, so the change is made on a new list and locations is
            // then reassigned rather than changed in place. Example: locations [A, B] with value C
            // becomes [C, B], and an empty list becomes [C].
            val locationList = locations.toMutableList()
            if (locationList.count() > 0) {
                locationList[0] = value
            } else {
                locationList.add(value)
            }
            locations = locationList
        }

    init {
        // An empty list from JSON or a caller becomes the one-entry placeholder, so the legacy
        // check below can match it and defaultLocation always has an entry to read.
        if (locations.count() == 0) {
            locations = listOf(Location.EMPTY)
        }
        // A single legacy location replaces an unset location list
        if (location != Location.EMPTY && locations == listOf(Location.EMPTY)) {
            locations = listOf(location)
        }
        // After the steps above the list holds at least one entry, so this takes its first
        // element.
        defaultLocation = locations.firstOrNull() ?: Location.EMPTY
    }

    /**
     * Works like a data-class copy. location defaults to this.location, which is the default
     * location, and locations defaults to this.locations, so the init rule swaps in location only
     * when locations is still the single-placeholder list. For example, copy(location = L) on a
     * user whose locations are [A] keeps [A]. postFtuxSteps has no parameter and is carried over
     * from this user, and emergency contacts come in through the emergencyContact parameter.
     */
    fun copy(
        userId: String = this.userId,
        email: String = this.email,
        firstName: String = this.firstName,
        lastName: String = this.lastName,
        sex: String = this.sex,
        dateOfBirth: Date? = this.dateOfBirth,
        genderIdentities: List<String> = this.genderIdentities,
        pronouns: List<String> = this.pronouns,
        optedIntoMarketingCommunications: Boolean = this.optedIntoMarketingCommunications,
        optedIntoSmsCommunications: Boolean = this.optedIntoSmsCommunications,
        preferredFirstName: String = this.preferredFirstName,
        avatarImageId: String = this.avatarImageId,
        locale: String = this.locale,
        location: Location = this.location,
        locations: List<Location> = this.locations,
        defaultTimezone: String = this.defaultTimezone,
        defaultCurrency: String = this.defaultCurrency,
        isHrAdmin: Boolean = this.isHrAdmin,
        employerGroupId: String = this.employerGroupId,
        phoneNumber: String = this.phoneNumber,
        phoneCountryCode: Int = this.phoneCountryCode,
        ftuxComplete: Boolean = this.ftuxComplete,
        isDependent: Boolean = this.isDependent,
        termsAndConditions: TermsAndConditions? = this.termsAndConditions,
        ginaConsent: GinaConsent? = this.ginaConsent,
        ethnicity: List<String> = this.ethnicity,
        sexualOrientation: String = this.sexualOrientation,
        race: List<String> = this.race,
        languagePreference: String = this.languagePreference,
        customFields: List<CustomField> = this.customFields,
        phoneNumbers: List<PhoneNumber> = this.phoneNumbers,
        emergencyContact: List<EmergencyContact> = this.emergencyContacts,
    ): User = User(
        userId = userId,
        email = email,
        firstName = firstName,
        lastName = lastName,
        sex = sex,
        dateOfBirth = dateOfBirth,
        genderIdentities = genderIdentities,
        pronouns = pronouns,
        optedIntoMarketingCommunications = optedIntoMarketingCommunications,
        optedIntoSmsCommunications = optedIntoSmsCommunications,
        preferredFirstName = preferredFirstName,
        avatarImageId = avatarImageId,
        locale = locale,
        location = location,
        locations = locations,
        defaultTimezone = defaultTimezone,
        defaultCurrency = defaultCurrency,
        isHrAdmin = isHrAdmin,
        employerGroupId = employerGroupId,
        phoneNumber = phoneNumber,
        phoneCountryCode = phoneCountryCode,
        ftuxComplete = ftuxComplete,
        postFtuxSteps = postFtuxSteps,
        isDependent = isDependent,
        termsAndConditions = termsAndConditions,
        ginaConsent = ginaConsent,
        ethnicity = ethnicity,
        languagePreference = languagePreference,
        race = race,
        sexualOrientation = sexualOrientation,
        customFields = customFields,
        phoneNumbers = phoneNumbers,
        emergencyContacts = emergencyContact,
    )

    /**
     * Empty strings count as missing, and the location check relies on the default location's
     * isSet.
     */
    fun isAccountSetup(): Boolean {
        val validLocation = location.isSet
        return (
            firstName.isNotEmpty() &&
                lastName.isNotEmpty() &&
                dateOfBirth != null &&
                sex.isNotEmpty() &&
                validLocation
            )
    }

    /**
     * A consent record that exists but has no ginaDateAccepted value still gives false.
     */
    fun isGinaConsentAccepted(): Boolean {
        return ginaConsent != null && ginaConsent?.ginaDateAccepted != null
    }

    /**
     * Terms that exist but have no dateAccepted value still give false.
     */
    fun isTermsAndConditionsAccepted(): Boolean {
        return termsAndConditions != null && termsAndConditions?.dateAccepted != null
    }

    /**
     * The function shares its name with the property, and the call parentheses tell them apart.
     * Example: preferredFirstName "" and firstName "X" returns "X", while a non-empty
     * preferredFirstName is returned as is.
     */
    fun preferredFirstName(): String {
        return if (preferredFirstName.isEmpty()) firstName else preferredFirstName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes null and any other type unequal before the cast below.
        if (javaClass != other?.javaClass) return false

        other as User

        if (userId != other.userId) return false
        if (email != other.email) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (sex != other.sex) return false
        if (dateOfBirth != other.dateOfBirth) return false
        if (genderIdentities != other.genderIdentities) return false
        if (pronouns != other.pronouns) return false
        if (optedIntoMarketingCommunications != other.optedIntoMarketingCommunications) return false
        if (optedIntoSmsCommunications != other.optedIntoSmsCommunications) return false
        if (preferredFirstName != other.preferredFirstName) return false
        if (avatarImageId != other.avatarImageId) return false
        if (locale != other.locale) return false
        // Only the locations list is compared; location and defaultLocation are not compared on
        // their own.
        if (locations != other.locations) return false
        if (defaultTimezone != other.defaultTimezone) return false
        if (defaultCurrency != other.defaultCurrency) return false
        if (isHrAdmin != other.isHrAdmin) return false
        if (employerGroupId != other.employerGroupId) return false
        if (phoneNumber != other.phoneNumber) return false
        if (phoneCountryCode != other.phoneCountryCode) return false
        if (ftuxComplete != other.ftuxComplete) return false
        // postFtuxSteps is compared here but left out of hashCode, which still gives equal users
        // equal hashes.
        if (postFtuxSteps != other.postFtuxSteps) return false
        if (isDependent != other.isDependent) return false
        if (termsAndConditions != other.termsAndConditions) return false
        if (ginaConsent != other.ginaConsent) return false
        if (languagePreference != other.languagePreference) return false
        if (race != other.race) return false
        if (sexualOrientation != other.sexualOrientation) return false
        if (ethnicity != other.ethnicity) return false
        if (customFields != other.customFields) return false
        if (phoneNumbers != other.phoneNumbers) return false
        if (emergencyContacts != other.emergencyContacts) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual multiply-by-31 step, in the same order equals checks
        // them, leaving out postFtuxSteps. Null nullable fields add 0, and the Int
        // phoneCountryCode is added directly without hashCode.
        var result = userId.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + sex.hashCode()
        result = 31 * result + (dateOfBirth?.hashCode() ?: 0)
        result = 31 * result + genderIdentities.hashCode()
        result = 31 * result + pronouns.hashCode()
        result = 31 * result + optedIntoMarketingCommunications.hashCode()
        result = 31 * result + optedIntoSmsCommunications.hashCode()
        result = 31 * result + preferredFirstName.hashCode()
        result = 31 * result + avatarImageId.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + locations.hashCode()
        result = 31 * result + defaultTimezone.hashCode()
        result = 31 * result + defaultCurrency.hashCode()
        result = 31 * result + isHrAdmin.hashCode()
        result = 31 * result + employerGroupId.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + phoneCountryCode
        result = 31 * result + ftuxComplete.hashCode()
        result = 31 * result + isDependent.hashCode()
        result = 31 * result + (termsAndConditions?.hashCode() ?: 0)
        result = 31 * result + (ginaConsent?.hashCode() ?: 0)
        result = 31 * result + languagePreference.hashCode()
        result = 31 * result + race.hashCode()
        result = 31 * result + sexualOrientation.hashCode()
        result = 31 * result + ethnicity.hashCode()
        result = 31 * result + customFields.hashCode()
        result = 31 * result + phoneNumbers.hashCode()
        result = 31 * result + emergencyContacts.hashCode()
        return result
    }

    /**
     * Prints the fields in a fixed order, with string fields in single quotes and lists and nested
     * objects through their own toString. It shows defaultLocation rather than the deprecated
     * location, and it leaves out postFtuxSteps.
     */
    override fun toString(): String {
        return "User(userId='$userId', email='$email', firstName='$firstName', lastName='$lastName', " +
            "sex='$sex', dateOfBirth=$dateOfBirth, genderIdentities=$genderIdentities, pronouns=$pronouns, " +
            "optedIntoMarketingCommunications=$optedIntoMarketingCommunications, " +
            "optedIntoSmsCommunications=$optedIntoSmsCommunications, preferredFirstName='$preferredFirstName', " +
            "avatarImageId='$avatarImageId', locale='$locale', locations=$locations, " +
            "defaultTimezone='$defaultTimezone', defaultCurrency='$defaultCurrency', isHrAdmin=$isHrAdmin, " +
            "employerGroupId='$employerGroupId', phoneNumber='$phoneNumber', phoneCountryCode=$phoneCountryCode, " +
            "ftuxComplete=$ftuxComplete, isDependent=$isDependent, termsAndConditions=$termsAndConditions, " +
            "ginaConsent=$ginaConsent, defaultLocation=$defaultLocation, ethnicity=$ethnicity, " +
            "sexualOrientation=$sexualOrientation, race=$race, languagePreference=$languagePreference, " +
            "customFields=$customFields, phoneNumbers=$phoneNumbers, emergencyContact=$emergencyContacts)"
    }
}
