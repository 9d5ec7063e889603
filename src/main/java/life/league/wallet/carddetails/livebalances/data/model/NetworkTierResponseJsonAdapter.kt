/*
 * Converts NetworkTierResponse to and from JSON with Moshi, using the same mask scheme as the
 * payload adapter. Known keys are matched by index, each read clears a mask bit, and the final
 * mask chooses between the direct constructor and the reflective defaults constructor. Unlike the
 * payload's tier lists, categories is non-null here, so a JSON null for it throws.
 */
package life.league.wallet.carddetails.livebalances.data.model

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class NetworkTierResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkTierResponse>() {
    /**
     * selectName maps these to indices 0, 1 and 2, which are the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
            "categories")

    /**
     * This adapter is shared by title and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    private val listOfBalanceCategoryResponseAdapter:
            JsonAdapter<List<BalanceCategoryResponse>> = moshi.adapter<List<BalanceCategoryResponse>>(
        Types.newParameterizedType(List::class.java, BalanceCategoryResponse::class.java),
        emptySet(), "categories")

    @Volatile
    private var constructorRef: Constructor<NetworkTierResponse>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
                .append("NetworkTierResponse")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkTierResponse {
        var title: String? = null
        var description: String? = null
        var categories: List<BalanceCategoryResponse>? = null
        // Bits 0x1, 0x2 and 0x4 are cleared as title, description and categories are read; unknown
        // keys leave the mask unchanged.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    // An explicit null list throws rather than becoming the empty-list default;
                    // only an absent key gets that default.
                    categories = listOfBalanceCategoryResponseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("categories", "categories", reader)
                    mask = mask and 0x4.inv()
                }

                else -> {}
            }
        }
        reader.endObject()
        // With all three bits cleared the mask is 0xFFFFFFF8. Example: an object holding only
        // title leaves -1 and not 0x1 = 0xFFFFFFFE, so description becomes an empty string and
        // categories an empty list through the defaults constructor.
        if (mask == 0xFFFFFFF8.toInt()) {
            return NetworkTierResponse(
                title!!,
                description!!,
                categories!!,
            )
        } else {
            // The reflective lookup runs only while constructorRef is still null; later calls
            // reuse the stored constructor.
            val localConstructor: Constructor<NetworkTierResponse> = constructorRef ?:
                NetworkTierResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            return localConstructor.newInstance(
                title,
                description,
                categories,
                mask,
                /* DefaultConstructorMarker */
                null
            )
        }

    }

    /**
     * A null value throws here, so callers that must write null have to wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: NetworkTierResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three keys are always written, in the order the class declares them.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("categories")
        listOfBalanceCategoryResponseAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }
}
