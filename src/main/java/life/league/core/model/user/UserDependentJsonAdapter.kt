/*
 * Converts UserDependent objects to and from JSON through Moshi. On reading, fromJson matches each
 * key against the options table by index and decodes its value with one of four shared delegate
 * adapters. It records which keys actually appeared, then copies only those onto a newly built
 * UserDependent, so absent keys keep the values that class starts with. On writing, toJson emits
 * every property in the same order as the options table. Four boolean fields are non-null: a JSON
 * null for them is an error, while a missing key falls back to the instance's starting value.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * GENERATED JSON Adapter for UserDependent
 */
class UserDependentJsonAdapter(
  `moshi`: Moshi
) : JsonAdapter<UserDependent>() {
  /**
   * The position of each name in this list is the index that selectName returns and that the when
   * branches in fromJson match on. Inserting, removing or reordering a name here shifts every
   * later branch, so the branches must be changed to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email",
      "gender", "dateOfBirth", "addQualifyingLifeEvent", "addQualifyingLifeEventDate",
      "addQualifyingLifeEventReason", "drugPlanMemberNumber", "nationalIdentificationNumber",
      "omitNationalIdentificationNumber", "isOverAgeDisabled", "partnershipEffectiveDate",
      "postalCode", "relationship", "isStudent", "isTobaccoUser", "token", "travelPlanMemberNumber",
      "address1", "address2", "city", "country", "postal", "province", "isSuspended",
      "removeQualifyingLifeEvent", "removeQualifyingLifeEventDate")

  /**
   * This one instance serves every nullable String property, not only email; the last argument is
   * only a label Moshi uses when reporting a lookup failure.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  /**
   * Moshi has no built-in Date support, so this lookup fails when the adapter is constructed
   * unless the supplied Moshi has a Date adapter registered. It serves dateOfBirth,
   * addQualifyingLifeEventDate and partnershipEffectiveDate.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "dateOfBirth")

  /**
   * The boxed Boolean type lets JSON null decode to null; only omitNationalIdentificationNumber
   * uses it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "omitNationalIdentificationNumber")

  /**
   * The primitive boolean type does not accept JSON null. This adapter is used for
   * isOverAgeDisabled, isStudent, isTobaccoUser and isSuspended.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.javaPrimitiveType!!, emptySet(), "isOverAgeDisabled")

  /**
   * Works in two passes: the loop fills locals and Set flags, then apply writes them onto a new
   * object. A key present with a null value still sets its flag, so {"email": null} assigns null
   * to email, while input without an email key leaves the UserDependent starting value in place.
   */
  override fun fromJson(reader: JsonReader): UserDependent {
    var email: String? = null
    var gender: String? = null
    var dateOfBirth: Date? = null
    var addQualifyingLifeEvent: String? = null
    var addQualifyingLifeEventDate: Date? = null
    var addQualifyingLifeEventReason: String? = null
    var drugPlanMemberNumber: String? = null
    var nationalIdentificationNumber: String? = null
    var omitNationalIdentificationNumber: Boolean? = null
    var isOverAgeDisabled: Boolean? = null
    var partnershipEffectiveDate: Date? = null
    var postalCode: String? = null
    var relationship: String? = null
    var isStudent: Boolean? = null
    var isTobaccoUser: Boolean? = null
    var token: String? = null
    var travelPlanMemberNumber: String? = null
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var country: String? = null
    var postal: String? = null
    var province: String? = null
    var isSuspended: Boolean? = null
    var removeQualifyingLifeEvent: String? = null
    var removeQualifyingLifeEventDate: String? = null
    // Each flag separates "key absent" from "key present with null" for one nullable property. The
    // four non-null booleans need no flag, because their locals stay null only when the key never
    // appeared.
    var emailSet = false
    var genderSet = false
    var dateOfBirthSet = false
    var addQualifyingLifeEventSet = false
    var addQualifyingLifeEventDateSet = false
    var addQualifyingLifeEventReasonSet = false
    var drugPlanMemberNumberSet = false
    var nationalIdentificationNumberSet = false
    var omitNationalIdentificationNumberSet = false
    var partnershipEffectiveDateSet = false
    var postalCodeSet = false
    var relationshipSet = false
    var tokenSet = false
    var travelPlanMemberNumberSet = false
    var address1Set = false
    var address2Set = false
    var citySet = false
    var countrySet = false
    var postalSet = false
    var provinceSet = false
    var removeQualifyingLifeEventSet = false
    var removeQualifyingLifeEventDateSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options for a known key and -1 for anything else. If a
      // key is repeated, its branch runs again, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          email = nullableStringAdapter.fromJson(reader)
          emailSet = true
        }
        1 -> {
          gender = nullableStringAdapter.fromJson(reader)
          genderSet = true
        }
        2 -> {
          dateOfBirth = nullableDateAdapter.fromJson(reader)
          dateOfBirthSet = true
        }
        3 -> {
          addQualifyingLifeEvent = nullableStringAdapter.fromJson(reader)
          addQualifyingLifeEventSet = true
        }
        4 -> {
          addQualifyingLifeEventDate = nullableDateAdapter.fromJson(reader)
          addQualifyingLifeEventDateSet = true
        }
        5 -> {
          addQualifyingLifeEventReason = nullableStringAdapter.fromJson(reader)
          addQualifyingLifeEventReasonSet = true
        }
        6 -> {
          drugPlanMemberNumber = nullableStringAdapter.fromJson(reader)
          drugPlanMemberNumberSet = true
        }
        7 -> {
          nationalIdentificationNumber = nullableStringAdapter.fromJson(reader)
          nationalIdentificationNumberSet = true
        }
        8 -> {
          omitNationalIdentificationNumber = nullableBooleanAdapter.fromJson(reader)
          omitNationalIdentificationNumberSet = true
        }
        9 -> {
          // A JSON null for a non-null boolean fails here with both the property name and the JSON
          // name, instead of quietly leaving the default in place.
          isOverAgeDisabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isOverAgeDisabled", "isOverAgeDisabled", reader)
        }
        10 -> {
          partnershipEffectiveDate = nullableDateAdapter.fromJson(reader)
          partnershipEffectiveDateSet = true
        }
        11 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          postalCodeSet = true
        }
        12 -> {
          relationship = nullableStringAdapter.fromJson(reader)
          relationshipSet = true
        }
        13 -> {
          isStudent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStudent",
              "isStudent", reader)
        }
        14 -> {
          isTobaccoUser = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isTobaccoUser", "isTobaccoUser", reader)
        }
        15 -> {
          token = nullableStringAdapter.fromJson(reader)
          tokenSet = true
        }
        16 -> {
          travelPlanMemberNumber = nullableStringAdapter.fromJson(reader)
          travelPlanMemberNumberSet = true
        }
        17 -> {
          address1 = nullableStringAdapter.fromJson(reader)
          address1Set = true
        }
        18 -> {
          address2 = nullableStringAdapter.fromJson(reader)
          address2Set = true
        }
        19 -> {
          city = nullableStringAdapter.fromJson(reader)
          citySet = true
        }
        20 -> {
          country = nullableStringAdapter.fromJson(reader)
          countrySet = true
        }
        21 -> {
          postal = nullableStringAdapter.fromJson(reader)
          postalSet = true
        }
        22 -> {
          province = nullableStringAdapter.fromJson(reader)
          provinceSet = true
        }
        23 -> {
          isSuspended = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuspended",
              "isSuspended", reader)
        }
        24 -> {
          removeQualifyingLifeEvent = nullableStringAdapter.fromJson(reader)
          removeQualifyingLifeEventSet = true
        }
        25 -> {
          // This value is read through the String adapter, so the text is stored as it arrives and
          // is not parsed into a Date like the other date keys.
          removeQualifyingLifeEventDate = nullableStringAdapter.fromJson(reader)
          removeQualifyingLifeEventDateSet = true
        }
        -1 -> {
          // An unrecognised key is dropped together with its entire value, nested objects and
          // arrays included, so extra fields do not break parsing. This holds unless the reader is
          // configured to fail on unknown names.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, so the caller's reader sits just past this object, for
    // example ready for the next element of an array.
    reader.endObject()
    // UserDependent must have a no-argument constructor and mutable properties. Whatever values it
    // starts with act as the defaults for every key that was absent.
    return UserDependent().apply {
      if (emailSet) {
        this@apply.email = email
      }
      if (genderSet) {
        this@apply.gender = gender
      }
      if (dateOfBirthSet) {
        this@apply.dateOfBirth = dateOfBirth
      }
      if (addQualifyingLifeEventSet) {
        this@apply.addQualifyingLifeEvent = addQualifyingLifeEvent
      }
      if (addQualifyingLifeEventDateSet) {
        this@apply.addQualifyingLifeEventDate = addQualifyingLifeEventDate
      }
      if (addQualifyingLifeEventReasonSet) {
        this@apply.addQualifyingLifeEventReason = addQualifyingLifeEventReason
      }
      if (drugPlanMemberNumberSet) {
        this@apply.drugPlanMemberNumber = drugPlanMemberNumber
      }
      if (nationalIdentificationNumberSet) {
        this@apply.nationalIdentificationNumber = nationalIdentificationNumber
      }
      if (omitNationalIdentificationNumberSet) {
        this@apply.omitNationalIdentificationNumber = omitNationalIdentificationNumber
      }
      // The Elvis operator keeps the starting value when the key never appeared. For example, with
      // no isOverAgeDisabled key the local stays null and the property is reassigned to itself.
      this@apply.isOverAgeDisabled = isOverAgeDisabled ?: this@apply.isOverAgeDisabled
      if (partnershipEffectiveDateSet) {
        this@apply.partnershipEffectiveDate = partnershipEffectiveDate
      }
      if (postalCodeSet) {
        this@apply.postalCode = postalCode
      }
      if (relationshipSet) {
        this@apply.relationship = relationship
      }
      this@apply.isStudent = isStudent ?: this@apply.isStudent
      this@apply.isTobaccoUser = isTobaccoUser ?: this@apply.isTobaccoUser
      if (tokenSet) {
        this@apply.token = token
      }
      if (travelPlanMemberNumberSet) {
        this@apply.travelPlanMemberNumber = travelPlanMemberNumber
      }
      if (address1Set) {
        this@apply.address1 = address1
      }
      if (address2Set) {
        this@apply.address2 = address2
      }
      if (citySet) {
        this@apply.city = city
      }
      if (countrySet) {
        this@apply.country = country
      }
      if (postalSet) {
        this@apply.postal = postal
      }
      if (provinceSet) {
        this@apply.province = province
      }
      this@apply.isSuspended = isSuspended ?: this@apply.isSuspended
      if (removeQualifyingLifeEventSet) {
        this@apply.removeQualifyingLifeEvent = removeQualifyingLifeEvent
      }
      if (removeQualifyingLifeEventDateSet) {
        this@apply.removeQualifyingLifeEventDate = removeQualifyingLifeEventDate
      }
    }
  }

  /**
   * Every key is written in options order, whatever its value. Null properties are passed to the
   * nullable delegates, and whether a null then shows up in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: UserDependent?) {
    // A null top-level value is rejected here; wrapping this adapter with nullSafe() writes JSON
    // null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value.gender)
    writer.name("dateOfBirth")
    nullableDateAdapter.toJson(writer, value.dateOfBirth)
    writer.name("addQualifyingLifeEvent")
    nullableStringAdapter.toJson(writer, value.addQualifyingLifeEvent)
    writer.name("addQualifyingLifeEventDate")
    nullableDateAdapter.toJson(writer, value.addQualifyingLifeEventDate)
    writer.name("addQualifyingLifeEventReason")
    nullableStringAdapter.toJson(writer, value.addQualifyingLifeEventReason)
    writer.name("drugPlanMemberNumber")
    nullableStringAdapter.toJson(writer, value.drugPlanMemberNumber)
    writer.name("nationalIdentificationNumber")
    nullableStringAdapter.toJson(writer, value.nationalIdentificationNumber)
    writer.name("omitNationalIdentificationNumber")
    nullableBooleanAdapter.toJson(writer, value.omitNationalIdentificationNumber)
    writer.name("isOverAgeDisabled")
    // The primitive booleans always produce a literal true or false, so these four keys are never
    // written as null.
    booleanAdapter.toJson(writer, value.isOverAgeDisabled)
    writer.name("partnershipEffectiveDate")
    nullableDateAdapter.toJson(writer, value.partnershipEffectiveDate)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value.postalCode)
    writer.name("relationship")
    nullableStringAdapter.toJson(writer, value.relationship)
    writer.name("isStudent")
    booleanAdapter.toJson(writer, value.isStudent)
    writer.name("isTobaccoUser")
    booleanAdapter.toJson(writer, value.isTobaccoUser)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.name("travelPlanMemberNumber")
    nullableStringAdapter.toJson(writer, value.travelPlanMemberNumber)
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value.address2)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)
    writer.name("postal")
    nullableStringAdapter.toJson(writer, value.postal)
    writer.name("province")
    nullableStringAdapter.toJson(writer, value.province)
    writer.name("isSuspended")
    booleanAdapter.toJson(writer, value.isSuspended)
    writer.name("removeQualifyingLifeEvent")
    nullableStringAdapter.toJson(writer, value.removeQualifyingLifeEvent)
    writer.name("removeQualifyingLifeEventDate")
    nullableStringAdapter.toJson(writer, value.removeQualifyingLifeEventDate)
    writer.endObject()
  }

  /**
   * The capacity of 35 matches the exact length of the appended text.
   */
  override fun toString(): String = StringBuilder(35)
      .append("GeneratedJsonAdapter(UserDependent)").toString()
}
