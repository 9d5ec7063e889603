/*
 * Defines a dependent record that serves as both a Room row in the "dependents" table and a Moshi
 * JSON model with a generated adapter. The @Json annotations map snake_case keys to the Kotlin
 * properties. The two properties declared in the class body hold view data that Room neither
 * stores nor loads. An extension maps the relationship type to a string resource id.
 */
package life.league.wallet.repository.database.table

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.core.util.ShortDate
import life.league.wallet.WalletResources
import life.league.wallet.model.WalletCardAction

@Entity(tableName = "dependents")
@JsonClass(generateAdapter = true)
data class Dependent(
    @PrimaryKey @Json(name = "dependent_id") var dependentId: String,
    @Json(name = "first_name") var firstName: String?,
    @Json(name = "last_name") var lastName: String?,
    var email: String?,
    var gender: String?,
    @Json(name = "short_date_of_birth") var dateOfBirth: ShortDate?,
    @Json(name = "add_qualifying_life_event") var addQualifyingLifeEvent: String?,
    @Json(name = "short_add_qualifying_life_event_date") var addQualifyingLifeEventDate: ShortDate?,
    @Json(name = "add_qualifying_life_event_reason") var addQualifyingLifeEventReason: String?,
    @Json(name = "plan_member_number") var planMemberNumber: String?,
    @Json(name = "drug_plan_member_number") var drugPlanMemberNumber: String?,
    @Json(name = "national_identification_number") var nationalIdentificationNumber: String?,
    @Json(name = "omit_national_identification_number") var omitNationalIdentificationNumber: Boolean?,
    @Json(name = "over_age_disabled") var isOverAgeDisabled: Boolean?,
    @Json(name = "short_partnership_effective_date") var partnershipEffectiveDate: ShortDate?,
    @Json(name = "is_registered_spouse") var isRegisteredSpouse: Boolean?,
    @Json(name = "postal_code") var postalCode: String?,
    var relationship: String?,
    @Json(name = "relationship_type") var relationshipType: String?,
    @Json(name = "student") var isStudent: Boolean?,
    @Json(name = "tobacco_user") var isTobaccoUser: Boolean?,
    var token: String?,
    @Json(name = "travel_plan_member_number") var travelPlanMemberNumber: String?,
    @Embedded var address: Address?,
    var isSuspended: Boolean?,
    var removeQualifyingLifeEvent: String?,
    var removeQualifyingLifeEventDate: String?,
    @Json(name = "is_dex_qualified") var isDexQualified: Boolean?,
    @Json(name = "dex_qualification_status") var dexQualificationStatus: String?,
    @Json(name = "dex_invitation_status") var dexInviteStatus: String?,
    @Json(name = "dex_invitation_email") var dexInvitationEmail: String?
){
    // Room skips this property, so a row read from the database always starts with an empty string
    // and needs filling after load. As a body property it is left out of equals, hashCode and
    // copy, so copy() resets it.
    @Ignore
    var cardHtml: String = ""

    // This property is also skipped by Room and by the data class's equals, hashCode and copy, so
    // loaded rows and copies start with an empty list.
    @Ignore
    var actions: List<WalletCardAction> = emptyList()
}

// Joined from DependentUserDependentMappings.kt: the relationship's display string. (Its mappings
// to and from the core's UserDependent, which nothing calls, are left in that piece: they set
// UserDependent's read-only fields and build Dependent without its DeX fields.)
fun Dependent.getFormattedRelationshipType(): Int {
    // Lowercasing makes the match case-insensitive, so "SPOUSE" resolves to the spouse string. A
    // null type or an unlisted value such as "sibling" falls through to the "other" resource. The
    // result is a resource id that the caller still has to resolve to text.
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
