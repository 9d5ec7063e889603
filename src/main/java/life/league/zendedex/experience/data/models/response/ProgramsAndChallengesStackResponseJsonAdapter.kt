/*
 * Converts ProgramsAndChallengesStackResponse to and from a JSON object with the keys "id",
 * "type", "product_identifier" and "attributes". One String adapter serves all three string keys,
 * and a ProgramsAndChallengesStackAttributes adapter from Moshi parses the nested "attributes"
 * object. The three string properties are required: a missing key raises missingProperty and an
 * explicit null raises unexpectedNull. Only "attributes" is tracked in the mask and may be absent.
 * When it is absent, the object is built through a cached reflective constructor that supplies the
 * default attributes.
 */
package life.league.zendedex.experience.data.models.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class ProgramsAndChallengesStackResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProgramsAndChallengesStackResponse>() {
    /**
     * The index of each key here is the case number in fromJson's when; unmatched keys yield -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "type",
            "product_identifier",
            "attributes",
        )

    /**
     * This single String adapter is reused for id, type and productIdentifier, since all three are
     * non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val programsAndChallengesStackAttributesAdapter: JsonAdapter<ProgramsAndChallengesStackAttributes> =
        moshi.adapter(
            ProgramsAndChallengesStackAttributes::class.java,
            emptySet(),
            "attributes",
        )

    /**
     * Filled only the first time an object arrives without "attributes"; the other fromJson calls
     * never touch it.
     */
    @Volatile
    private var constructorRef: Constructor<ProgramsAndChallengesStackResponse>? = null

    override fun fromJson(reader: JsonReader): ProgramsAndChallengesStackResponse {
        var id: String? = null
        var type: String? = null
        var productIdentifier: String? = null
        var attributes: ProgramsAndChallengesStackAttributes? = null
        // Only bit 3, the position of attributes among the four constructor parameters, is ever
        // cleared. The required string properties leave the mask alone because they have no
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the four known names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Required properties are only checked for absence after the whole object is
                    // read, so their keys may appear in any order.
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }

                2 -> {
                    // The error names both the Kotlin property and the JSON key, because they
                    // differ here.
                    productIdentifier =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "productIdentifier",
                                "product_identifier",
                                reader,
                            )
                }

                3 -> {
                    attributes =
                        programsAndChallengesStackAttributesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                    // Example: with "attributes" present, -1 and not 8 gives 0xfffffff7, which
                    // selects the primary constructor below.
                    mask0 = mask0 and 0x00000008.inv()
                }

                else -> {}
            }
        }
        reader.endObject()
        // The defaulted attributes property was present, so the primary constructor can be used
        return if (mask0 == 0xfffffff7.toInt()) {
            // Each required value is checked again for absence here; for example, an object
            // without "type" throws missingProperty naming "type" instead of building an object.
            ProgramsAndChallengesStackResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                productIdentifier =
                    productIdentifier
                        ?: throw Util.missingProperty(
                            "productIdentifier",
                            "product_identifier",
                            reader,
                        ),
                attributes = attributes!!,
            )
        } else {
            // The constructor's parameter list is the four properties followed by the int mask and
            // the marker. With bit 3 still set, it substitutes the default attributes.
            var localConstructor: Constructor<ProgramsAndChallengesStackResponse>? = constructorRef
            if (localConstructor == null) {
                localConstructor =
                    ProgramsAndChallengesStackResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        ProgramsAndChallengesStackAttributes::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            }
            // The missingProperty checks are repeated on this path, so a missing id still fails
            // even when attributes uses its default.
            localConstructor!!.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                productIdentifier
                    ?: throw Util.missingProperty(
                        "productIdentifier",
                        "product_identifier",
                        reader,
                    ),
                attributes,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ProgramsAndChallengesStackResponse?,
    ) {
        // Null top-level values are refused here; nullSafe() is the wrapper that handles them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its JSON name, including product_identifier and
        // attributes even when attributes holds its default.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("product_identifier")
        stringAdapter.toJson(writer, value.productIdentifier)
        writer.name("attributes")
        programsAndChallengesStackAttributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    /**
     * 56 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(").append("ProgramsAndChallengesStackResponse").append(')') }
}
