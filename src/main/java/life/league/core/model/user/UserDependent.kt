/*
 * Holds a dependent's details as string key/value pairs and exposes typed properties over them. A
 * constructor fills dataList. On the first read or write, initKeyToValue copies those pairs into
 * the keyToValue map, and from then on every getter and setter works only on that map; later
 * writes never reach dataList. Strings come back as stored, booleans are parsed from text, and
 * dates are read through DateUtils.parseShortDate. Date setters store
 * DateUtils.getISO8601DateString output, and a setter given null leaves the entry as it was.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonClass
import java.util.Date
import life.league.core.util.DateUtils

@JsonClass(generateAdapter = true)
open class UserDependent {

    /**
     * Source pairs supplied by a constructor and read only by initKeyToValue. It stays null after
     * the no-arg constructor, which gives an empty map.
     */
    @Transient
    private var dataList: MutableList<DependentKeyValuePair>? = null

    // Built lazily from dataList on first access
    @Transient
    var keyToValue: HashMap<String, String?>? = null
        get() {
            // Building the map here means a caller reading keyToValue directly gets the same live,
            // mutable map the setters write to, not a copy.
            if (field == null) initKeyToValue()
            return field
        }
        private set

    /**
     * Returns a fresh copy with every null value turned into "", so a map holding city to null
     * yields city to "". Nulls can appear because callers hold the live map and may put them
     * there. Changes to the copy don't affect this object.
     */
    fun keyToValueNonNull(): HashMap<String, String> {
        val keyToValueNonNull: HashMap<String, String> = HashMap()

        if (keyToValue == null) initKeyToValue()

        keyToValue?.let { nonNullMap ->
            for ((k, v) in nonNullMap) {
                keyToValueNonNull.put(k, v ?: "")
            }
        }

        return keyToValueNonNull
    }

    constructor()

    /**
     * Each entry becomes one pair with its null value kept; nulls are turned into "" only when
     * initKeyToValue builds the map.
     */
    constructor(fieldToValue: HashMap<String, String?>) : this() {
        dataList = mutableListOf<DependentKeyValuePair>()
        val keys = fieldToValue.keys
        for (key in keys) {
            val value: String? = fieldToValue.get(key)
            val pair = DependentKeyValuePair(key, value)
            dataList?.add(pair)
        }
    }

    /**
     * Copies the list, so later changes to the caller's list don't alter this object's source
     * pairs.
     */
    constructor(dataList: List<DependentKeyValuePair>) {
        this.dataList = dataList.toMutableList()
    }

    companion object {
        private const val DEPENDENT_ID = "dependent_id"
        private const val FIRST_NAME = "first_name"
        private const val LAST_NAME = "last_name"
        private const val RELATIONSHIP_TYPE = "relationship_type"
        private val RELATIONSHIP = "relationship"
        private val DATE_OF_BIRTH = "date_of_birth"
        private val GENDER = "gender"
        private val IS_STUDENT = "student"
        private val IS_SUSPENDED = "suspended"
        private val IS_TOBACCO_USER = "tobacco_user"
        private val OVER_AGE_DISABLED = "over_age_disabled"
        /**
         * planMemberNumber reads and writes the "policy_id" key, not a key spelled like the
         * property.
         */
        private val PLAN_MEMBER_NUMBER = "policy_id"
        private val DRUG_PLAN_MEMBER_NUMBER = "drug_plan_member_number"
        private val TRAVEL_PLAN_MEMBER_NUMBER = "travel_plan_member_number"
        private val TOKEN = "token"
        private val ADD_QUALIFYING_LIFE_EVENT = "add_qualifying_life_event"
        private val ADD_QUALIFYING_LIFE_EVENT_DATE = "add_qualifying_life_event_date"
        private val ADD_QUALIFYING_LIFE_EVENT_REASON = "add_qualifying_life_event_reason"
        private val PARTNERSHIP_EFFECTIVE_DATE = "partnership_effective_date"
        private val REMOVE_QUALIFYING_LIFE_EVENT_DATE =
            "remove_qualifying_life_event_date"
        private val REMOVE_QUALIFYING_LIFE_EVENT = "remove_qualifying_life_event"
        private val ADDRESS1 = "address1"
        private val ADDRESS2 = "address2"
        private val CITY = "city"
        private val PROVINCE = "province"
        private val POSTAL_CODE = "postal_code"
        /**
         * POSTAL and POSTAL_CODE are separate keys, so postal and postalCode never share a value.
         */
        private val POSTAL = "postal"
        private val COUNTRY = "country"
        private val EMAIL = "email"
        private val OMIT_NATIONAL_IDENTIFICATION_NUMBER =
            "omit_national_identification_number"
        private val NATIONAL_IDENTIFICATION_NUMBER = "national_identification_number"


        const val ADD_TYPE_HSA_ONLY = "not_applicable_hsa_only"

    }

    val dependentId: String?
        get() = getStringForKey(DEPENDENT_ID)

    fun setDependentId(dependentId: String) {
        setValueForKey(DEPENDENT_ID, dependentId)
    }

    val firstName: String?
        get() = getStringForKey(FIRST_NAME)

    fun setFirstName(firstName: String) {
        setValueForKey(FIRST_NAME, firstName)
    }

    val lastName: String?
        get() = getStringForKey(LAST_NAME)

    fun setLastName(lastName: String) {
        setValueForKey(LAST_NAME, lastName)
    }

    val relationshipType: String?
        get() = getStringForKey(RELATIONSHIP_TYPE)

    fun setRelationshipType(relationshipType: String) {
        setValueForKey(RELATIONSHIP_TYPE, relationshipType)
    }

    var relationship: String?
        get() = getStringForKey(RELATIONSHIP)
        set(value) = setValueForKey(RELATIONSHIP, value)

    /**
     * Stored in DateUtils.getISO8601DateString form but read back through
     * DateUtils.parseShortDate; the other Date properties do the same.
     */
    var dateOfBirth: Date?
        get() = getDateForKey(DATE_OF_BIRTH)
        set(value) = setValueForKey(DATE_OF_BIRTH, getISO8601DateString(value))

    var gender: String?
        get() = getStringForKey(GENDER)
        set(value) = setValueForKey(GENDER, value)

    /**
     * Stored as the text "true" or "false"; a missing or empty key reads as false through
     * getBooleanForKey.
     */
    var isStudent: Boolean
        get() = getBooleanForKey(IS_STUDENT)
        set(value) = setValueForKey(IS_STUDENT, java.lang.Boolean.toString(value))

    var isSuspended: Boolean
        get() = getBooleanForKey(IS_SUSPENDED)
        set(value) = setValueForKey(IS_SUSPENDED, java.lang.Boolean.toString(value))

    var isTobaccoUser: Boolean
        get() = getBooleanForKey(IS_TOBACCO_USER)
        set(value) = setValueForKey(IS_TOBACCO_USER, java.lang.Boolean.toString(value))

    var isOverAgeDisabled: Boolean
        get() = getBooleanForKey(OVER_AGE_DISABLED)
        set(value) = setValueForKey(OVER_AGE_DISABLED, java.lang.Boolean.toString(value))

    val planMemberNumber: String?
        get() = getStringForKey(PLAN_MEMBER_NUMBER)

    fun setPlanMemberNumber(planMemberNumber: String) {
        setValueForKey(PLAN_MEMBER_NUMBER, planMemberNumber)
    }

    var drugPlanMemberNumber: String?
        get() = getStringForKey(DRUG_PLAN_MEMBER_NUMBER)
        set(value) = setValueForKey(DRUG_PLAN_MEMBER_NUMBER, value)

    var travelPlanMemberNumber: String?
        get() = getStringForKey(TRAVEL_PLAN_MEMBER_NUMBER)
        set(value) = setValueForKey(TRAVEL_PLAN_MEMBER_NUMBER, value)

    var token: String?
        get() = getStringForKey(TOKEN)
        set(value) = setValueForKey(TOKEN, value)

    var addQualifyingLifeEvent: String?
        get() = getStringForKey(ADD_QUALIFYING_LIFE_EVENT)
        set(value) = setValueForKey(ADD_QUALIFYING_LIFE_EVENT, value)

    var addQualifyingLifeEventDate: Date?
        get() = getDateForKey(ADD_QUALIFYING_LIFE_EVENT_DATE)
        set(value) = setValueForKey(ADD_QUALIFYING_LIFE_EVENT_DATE, getISO8601DateString(value))

    /**
     * Stores the text exactly as given. The Date getter later parses it with parseShortDate and
     * returns whatever that yields.
     */
    fun setAddQualifyingLifeEventDate(addQualifyingLifeEventDate: String) {
        setValueForKey(ADD_QUALIFYING_LIFE_EVENT_DATE, addQualifyingLifeEventDate)
    }

    var addQualifyingLifeEventReason: String?
        get() = getStringForKey(ADD_QUALIFYING_LIFE_EVENT_REASON)
        set(value) = setValueForKey(ADD_QUALIFYING_LIFE_EVENT_REASON, value)

    var partnershipEffectiveDate: Date?
        get() = getDateForKey(PARTNERSHIP_EFFECTIVE_DATE)
        set(value) = setValueForKey(PARTNERSHIP_EFFECTIVE_DATE, getISO8601DateString(value))

    var removeQualifyingLifeEvent: String?
        get() = getStringForKey(REMOVE_QUALIFYING_LIFE_EVENT)
        set(value) = setValueForKey(REMOVE_QUALIFYING_LIFE_EVENT, value)

    /**
     * Unlike the other date fields, this is kept and returned as plain text, with no parsing on
     * read.
     */
    var removeQualifyingLifeEventDate: String?
        get() = getStringForKey(REMOVE_QUALIFYING_LIFE_EVENT_DATE)
        set(value) = setValueForKey(REMOVE_QUALIFYING_LIFE_EVENT_DATE, value)

    /**
     * Uses Date.toString(), so the stored text is the java.util.Date default form with weekday,
     * month name, time and zone, not the ISO form the other Date setters write.
     */
    fun setRemoveQualifyingLifeEventDate(date: Date) {
        setValueForKey(REMOVE_QUALIFYING_LIFE_EVENT_DATE, date.toString())
    }

    var address1: String?
        get() = getStringForKey(ADDRESS1)
        set(value) = setValueForKey(ADDRESS1, value)

    var address2: String?
        get() = getStringForKey(ADDRESS2)
        set(value) = setValueForKey(ADDRESS2, value)

    var city: String?
        get() = getStringForKey(CITY)
        set(value) = setValueForKey(CITY, value)

    var province: String?
        get() = getStringForKey(PROVINCE)
        set(value) = setValueForKey(PROVINCE, value)

    var postalCode: String?
        get() = getStringForKey(POSTAL_CODE)
        set(value) = setValueForKey(POSTAL_CODE, value)

    var postal: String?
        get() = getStringForKey(POSTAL)
        set(value) = setValueForKey(POSTAL, value)

    var country: String?
        get() = getStringForKey(COUNTRY)
        set(value) = setValueForKey(COUNTRY, value)

    var email: String?
        get() = getStringForKey(EMAIL)
        set(value) = setValueForKey(EMAIL, value)

    /**
     * The getter never returns null despite the nullable type. Setting null goes through Kotlin's
     * toString and stores "null", which reads back as false.
     */
    var omitNationalIdentificationNumber: Boolean?
        get() = getBooleanForKey(OMIT_NATIONAL_IDENTIFICATION_NUMBER)
        set(value) = setValueForKey(OMIT_NATIONAL_IDENTIFICATION_NUMBER, value.toString())

    var nationalIdentificationNumber: String?
        get() = getStringForKey(NATIONAL_IDENTIFICATION_NUMBER)
        set(value) = setValueForKey(NATIONAL_IDENTIFICATION_NUMBER, value)


    /**
     * java.lang.Boolean.valueOf is true only for "true" ignoring case. So "yes", "1" or "true "
     * with a trailing space all give false, as does a missing key.
     */
    private fun getBooleanForKey(key: String?): Boolean {
        val booleanString = getStringForKey(key)
        val result: Boolean
        if (booleanString.isNullOrEmpty()) {
            result = false
        } else {
            result = java.lang.Boolean.valueOf(booleanString)
        }
        return result
    }

    /**
     * Missing or empty text returns null before DateUtils is ever called.
     */
    private fun getDateForKey(key: String): Date? {
        val str = getStringForKey(key)
        return if (str.isNullOrEmpty())
            null
        else
            DateUtils.parseShortDate(str)
    }

    private fun getISO8601DateString(date: Date?): String? {
        return DateUtils.getISO8601DateString(date)
    }

    /**
     * Building the map first lets reads work on an object that was never written to. An absent key
     * returns null.
     */
    private fun getStringForKey(key: String?): String? {
        if (keyToValue == null) initKeyToValue()
        return keyToValue?.get(key)
    }

    /**
     * Replaces any existing map with a new one. Null pair values become "", and for a repeated key
     * the later pair wins: [gender to "f", gender to null] leaves gender as "". The assignment
     * goes through the private setter, so the puts after it see a non-null field and don't
     * re-enter init.
     */
    private fun initKeyToValue() {
        keyToValue = HashMap<String, String?>()
        dataList?.forEach {
            keyToValue?.put(it.key, it.value ?: "")
        }
    }

    // Null values are ignored and leave the existing entry untouched
    private fun setValueForKey(key: String, value: String?) {
        if (keyToValue == null) initKeyToValue()
        // A null can't clear a key. Passing "" blanks it instead: it reads back as "" for strings,
        // null for dates and false for booleans.
        value?.let { keyToValue?.put(key, it) }
    }
}
