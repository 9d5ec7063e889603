package life.league.core.model.user

import life.league.core.extension.changeTimeZoneToLocal

private fun List<CustomFieldJson>.toCustomFields(): List<CustomField> = map {
    CustomField(
        name = it.name,
        value = it.value,
    )
}

private fun List<EmergencyContactJson>.toEmergencyContacts(): List<EmergencyContact> = map {
    EmergencyContact(
        countryCode = it.countryCode,
        name = it.name,
        phoneNumber = it.phoneNumber,
        relationship = it.relationship,
    )
}

private fun GinaConsentJson.toGinaConsent(): GinaConsent = GinaConsent(
    dateAccepted = dateAccepted,
    ipAddress = ipAddress,
    version = version,
)

private fun List<PhoneNumberJson>.toPhoneNumbers(): List<PhoneNumber> = map {
    PhoneNumber(
        countryCode = it.countryCode,
        description = it.description,
        number = it.phoneNumber,
    )
}

private fun MemberTermsAndConditionsJson.toTermsAndConditions(): TermsAndConditions =
    TermsAndConditions(
        dateAccepted = dateAccepted,
        ipAddress = ipAddress,
        version = version,
    )

private const val GROUP_TYPE_EMPLOYER = "employer"
private const val GROUP_ROLE_ADMIN = "admin"

fun UserJson.toUser(): User {
    // Arguments are positional, so their order must match User's constructor. Swapping two
    // arguments of the same type would compile without error. SMS stays enabled unless smsDisabled
    // is exactly true, including when the preferences are null. A placeholder avatar becomes "".
    // The primary location is the first entry, or an empty Location() when the list is empty.
    return User(
        userId,
        email,
        userProfile.firstName,
        userProfile.lastName,
        userProfile.sex,
        userProfile.dateOfBirth?.changeTimeZoneToLocal(),
        userProfile.genderIdentity,
        userProfile.pronouns,
        userProfile.optedIntoMarketingCommunications,
        userProfile.notificationPreferences?.smsDisabled != true,
        userProfile.preferredFirstName,
        if (userProfile.avatar.placeholder) {
            ""
        } else {
            userProfile.avatar.imageId
        },
        userProfile.locale,
        userProfile.locations.firstOrNull() ?: Location(),
        userProfile.locations,
        defaultTimezone,
        userProfile.currency,
        groups.find {
            // This is true only when the first group of type "employer" has the role "admin". With
            // no employer group, it is false.
            it.groupType == GROUP_TYPE_EMPLOYER
        }?.role == GROUP_ROLE_ADMIN,
        groups.find {
            // This takes the same first employer group as above, and gives "" when there is none.
            it.groupType == GROUP_TYPE_EMPLOYER
        }?.groupId.orEmpty(),
        phoneNumber,
        phoneCountryCode,
        ftuxComplete,
        postFtuxSteps,
        dependentsPrimaryUserIds.isNotEmpty(),
        userProfile.memberTermsAndConditions?.toTermsAndConditions(),
        userProfile.ginaConsent?.toGinaConsent(),
        userProfile.ethnicity,
        userProfile.languagePreference,
        userProfile.race,
        userProfile.sexualOrientation,
        customFields.toCustomFields(),
        phoneNumbers.toPhoneNumbers(),
        emergencyContacts.toEmergencyContacts(),
    )
}
