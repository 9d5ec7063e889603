/*
 * Converts HealthServicesResponse to and from a JSON object holding a services array, handing each
 * element to the HealthServiceModel adapter that Moshi supplies for List<HealthServiceModel>.
 * fromJson requires the services key with a non-null value and skips every other key. toJson
 * writes only that key.
 */
package life.league.healthservices.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class HealthServicesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthServicesResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("services")

    /**
     * Built once per adapter from a parameterized List type, so Moshi can find the element adapter
     * for HealthServiceModel.
     */
    private val listOfHealthServiceModelAdapter: JsonAdapter<List<HealthServiceModel>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, HealthServiceModel::class.java),
        setOf(), "services"
    )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("HealthServicesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): HealthServicesResponse {
        var servicesValue: List<HealthServiceModel>? = null

        reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {

                    // Services
                    0 -> {
                        // A null services value fails at once, and if the key repeats, the last
                        // list read wins.
                        servicesValue = listOfHealthServiceModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "services", // Property Name
                                "services", // Json key
                                this
                            )
                    }

                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }

        // services has no default, unlike the fields of HealthServiceModel, so an absent key
        // throws instead of falling back; an empty array still yields an empty list.
        return HealthServicesResponse(
            services = servicesValue ?: throw Util.missingProperty(
                "services", // Property Name
                "services", // Json key
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: HealthServicesResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.run {
            beginObject()
            name("services")
            listOfHealthServiceModelAdapter.toJson(writer, value_.services)
            endObject()
        }
    }
}
