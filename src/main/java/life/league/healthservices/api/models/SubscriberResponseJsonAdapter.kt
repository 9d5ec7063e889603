/*
 * Converts SubscriberResponse to and from JSON with Moshi, mapping the JSON key dateOfBirth to the
 * dob property. fromJson reads the object key by key. It hands the four string fields to one
 * shared String adapter and the dependents array to a List<DemographicUser> adapter, and it
 * records in a bit mask whether dependents appeared. Once the object closes, it calls either the
 * primary constructor or, if dependents was absent, the Kotlin defaults constructor, which it
 * finds by reflection and caches. toJson writes all five keys in the same fixed order.
 */
package life.league.healthservices.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriberResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriberResponse>() {
    /**
     * The order of these keys fixes the indices that selectName returns in fromJson, so it must
     * match the when branches 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "pin", "dateOfBirth",
            "dependents")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "firstName")

    /**
     * Builds the parameterized List<DemographicUser> type so that Moshi resolves an adapter that
     * also handles the elements.
     */
    private val listOfDemographicUserAdapter: JsonAdapter<List<DemographicUser>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DemographicUser::class.java),
            emptySet(), "dependents")

    /**
     * Holds the synthetic defaults constructor once the first fromJson call that needs it has
     * looked it up; it is volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<SubscriberResponse>? = null

    override fun fromJson(reader: JsonReader): SubscriberResponse {
        // Every bit starts set; bit 4 (0x10) stands for dependents, the fifth constructor
        // parameter, and a set bit tells the defaults constructor to use that parameter's default
        // value.
        var mask0 = -1
        var firstName: String? = null
        var lastName: String? = null
        var pin: String? = null
        var dob: String? = null
        var dependents: List<DemographicUser>? = null
        reader.beginObject()
        // A key that appears twice keeps its last value; an explicit JSON null for any known key
        // throws unexpectedNull at once.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "firstName", "firstName", reader)
                1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastName", "lastName", reader)
                2 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin",
                        reader)
                3 -> dob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dob",
                        "dateOfBirth", reader)
                4 -> {
                    dependents = listOfDemographicUserAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("dependents", "dependents", reader)
                    // Clear the mask bit of "dependents", which has a default value
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with dependents present, -1 and 0xffffffef gives 0xffffffef, so the primary
        // constructor is used; without dependents, mask0 stays -1 and the else branch supplies the
        // empty-list default.
        if (mask0 == 0xffffffef.toInt()) {
            // All parameters with defaults are set, construct the instance directly.
            return SubscriberResponse(
                firstName = firstName ?:
                        throw Util.missingProperty("firstName", "firstName", reader),
                lastName = lastName ?:
                        throw Util.missingProperty("lastName", "lastName", reader),
                pin = pin ?: throw Util.missingProperty("pin", "pin", reader),
                dob = dob ?: throw Util.missingProperty("dob", "dateOfBirth", reader),
                dependents = dependents!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<SubscriberResponse> = this.constructorRef ?:
                    SubscriberResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // Required keys are checked only here, after the object has closed, so a missing one
            // throws missingProperty naming its JSON key; dependents may be null because its mask
            // bit is still set.
            return localConstructor.newInstance(
                firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                pin ?: throw Util.missingProperty("pin", "pin", reader),
                dob ?: throw Util.missingProperty("dob", "dateOfBirth", reader),
                dependents,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SubscriberResponse?) {
        if (value == null) {
            // This adapter writes only non-null values; callers that need null output wrap it with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("pin")
        stringAdapter.toJson(writer, value.pin)
        writer.name("dateOfBirth")
        stringAdapter.toJson(writer, value.dob)
        // dependents is always written, even when the list is empty.
        writer.name("dependents")
        listOfDemographicUserAdapter.toJson(writer, value.dependents)
        writer.endObject()
    }

    /**
     * The capacity of 40 is only a sizing hint for the builder, not a limit on the length.
     */
    override fun toString(): String = buildString(capacity = 40) {
        append("GeneratedJsonAdapter(").append("SubscriberResponse").append(')')
    }
}
