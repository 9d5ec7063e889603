/*
 * Converts Service objects to and from JSON with four keys: two strings, a list of
 * ExplanationOfBenefit and a nested ServiceType, each handled by an adapter obtained from the
 * Moshi instance passed in. fromJson reads keys in any order and clears one mask bit per key
 * found. It builds the object directly when all four appeared, or else through Kotlin's
 * default-arguments constructor, which it finds by reflection when first needed and then caches.
 * toJson writes all four names in declaration order.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Service>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dateOfService",
        "expenseIncurred", "explanationOfBenefits", "serviceType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "dateOfService")

    /**
     * The parameterized type makes Moshi return a list adapter that decodes each element with the
     * ExplanationOfBenefit adapter.
     */
    private val explanationOfBenefitsAdapter: JsonAdapter<List<ExplanationOfBenefit>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ExplanationOfBenefit::class.java), emptySet(), "explanationOfBenefits")

    private val serviceTypeAdapter: JsonAdapter<ServiceType?> = moshi.adapter(ServiceType::class.java,
        emptySet(), "serviceType")

    /**
     * Volatile so a constructor cached by one thread is visible to others; a race only repeats the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Service>? = null

    override fun fromJson(reader: JsonReader): Service {
        var dateOfService: String? = null
        var expenseIncurred: String? = null
        var explanationOfBenefits: List<ExplanationOfBenefit>? = null
        var serviceType: ServiceType? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dateOfService = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    expenseIncurred = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    explanationOfBenefits = explanationOfBenefitsAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    serviceType = serviceTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, so every key was read.
        if (mask0 == -16) {
            return Service(
                dateOfService = dateOfService,
                expenseIncurred = expenseIncurred,
                explanationOfBenefits = explanationOfBenefits,
                serviceType = serviceType
            )
        } else {
            // Example: JSON with only dateOfService and serviceType leaves the mask at -10, with
            // bits 1 and 2 set, so expenseIncurred and explanationOfBenefits take their declared
            // defaults; List is the erased type of the list parameter.
            val localConstructor: Constructor<Service> = this.constructorRef ?:
                    Service::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            List::class.java, ServiceType::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(dateOfService, expenseIncurred,
                    explanationOfBenefits, serviceType, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Service?) {
        // A null value is rejected rather than written as JSON null; callers that need null output
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateOfService")
        stringAdapter.toJson(writer, value_.dateOfService)

        writer.name("expenseIncurred")
        stringAdapter.toJson(writer, value_.expenseIncurred)

        writer.name("explanationOfBenefits")
        explanationOfBenefitsAdapter.toJson(writer, value_.explanationOfBenefits)

        writer.name("serviceType")
        serviceTypeAdapter.toJson(writer, value_.serviceType)

        writer.endObject()
    }

    /**
     * 29 is the exact length: 21 prefix characters, 7 for Service, 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Service").append(')') }
}
