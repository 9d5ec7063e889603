/*
 * Converts BalanceCategoryResponse to and from JSON with Moshi. fromJson reads the object once,
 * passing each known key to its own field adapter and clearing one bit of a mask for each key it
 * sees. Once the object closes, a mask with every field seen goes to the primary constructor. Any
 * other mask goes to the Kotlin default-arguments constructor, which is found by reflection once
 * and then cached. toJson always writes the four keys in the same order.
 */
package life.league.wallet.carddetails.livebalances.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.wallet.model.TooltipDefinitionResponse

internal class BalanceCategoryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BalanceCategoryResponse>() {

    /**
     * The position of each name here is the index that selectName returns, and it sets which bit
     * that case clears: type 0 (bit 1), title 1 (bit 2), definition 2 (bit 4), balances 3 (bit 8).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "type",
            "title",
            "definition",
            "balances",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "type"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "title"
    )

    private val nullableTooltipDefinitionResponseAdapter: JsonAdapter<TooltipDefinitionResponse?> =
        moshi.adapter(
            TooltipDefinitionResponse::class.java,
            emptySet(),
            "definition")

    private val listOfBalanceResponseAdapter: JsonAdapter<List<BalanceResponse>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, BalanceResponse::class.java),
            emptySet(),
            "balances"
    )

    /**
     * Caches the reflective constructor lookup after its first use; volatile makes it visible
     * across threads, though calls racing on first use may each do the lookup.
     */
    @Volatile private var constructorRef: Constructor<BalanceCategoryResponse>? = null

    override fun fromJson(reader: JsonReader): BalanceCategoryResponse {
        reader.beginObject()
        var type: String? = null
        var title: String? = null
        var definition: TooltipDefinitionResponse? = null
        var balances: List<BalanceResponse>? = null
        // Each bit still set marks a field absent from the JSON, to be filled with its default
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // A JSON null given for title or balances throws rather than falling back to
                    // the default. For type and definition a null is stored and the bit is still
                    // cleared, so the field stays null.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                            reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    definition = nullableTooltipDefinitionResponseAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    balances = listOfBalanceResponseAdapter.fromJson(reader) ?:
                            Util.unexpectedNull("balances", "balances", reader).let { throw it }
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // selectName returns -1 for a key not in options, and both the name and its
                    // value are skipped, so extra fields in the JSON don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, meaning all four keys were present, so the casts
        // below can't meet an unset local.
        if (mask == -16) {
            return BalanceCategoryResponse(
                    type = type,
                    title = title as String,
                    definition = definition,
                    balances = balances as List<BalanceResponse>
            )
        } else {
        // Example: JSON without title leaves bit 1 set, so the mask is -14. The synthetic
        // constructor takes the four values, this mask and a null marker, and puts in the declared
        // default "" for title.
        val localConstructor: Constructor<BalanceCategoryResponse> = this.constructorRef ?:
            BalanceCategoryResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                TooltipDefinitionResponse::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
        return localConstructor.newInstance(
            type as Any?, title as Any?, definition as Any?, balances as Any?,
            mask,
            null
        )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BalanceCategoryResponse?) {
        // There is no JSON null output for a null object; a caller that needs one must wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key each time; whether a null type or definition shows in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("definition")
        nullableTooltipDefinitionResponseAdapter.toJson(writer, value_.definition)
        writer.name("balances")
        listOfBalanceResponseAdapter.toJson(writer, value_.balances)
        writer.endObject()
    }

    /**
     * 45 is the exact length of the string built here.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("BalanceCategoryResponse").append(')')
    }
}
