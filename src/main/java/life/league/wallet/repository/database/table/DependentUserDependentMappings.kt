/*
 * Converts between the stored Dependent and the core UserDependent in both directions, and maps a
 * Dependent's relationship type to a string resource. toDependent fills gaps with empty strings
 * and wraps raw dates in ShortDate. toUserDependent unwraps dates through dateValue and turns null
 * flags into false. Because of these defaults, a round trip does not give back nulls.
 */
package life.league.wallet.repository.database.table

import life.league.core.model.user.UserDependent
import life.league.core.util.ShortDate
import life.league.wallet.WalletResources

/**
 * Lowercases with Kotlin's locale-independent lowercase(), so "Child" and "CHILD" both give the
 * child resource. A null relationshipType, or any value outside the ten listed, such as "sibling",
 * falls to the other resource. The result is a string resource id, not text.
 */
fun Dependent.getFormattedRelationshipType(): Int {
    return when (relationshipType?.lowercase()) {
        "spouse" -> WalletResources.string.wallet_dependent_relationship_spouse
        "domestic_partnership" -> WalletResources.string.wallet_dependent_relationship_domestic_partnership
        "common_law" -> WalletResources.string.wallet_dependent_relationship_common_law
        "child" -> WalletResources.string.wallet_dependent_relationship_child
        "grandchild" -> WalletResources.string.wallet_dependent_relationship_grandchild
        "parent" -> WalletResources.string.wallet_dependent_relationship_parent
        "grandparent" -> WalletResources.string.wallet_dependent_relationship_grandparent
        "uncle_aunt" -> WalletResources.string.wallet_dependent_relationship_uncle_aunt
        "nephew_niece" -> WalletResources.string.wallet_dependent_relationship_nephew_niece
        "cousin" -> WalletResources.string.wallet_dependent_relationship_cousin
        else -> WalletResources.string.wallet_dependent_relationship_other
    }
}

/**
 * A null dependentId or planMemberNumber becomes an empty string, and the other fields pass
 * through as they are. Three dates are wrapped in a ShortDate on every call, whether or not the
 * source value is set, while removeQualifyingLifeEventDate is copied unwrapped. The six flat
 * address fields always go into a new Address, even when all are null.
 */
fun UserDependent.toDependent(): Dependent {
    return Dependent(
        dependentId = dependentId ?: "",
        firstName = firstName,
        lastName = lastName,
        email = email,
        gender = gender,
        dateOfBirth = ShortDate(date = dateOfBirth),
        addQualifyingLifeEvent = addQualifyingLifeEvent,
        addQualifyingLifeEventDate = ShortDate(date = addQualifyingLifeEventDate),
        addQualifyingLifeEventReason = addQualifyingLifeEventReason,
        planMemberNumber = planMemberNumber ?: "",
        drugPlanMemberNumber = drugPlanMemberNumber,
        nationalIdentificationNumber = nationalIdentificationNumber,
        omitNationalIdentificationNumber = omitNationalIdentificationNumber,
        isOverAgeDisabled = isOverAgeDisabled,
        partnershipEffectiveDate = ShortDate(date = partnershipEffectiveDate),
        postalCode = postalCode,
        relationship = relationship,
        relationshipType = relationshipType,
        isStudent = isStudent,
        isTobaccoUser = isTobaccoUser,
        token = token,
        travelPlanMemberNumber = travelPlanMemberNumber,
        address = Address(
            address1 = address1,
            address2 = address2,
            city = city,
            country = country,
            postal = postal,
            province = province,
        ),
        isSuspended = isSuspended,
        removeQualifyingLifeEvent = removeQualifyingLifeEvent,
        removeQualifyingLifeEventDate = removeQualifyingLifeEventDate,
    )
}
/**
 * Starts from a default UserDependent and overwrites its fields. A null ShortDate gives a null
 * date. Names and planMemberNumber fall back to empty strings, and each nullable Boolean flag
 * falls back to false.
 */
fun Dependent.toUserDependent() = UserDependent().also {
    it.dependentId = dependentId
    it.firstName = firstName ?: ""
    it.lastName = lastName ?: ""
    it.email = email
    it.gender = gender
    it.dateOfBirth = dateOfBirth?.dateValue
    it.addQualifyingLifeEvent = addQualifyingLifeEvent
    it.addQualifyingLifeEventDate = addQualifyingLifeEventDate?.dateValue
    it.addQualifyingLifeEventReason = addQualifyingLifeEventReason
    it.planMemberNumber = planMemberNumber ?: ""
    it.drugPlanMemberNumber = drugPlanMemberNumber
    it.nationalIdentificationNumber = nationalIdentificationNumber
    it.omitNationalIdentificationNumber = omitNationalIdentificationNumber ?: false
    it.isOverAgeDisabled = isOverAgeDisabled ?: false
    it.partnershipEffectiveDate = partnershipEffectiveDate?.dateValue
    it.postalCode = postalCode
    it.relationship = relationshipType
    it.relationshipType = relationshipType ?: ""
    it.isStudent = isStudent ?: false
    it.isTobaccoUser = isTobaccoUser ?: false
    it.token = token
    it.travelPlanMemberNumber = travelPlanMemberNumber
    // A null address leaves all six flat address fields null.
    it.address1 = address?.address1
    it.address2 = address?.address2
    it.city = address?.city
    it.country = address?.country
    it.postal = address?.postal
    it.province = address?.province
    it.isSuspended = isSuspended ?: false
    it.removeQualifyingLifeEvent = removeQualifyingLifeEvent
    it.removeQualifyingLifeEventDate = removeQualifyingLifeEventDate
}
