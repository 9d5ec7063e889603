/*
 * Converts DependentCardsResponse to and from a JSON object with the single key "benefit_cards",
 * delegating the list to a Moshi List<GenericCard> adapter. Since the property has no default,
 * fromJson needs no mask or reflective constructor and calls the constructor directly. toJson
 * always writes the key.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DependentCardsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DependentCardsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("benefit_cards")

    private val listOfGenericCardAdapter: JsonAdapter<List<GenericCard>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GenericCard::class.java), emptySet(), "cards")

    override fun fromJson(reader: JsonReader): DependentCardsResponse {
        var cards: List<GenericCard>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull; if the key appears twice, the later list
                // replaces the earlier one.
                0 -> cards = listOfGenericCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cards", "benefit_cards", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object without "benefit_cards" leaves cards null, and that case throws
        // missingProperty rather than building an instance.
        return DependentCardsResponse(
            cards = cards ?: throw Util.missingProperty("cards", "benefit_cards", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(DependentCardsResponse)"

    /**
     * A null instance throws, so nullable values need the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: DependentCardsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("benefit_cards")
        listOfGenericCardAdapter.toJson(writer, value_.cards)

        writer.endObject()
    }
}
