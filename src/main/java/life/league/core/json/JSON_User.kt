/*
 * Serializes a User into the JSONObject used to set a profile, mapping properties to mostly
 * snake_case keys. Ethnicity, race, phone numbers, emergency contacts, custom fields, language
 * preference, sexual orientation and phone number are written only when non-empty, so an empty
 * value leaves the key out instead of sending "" or []. Gender identities and pronouns are always
 * written, even as empty arrays. Avatar, notification preferences and accepted terms are sent as
 * nested objects, and dates go out as ISO 8601 strings through DateUtils.
 */
package life.league.core.json

import life.league.core.model.user.Location
import life.league.core.model.user.User
import life.league.core.util.DateUtils
import org.json.JSONArray
import org.json.JSONObject

fun User.toSetProfileJSONObject(): JSONObject = JSONObject().apply {
    put("first_name", firstName)
    put("last_name", lastName)
    put("preferred_first_name", preferredFirstName)
    val genders = JSONArray()
    // Inside apply, this is the JSONObject being built, so the label is needed to reach the User
    // receiver. Unlabeled names such as pronouns still resolve to User because JSONObject has no
    // such members.
    this@toSetProfileJSONObject.genderIdentities.forEach {
        genders.put(it)
    }
    val pronounList = JSONArray()
    pronouns.forEach {
        pronounList.put(it)
    }
    if (this@toSetProfileJSONObject.ethnicity.isNotEmpty()) {
        val ethnicityList = JSONArray()
        this@toSetProfileJSONObject.ethnicity.forEach {
            ethnicityList.put(it)
        }
        put("ethnicity", ethnicityList)
    }
    if (this@toSetProfileJSONObject.race.isNotEmpty()) {
        val raceList = JSONArray()
        this@toSetProfileJSONObject.race.forEach {
            raceList.put(it)
        }
        put("race", raceList)
    }
    if (this@toSetProfileJSONObject.phoneNumbers.isNotEmpty()) {
        val phoneNumbers = JSONArray()
        this@toSetProfileJSONObject.phoneNumbers.forEach {
            // Nested keys are camelCase (countryCode) while top-level keys are snake_case; each
            // key spelling is kept exactly as written here.
            val phone = JSONObject()
            phone.put("number", it.phoneNumber)
            phone.put("countryCode", it.countryCode)
            phone.put("description", it.description)
            phoneNumbers.put(phone)
        }
        put("phone_numbers", phoneNumbers)
    }
    if (this@toSetProfileJSONObject.emergencyContacts.isNotEmpty()) {
        val contactList = JSONArray()
        this@toSetProfileJSONObject.emergencyContacts.forEach {
            val contactObject = JSONObject()
            contactObject.put("countryCode", it.countryCode)
            contactObject.put("name", it.name)
            contactObject.put("number", it.phoneNumber)
            contactObject.put("relationship", it.relationship)
            contactList.put(contactObject)
        }
        put("emergency_contacts", contactList)
    }
    if (customFields.isNotEmpty()) {
        val customFieldsList = JSONArray()
        customFields.forEach {
            val field = JSONObject()
            field.put("name", it.name)
            field.put("value", it.value)
            customFieldsList.put(field)
        }
        put("custom_fields", customFieldsList)
    }
    if (languagePreference.isNotEmpty()) {
        put("language_preference", languagePreference)
    }
    if (sexualOrientation.isNotEmpty()) {
        put("sexual_orientation", sexualOrientation)
    }
    // Date of birth uses the time-zone-changing formatter, while date_accepted below uses the
    // plain one; which zone each produces is decided inside DateUtils.
    put("date_of_birth", DateUtils.getISO8601DateStringWithChangingTimeZone(dateOfBirth))
    put("gender_identity", genders)
    put("pronouns", pronounList)
    put("sex", sex)
    put("opted_into_marketing_communications", optedIntoMarketingCommunications)
    if (phoneNumber.isNotEmpty()) {
        put("phone_number", phoneNumber)
    }

    // Locations are skipped only when the list equals exactly one Location.EMPTY, with elements
    // compared by equals. An empty list is not equal to that, so locations = [] still sends
    // "locations": [].
    if (locations != listOf(Location.EMPTY)) {
        val locationsArray = JSONArray()
        locations.forEach {
            val location = JSONObject()
            location.put("type", it.type)
            location.put("address1", it.address1)
            location.put("address2", it.address2)
            location.put("city", it.city)
            location.put("province", it.province)
            location.put("country", it.country)
            location.put("postal", it.postalCode)
            location.put("state", it.state)
            location.put("isDefault", it.isDefault)
            location.put("effective_date", it.effectiveDate)
            locationsArray.put(location)
        }
        put("locations", locationsArray)
    }

    // The avatar is always sent as an object, for example {"image_id": avatarImageId}, whatever
    // the id holds.
    val avatarObject = JSONObject()
    avatarObject.put("image_id", avatarImageId)
    put("avatar", avatarObject)

    put("locale", locale)

    val notificationPreferences = JSONObject()
    // The flag is inverted: optedIntoSmsCommunications = true sends disable_sms = false.
    notificationPreferences.put("disable_sms", !optedIntoSmsCommunications)
    put("notification_preferences", notificationPreferences)

    // The terms object is added only when termsAndConditions is non-null; otherwise the key is
    // absent.
    termsAndConditions?.let { termsAndConditions ->
        val termsObject = JSONObject()
        termsObject.put("date_accepted", DateUtils.getISO8601DateString(termsAndConditions.dateAccepted))
        termsObject.put("version", termsAndConditions.version)
        termsObject.put("ip_address", termsAndConditions.ipAddress)
        put("member_terms_and_conditions", termsObject)
    }
}
