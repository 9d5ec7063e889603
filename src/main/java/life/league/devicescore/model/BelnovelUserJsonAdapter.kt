/*
 * Converts BelnovelUser to and from JSON with Moshi, reusing one adapter per property type in both
 * directions. fromJson reads each known key into a nullable local and clears a bit in an int mask
 * for every defaulted property it sees. It then builds the object with the plain constructor when
 * every defaulted property was present, or else with Kotlin's defaults constructor, which receives
 * the mask and fills in the rest. That constructor is looked up once and cached in constructorRef,
 * and toJson writes all seven keys in a fixed order.
 */
package life.league.devicescore.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BelnovelUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BelnovelUser>() {
    /**
     * selectName returns the index of the matched name in this list, so this order must match the
     * when branches 0 to 6 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "belnovel_user_id",
        "mobile_token",
        "league_consent_given",
        "available_devices",
        "bluetooth_devices",
        "created_at",
        "updated_at",
    )
    /**
     * One String adapter serves belnovelUserId, mobileToken, createdAt and updatedAt.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "belnovelUserId",
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "leagueConsentGiven",
    )
    /**
     * Unlike the other reads, a JSON null from this adapter is kept, because availableDevices is
     * the only nullable property.
     */
    private val nullableListOfDeviceAdapter: JsonAdapter<List<Device>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Device::class.java),
        emptySet(),
        "availableDevices",
    )
    private val listOfPeripheralDeviceDetailsAdapter: JsonAdapter<List<PeripheralDeviceDetails>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PeripheralDeviceDetails::class.java,
            ),
            emptySet(),
            "peripheralDeviceDetails",
        )

    /**
     * Filled by the first fromJson call that needs the defaults path; volatile so other threads
     * see the stored reference, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BelnovelUser>? = null

    override fun fromJson(reader: JsonReader): BelnovelUser {
        var belnovelUserId: String? = null
        var mobileToken: String? = null
        var leagueConsentGiven: Boolean? = null
        var availableDevices: List<Device>? = null
        var peripheralDeviceDetails: List<PeripheralDeviceDetails>? = null
        var createdAt: String? = null
        var updatedAt: String? = null

        // One bit per constructor parameter, all set at first; a set bit means "use the default".
        // Bit 0 is belnovelUserId, bit 6 is updatedAt.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value; bits are only ever
            // cleared, so a repeat leaves the mask as it was.
            when (reader.selectName(options)) {
                0 -> {
                    belnovelUserId = stringAdapter.fromJson(reader)
                    if (belnovelUserId == null) {
                        // A key that is present with a JSON null fails here instead of falling
                        // back to the default, since the property type is non-null.
                        throw Util.unexpectedNull(
                            "belnovelUserId",
                            "belnovel_user_id",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    mobileToken = stringAdapter.fromJson(reader)
                    if (mobileToken == null) {
                        throw Util.unexpectedNull(
                            "mobileToken",
                            "mobile_token",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                // No mask bit is cleared here because leagueConsentGiven has no default, so bit 2
                // stays set in every outcome.
                2 -> {
                    leagueConsentGiven = booleanAdapter.fromJson(reader)
                    if (leagueConsentGiven == null) {
                        throw Util.unexpectedNull(
                            "leagueConsentGiven",
                            "league_consent_given",
                            reader,
                        )
                    }
                }

                // An explicit null still clears bit 3, so the object gets null rather than its
                // default list.
                3 -> {
                    availableDevices = nullableListOfDeviceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    peripheralDeviceDetails =
                        listOfPeripheralDeviceDetailsAdapter.fromJson(reader)
                    if (peripheralDeviceDetails == null) {
                        throw Util.unexpectedNull(
                            "peripheralDeviceDetails",
                            "bluetooth_devices",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested objects and arrays included, so the
                    // next loop pass starts at a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff84 has only bit 2 and bits 7 and up set, so it matches exactly when bits 0, 1
        // and 3 to 6 were all cleared; the casts below then never see null. If only updated_at
        // were absent, bit 6 would stay set, giving 0xffffffc4, and the defaults path would run.
        if (mask0 == 0xffffff84.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BelnovelUser(
                belnovelUserId = belnovelUserId as String,
                mobileToken = mobileToken as String,
                leagueConsentGiven = leagueConsentGiven ?: throw Util
                    .missingProperty("leagueConsentGiven", "league_consent_given", reader),
                availableDevices = availableDevices,
                peripheralDeviceDetails = peripheralDeviceDetails as List<PeripheralDeviceDetails>,
                createdAt = createdAt as String,
                updatedAt = updatedAt as String,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BelnovelUser> = this.constructorRef ?:
                BelnovelUser::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // For each set bit the constructor ignores the argument passed, null here, and uses
            // the declared default; a missing league_consent_given still throws first, as it has
            // nothing to fall back on. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                belnovelUserId,
                mobileToken,
                leagueConsentGiven ?: throw Util
                    .missingProperty("leagueConsentGiven", "league_consent_given", reader),
                availableDevices,
                peripheralDeviceDetails,
                createdAt,
                updatedAt,
                mask0,
                null,
            )
        }
    }

    /**
     * Keys are written in the same order as the options list, one per property, even when a value
     * equals its default.
     */
    override fun toJson(writer: JsonWriter, value_: BelnovelUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("belnovel_user_id")
        stringAdapter.toJson(writer, value_.belnovelUserId)
        writer.name("mobile_token")
        stringAdapter.toJson(writer, value_.mobileToken)
        writer.name("league_consent_given")
        booleanAdapter.toJson(writer, value_.leagueConsentGiven)
        writer.name("available_devices")
        nullableListOfDeviceAdapter.toJson(writer, value_.availableDevices)
        writer.name("bluetooth_devices")
        listOfPeripheralDeviceDetailsAdapter.toJson(writer, value_.peripheralDeviceDetails)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
        // Because all seven names are always written, reading this output back clears every
        // defaulted bit and takes the direct constructor path.
        writer.endObject()
    }

    /**
     * 33 is the exact length: "GeneratedJsonAdapter(" is 21 characters, "BelnovelUser" is 11 and
     * ")" is 1.
     */
    override fun toString(): String = buildString(capacity = 33) {
        append("GeneratedJsonAdapter(").append("BelnovelUser").append(')')
    }
}
