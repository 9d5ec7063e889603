/*
 * Converts between a JSON object with thirteen snake_case keys and UserJson, using one Moshi
 * adapter per property type, and these adapters are built once in the constructor and shared
 * across calls. fromJson walks the object's names once, storing each decoded value and clearing a
 * matching bit in a mask, then builds UserJson either through its primary constructor or, when
 * keys were missing, through a reflected default-argument constructor cached in constructorRef.
 * toJson writes all thirteen keys back in a fixed order.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Needs a Moshi instance that can supply adapters for UserProfileJson, CustomFieldJson,
 * PhoneNumberJson, EmergencyContactJson and UserGroupJson, since every property adapter is
 * requested eagerly here.
 */
class UserJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UserJson>() {
    @Volatile
    private var constructorRef: Constructor<UserJson>? = null

    /**
     * The position of each name is the index selectName returns, so this order must match the
     * branches in fromJson; inserting or reordering a name shifts every later branch onto the
     * wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_id", "email", "phone_number", "phone_country_code", "ftux_complete",
        "dependents_primary_user_ids", "user_profile", "default_timezone", "member_post_ftux",
        "custom_fields", "phone_numbers", "emergency_contacts", "groups",
    )

    /**
     * Shared by userId, email, phoneNumber and defaultTimezone, all of which decode as non-null
     * strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "phoneCountryCode")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "ftuxComplete")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "dependentsPrimaryUserIds",
        )

    private val userProfileJsonAdapter: JsonAdapter<UserProfileJson> =
        moshi.adapter(UserProfileJson::class.java, emptySet(), "userProfile")

    /**
     * Uses the boxed Boolean type because map values cannot be primitive booleans.
     */
    private val mapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
            ),
            emptySet(),
            "postFtuxSteps",
        )

    private val listOfCustomFieldJsonAdapter: JsonAdapter<List<CustomFieldJson>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CustomFieldJson::class.java),
            emptySet(),
            "customFields",
        )

    private val listOfPhoneNumberJsonAdapter: JsonAdapter<List<PhoneNumberJson>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PhoneNumberJson::class.java),
            emptySet(),
            "phoneNumbers",
        )

    private val listOfEmergencyContactJsonAdapter:
        JsonAdapter<List<EmergencyContactJson>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                EmergencyContactJson::class.java,
            ),
            emptySet(),
            "emergencyContacts",
        )

    private val listOfUserGroupJsonAdapter: JsonAdapter<List<UserGroupJson>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UserGroupJson::class.java),
            emptySet(),
            "groups",
        )

    /**
     * Any property whose key is present with a JSON null fails with the exception from
     * Util.unexpectedNull, naming both the Kotlin property and the JSON key; only absence, never
     * null, leads to a default value.
     */
    override fun fromJson(reader: JsonReader): UserJson {
        var userId: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        // Placeholder values for the two primitive properties; when their keys are absent their
        // bits stay set, and the default-argument constructor uses the declared defaults instead
        // of these.
        var phoneCountryCode: Int = 0
        var ftuxComplete: Boolean = false
        var dependentsPrimaryUserIds: List<String>? = null
        var userProfile: UserProfileJson? = null
        var defaultTimezone: String? = null
        var postFtuxSteps: Map<String, Boolean>? = null
        var customFields: List<CustomFieldJson>? = null
        var phoneNumbers: List<PhoneNumberJson>? = null
        var emergencyContacts: List<EmergencyContactJson>? = null
        var groups: List<UserGroupJson>? = null
        // Each bit still set marks a property that was absent and takes its default value.
        var mask0 = -1
        // Throws if the next token is not an object start, so a top-level array or primitive is
        // rejected before any property is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, and its bit is
            // simply cleared again.
            when (reader.selectName(options)) {
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userId", "user_id", reader)
                    // The bit is cleared only after a non-null value was stored, which is what
                    // lets the casts below assume non-null for every cleared bit.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    email = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    phoneCountryCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "phoneCountryCode",
                            "phone_country_code",
                            reader,
                        )
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    ftuxComplete = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ftuxComplete", "ftux_complete", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    dependentsPrimaryUserIds = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "dependentsPrimaryUserIds",
                            "dependents_primary_user_ids",
                            reader,
                        )
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    userProfile = userProfileJsonAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userProfile", "user_profile", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    defaultTimezone = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("defaultTimezone", "default_timezone", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    postFtuxSteps = mapOfStringBooleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("postFtuxSteps", "member_post_ftux", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    customFields = listOfCustomFieldJsonAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customFields", "custom_fields", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    phoneNumbers = listOfPhoneNumberJsonAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phoneNumbers", "phone_numbers", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    emergencyContacts = listOfEmergencyContactJsonAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "emergencyContacts",
                            "emergency_contacts",
                            reader,
                        )
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    groups = listOfUserGroupJsonAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("groups", "groups", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are consumed so the loop stays aligned on the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        // Throws if trailing tokens remain instead of the object's closing brace.
        reader.endObject()
        // All thirteen properties were present.
        if (mask0 == 0xffffe000.toInt()) {
            // Each cast matches a cleared bit, so none of the stored values is still null here.
            return UserJson(
                userId = userId as String,
                email = email as String,
                phoneNumber = phoneNumber as String,
                phoneCountryCode = phoneCountryCode,
                ftuxComplete = ftuxComplete,
                dependentsPrimaryUserIds = dependentsPrimaryUserIds as List<String>,
                userProfile = userProfile as UserProfileJson,
                defaultTimezone = defaultTimezone as String,
                postFtuxSteps = postFtuxSteps as Map<String, Boolean>,
                customFields = customFields as List<CustomFieldJson>,
                phoneNumbers = phoneNumbers as List<PhoneNumberJson>,
                emergencyContacts = emergencyContacts as List<EmergencyContactJson>,
                groups = groups as List<UserGroupJson>,
            )
        }
        // Some properties were absent: use the synthetic constructor that applies the defaults.
        val localConstructor: Constructor<UserJson> = this.constructorRef
            ?: UserJson::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                UserProfileJson::class.java,
                String::class.java,
                Map::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The argument list mirrors the parameter types looked up above: thirteen property values,
        // then mask0 so the constructor knows which of them to replace with defaults, then null
        // for the marker parameter.
        return localConstructor.newInstance(
            userId,
            email,
            phoneNumber,
            phoneCountryCode,
            ftuxComplete,
            dependentsPrimaryUserIds,
            userProfile,
            defaultTimezone,
            postFtuxSteps,
            customFields,
            phoneNumbers,
            emergencyContacts,
            groups,
            mask0,
            null,
        )
    }

    /**
     * The null check exists because this adapter writes only non-null objects; callers holding a
     * nullable UserJson go through nullSafe(), which writes JSON null itself.
     */
    override fun toJson(writer: JsonWriter, value_: UserJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call in the same order as the options list, so a value read
        // by fromJson and written back keeps all thirteen keys, while unknown keys skipped on
        // input are not reproduced.
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("phone_country_code")
        intAdapter.toJson(writer, value_.phoneCountryCode)
        writer.name("ftux_complete")
        booleanAdapter.toJson(writer, value_.ftuxComplete)
        writer.name("dependents_primary_user_ids")
        listOfStringAdapter.toJson(writer, value_.dependentsPrimaryUserIds)
        writer.name("user_profile")
        userProfileJsonAdapter.toJson(writer, value_.userProfile)
        writer.name("default_timezone")
        stringAdapter.toJson(writer, value_.defaultTimezone)
        writer.name("member_post_ftux")
        mapOfStringBooleanAdapter.toJson(writer, value_.postFtuxSteps)
        writer.name("custom_fields")
        listOfCustomFieldJsonAdapter.toJson(writer, value_.customFields)
        writer.name("phone_numbers")
        listOfPhoneNumberJsonAdapter.toJson(writer, value_.phoneNumbers)
        writer.name("emergency_contacts")
        listOfEmergencyContactJsonAdapter.toJson(writer, value_.emergencyContacts)
        writer.name("groups")
        listOfUserGroupJsonAdapter.toJson(writer, value_.groups)
        writer.endObject()
    }

    /**
     * The capacity of 30 covers the fixed text "GeneratedJsonAdapter(UserJson)", so the builder
     * does not grow.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserJson").append(')')
    }
}
