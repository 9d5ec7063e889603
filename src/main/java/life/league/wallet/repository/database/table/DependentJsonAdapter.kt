/*
 * Converts Dependent to and from a JSON object with 33 keys, mostly snake_case plus a few
 * camelCase ones such as "isSuspended" and "cardHtml". fromJson matches each key against the
 * options list and keeps its value in a nullable local. After the object closes, it passes 31 of
 * these locals to the Dependent constructor and then sets cardHtml and actions on the new object.
 * Only dependent_id must be present; dependent_id, cardHtml and actions reject an explicit JSON
 * null, while every other property accepts null or absence. toJson writes all 33 keys back under
 * the same wire names in the same order, and six adapters built once from the Moshi instance
 * handle the value types.
 */
package life.league.wallet.repository.database.table

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.core.util.ShortDate
import life.league.wallet.model.WalletCardAction

@OptIn(ExperimentalStdlibApi::class)
public class DependentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Dependent>() {
    /**
     * Each name's position is the index selectName returns and must match the when branches in
     * fromJson: "postal_code" is index 16 here and fills postalCode, "cardHtml" is 31 and
     * "actions" is 32. Names must equal the wire text exactly, including the camelCase ones.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dependent_id", "first_name",
            "last_name", "email", "gender", "short_date_of_birth",
            "add_qualifying_life_event", "short_add_qualifying_life_event_date",
            "add_qualifying_life_event_reason", "plan_member_number",
            "drug_plan_member_number", "national_identification_number",
            "omit_national_identification_number", "over_age_disabled",
            "short_partnership_effective_date", "is_registered_spouse", "postal_code",
            "relationship", "relationship_type", "student", "tobacco_user", "token",
            "travel_plan_member_number", "address", "isSuspended", "removeQualifyingLifeEvent",
            "removeQualifyingLifeEventDate", "is_dex_qualified", "dex_qualification_status",
            "dex_invitation_status", "dex_invitation_email", "cardHtml", "actions")

    /**
     * Non-null String adapter shared by dependent_id and cardHtml; the third argument only names a
     * property for Moshi's error messages, so this one adapter still serves both.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dependentId")

    /**
     * One nullable String adapter serves every optional text property, not just firstName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * Shared by date of birth, the add-life-event date and the partnership date; how a ShortDate
     * looks in JSON is decided by the adapter Moshi finds for that type.
     */
    private val nullableShortDateAdapter: JsonAdapter<ShortDate?> =
        moshi.adapter(ShortDate::class.java, emptySet(), "dateOfBirth")

    /**
     * javaObjectType asks for the boxed java.lang.Boolean adapter, so a JSON null comes back as
     * null instead of failing as a primitive boolean read would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "omitNationalIdentificationNumber")

    /**
     * Nested "address" objects are read and written by whatever adapter Moshi returns for Address,
     * so that adapter's rules for unknown and missing keys apply inside.
     */
    private val nullableAddressAdapter: JsonAdapter<Address?> =
        moshi.adapter(Address::class.java, emptySet(), "address")

    /**
     * Types.newParameterizedType builds the List<WalletCardAction> type, because a bare List class
     * would lose the element type Moshi needs to choose the element adapter.
     */
    private val listOfWalletCardActionAdapter: JsonAdapter<List<WalletCardAction>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                WalletCardAction::class.java), emptySet(), "actions")

    /**
     * Every local starts null, so after the loop a null can mean either an absent key or an
     * explicit JSON null. Only the three required properties tell these apart: an explicit null
     * throws at the key, and an absent dependent_id throws at construction.
     */
    override fun fromJson(reader: JsonReader): Dependent {
        var dependentId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var gender: String? = null
        var dateOfBirth: ShortDate? = null
        var addQualifyingLifeEvent: String? = null
        var addQualifyingLifeEventDate: ShortDate? = null
        var addQualifyingLifeEventReason: String? = null
        var planMemberNumber: String? = null
        var drugPlanMemberNumber: String? = null
        var nationalIdentificationNumber: String? = null
        var omitNationalIdentificationNumber: Boolean? = null
        var overAgeDisabled: Boolean? = null
        var partnershipEffectiveDate: ShortDate? = null
        var isRegisteredSpouse: Boolean? = null
        var postalCode: String? = null
        var relationship: String? = null
        var relationshipType: String? = null
        var student: Boolean? = null
        var tobaccoUser: Boolean? = null
        var token: String? = null
        var travelPlanMemberNumber: String? = null
        var address: Address? = null
        var isSuspended: Boolean? = null
        var removeQualifyingLifeEvent: String? = null
        var removeQualifyingLifeEventDate: String? = null
        var dexQualified: Boolean? = null
        var dexQualificationStatus: String? = null
        var dexInviteStatus: String? = null
        var dexInvitationEmail: String? = null
        var cardHtml: String? = null
        var actions: List<WalletCardAction>? = null
        reader.beginObject()
        // When a key appears twice, the later value overwrites the earlier one in its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for dependent_id throws JsonDataException at once through
                // unexpectedNull, naming both the Kotlin property and the JSON key.
                0 -> dependentId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dependentId", "dependent_id", reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                4 -> gender = nullableStringAdapter.fromJson(reader)
                5 -> dateOfBirth = nullableShortDateAdapter.fromJson(reader)
                6 -> addQualifyingLifeEvent = nullableStringAdapter.fromJson(reader)
                7 -> addQualifyingLifeEventDate = nullableShortDateAdapter.fromJson(reader)
                8 -> addQualifyingLifeEventReason = nullableStringAdapter.fromJson(reader)
                9 -> planMemberNumber = nullableStringAdapter.fromJson(reader)
                10 -> drugPlanMemberNumber = nullableStringAdapter.fromJson(reader)
                11 -> nationalIdentificationNumber = nullableStringAdapter.fromJson(reader)
                12 -> omitNationalIdentificationNumber = nullableBooleanAdapter.fromJson(reader)
                // The local drops the "is" prefix that the constructor parameter carries. The
                // value is passed to isOverAgeDisabled below, just as student, tobaccoUser and
                // dexQualified go to isStudent, isTobaccoUser and isDexQualified.
                13 -> overAgeDisabled = nullableBooleanAdapter.fromJson(reader)
                14 -> partnershipEffectiveDate = nullableShortDateAdapter.fromJson(reader)
                15 -> isRegisteredSpouse = nullableBooleanAdapter.fromJson(reader)
                16 -> postalCode = nullableStringAdapter.fromJson(reader)
                17 -> relationship = nullableStringAdapter.fromJson(reader)
                18 -> relationshipType = nullableStringAdapter.fromJson(reader)
                19 -> student = nullableBooleanAdapter.fromJson(reader)
                20 -> tobaccoUser = nullableBooleanAdapter.fromJson(reader)
                21 -> token = nullableStringAdapter.fromJson(reader)
                22 -> travelPlanMemberNumber = nullableStringAdapter.fromJson(reader)
                23 -> address = nullableAddressAdapter.fromJson(reader)
                24 -> isSuspended = nullableBooleanAdapter.fromJson(reader)
                25 -> removeQualifyingLifeEvent = nullableStringAdapter.fromJson(reader)
                // Unlike the add-event date at index 7, removeQualifyingLifeEventDate is read as a
                // plain String, not a ShortDate.
                26 -> removeQualifyingLifeEventDate = nullableStringAdapter.fromJson(reader)
                27 -> dexQualified = nullableBooleanAdapter.fromJson(reader)
                28 -> dexQualificationStatus = nullableStringAdapter.fromJson(reader)
                29 -> dexInviteStatus = nullableStringAdapter.fromJson(reader)
                30 -> dexInvitationEmail = nullableStringAdapter.fromJson(reader)
                // cardHtml uses the non-null adapter, so an explicit null throws here; an absent
                // key leaves the local null, and the apply block below handles that case.
                31 -> cardHtml = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardHtml",
                        "cardHtml", reader)
                // An explicit null list throws, while an empty array [] is accepted and yields an
                // empty list.
                32 -> actions = listOfWalletCardActionAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("actions", "actions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence of dependent_id is caught only here: missingProperty throws JsonDataException
        // when no key ever set the local, after the whole object has been consumed.
        return Dependent(
            dependentId = dependentId ?: throw Util.missingProperty("dependentId", "dependent_id",
                    reader),
            firstName = firstName,
            lastName = lastName,
            email = email,
            gender = gender,
            dateOfBirth = dateOfBirth,
            addQualifyingLifeEvent = addQualifyingLifeEvent,
            addQualifyingLifeEventDate = addQualifyingLifeEventDate,
            addQualifyingLifeEventReason = addQualifyingLifeEventReason,
            planMemberNumber = planMemberNumber,
            drugPlanMemberNumber = drugPlanMemberNumber,
            nationalIdentificationNumber = nationalIdentificationNumber,
            omitNationalIdentificationNumber = omitNationalIdentificationNumber,
            isOverAgeDisabled = overAgeDisabled,
            partnershipEffectiveDate = partnershipEffectiveDate,
            isRegisteredSpouse = isRegisteredSpouse,
            postalCode = postalCode,
            relationship = relationship,
            relationshipType = relationshipType,
            isStudent = student,
            isTobaccoUser = tobaccoUser,
            token = token,
            travelPlanMemberNumber = travelPlanMemberNumber,
            address = address,
            isSuspended = isSuspended,
            removeQualifyingLifeEvent = removeQualifyingLifeEvent,
            removeQualifyingLifeEventDate = removeQualifyingLifeEventDate,
            isDexQualified = dexQualified,
            dexQualificationStatus = dexQualificationStatus,
            dexInviteStatus = dexInviteStatus,
            dexInvitationEmail = dexInvitationEmail
        ).apply {
            // cardHtml and actions are not constructor parameters, so they are assigned after
            // construction. When the key was absent, the local is null and the elvis keeps the
            // value the new Dependent already holds. For example, JSON without "cardHtml" leaves
            // this.cardHtml unchanged, while "cardHtml":"x" replaces it with "x".
            this.cardHtml = cardHtml ?: this.cardHtml
            this.actions = actions ?: this.actions
        }
    }

    /**
     * Writes all 33 keys in the same order as options. A null Dependent is rejected, but a null
     * property value goes through writer.nullValue() in the shared adapters. That either emits
     * null or drops the key, depending on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Dependent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dependent_id")
        stringAdapter.toJson(writer, value_.dependentId)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("short_date_of_birth")
        nullableShortDateAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("add_qualifying_life_event")
        nullableStringAdapter.toJson(writer, value_.addQualifyingLifeEvent)
        writer.name("short_add_qualifying_life_event_date")
        nullableShortDateAdapter.toJson(writer, value_.addQualifyingLifeEventDate)
        writer.name("add_qualifying_life_event_reason")
        nullableStringAdapter.toJson(writer, value_.addQualifyingLifeEventReason)
        writer.name("plan_member_number")
        nullableStringAdapter.toJson(writer, value_.planMemberNumber)
        writer.name("drug_plan_member_number")
        nullableStringAdapter.toJson(writer, value_.drugPlanMemberNumber)
        writer.name("national_identification_number")
        nullableStringAdapter.toJson(writer, value_.nationalIdentificationNumber)
        writer.name("omit_national_identification_number")
        nullableBooleanAdapter.toJson(writer, value_.omitNationalIdentificationNumber)
        writer.name("over_age_disabled")
        nullableBooleanAdapter.toJson(writer, value_.isOverAgeDisabled)
        writer.name("short_partnership_effective_date")
        nullableShortDateAdapter.toJson(writer, value_.partnershipEffectiveDate)
        writer.name("is_registered_spouse")
        nullableBooleanAdapter.toJson(writer, value_.isRegisteredSpouse)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("relationship")
        nullableStringAdapter.toJson(writer, value_.relationship)
        writer.name("relationship_type")
        nullableStringAdapter.toJson(writer, value_.relationshipType)
        writer.name("student")
        nullableBooleanAdapter.toJson(writer, value_.isStudent)
        writer.name("tobacco_user")
        nullableBooleanAdapter.toJson(writer, value_.isTobaccoUser)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("travel_plan_member_number")
        nullableStringAdapter.toJson(writer, value_.travelPlanMemberNumber)
        writer.name("address")
        // The nested address is written as a full object by the Address adapter, or as null when
        // the property is null.
        nullableAddressAdapter.toJson(writer, value_.address)
        writer.name("isSuspended")
        nullableBooleanAdapter.toJson(writer, value_.isSuspended)
        writer.name("removeQualifyingLifeEvent")
        nullableStringAdapter.toJson(writer, value_.removeQualifyingLifeEvent)
        writer.name("removeQualifyingLifeEventDate")
        nullableStringAdapter.toJson(writer, value_.removeQualifyingLifeEventDate)
        writer.name("is_dex_qualified")
        nullableBooleanAdapter.toJson(writer, value_.isDexQualified)
        writer.name("dex_qualification_status")
        nullableStringAdapter.toJson(writer, value_.dexQualificationStatus)
        writer.name("dex_invitation_status")
        nullableStringAdapter.toJson(writer, value_.dexInviteStatus)
        writer.name("dex_invitation_email")
        nullableStringAdapter.toJson(writer, value_.dexInvitationEmail)
        writer.name("cardHtml")
        // cardHtml and actions are written even though they are not constructor arguments, so when
        // fromJson reads this output back, the apply block restores them.
        stringAdapter.toJson(writer, value_.cardHtml)
        writer.name("actions")
        listOfWalletCardActionAdapter.toJson(writer, value_.actions)
        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length of "GeneratedJsonAdapter(Dependent)": 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Dependent").append(')') }
}
