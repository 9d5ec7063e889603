/*
 * Converts ManageDependentsActionsRequest to and from a JSON object whose only key is
 * qle_request_id. Reading walks the object's names, skips unknown ones, rejects an explicit null
 * and records in a bit mask whether the key was seen. If it was, the regular constructor is
 * called; otherwise a defaults-applying constructor is looked up by reflection once, cached and
 * invoked with the mask. Writing always emits the single key.
 */
package life.league.wallet.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.wallet.api.ManageDependentsAPI.ManageDependentsActionsRequest

@StabilityInferred(parameters = 0)
class ManageDependentsAPI_ManageDependentsActionsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManageDependentsActionsRequest>() {

    /**
     * Names are matched by position: index 0 is qle_request_id, and -1 means a name not in this
     * list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("qle_request_id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "qleRequestId")
    /**
     * Volatile so a constructor cached by one thread is visible to others; if two threads race,
     * both just repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ManageDependentsActionsRequest>? = null

    override fun fromJson(reader: JsonReader): ManageDependentsActionsRequest {
        var qleRequestId: String? = null
        // Each set bit marks a parameter not yet read; -1 starts with every bit set.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    qleRequestId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "qleRequestId",
                                "qle_request_id",
                                reader
                            )
                    // Clears bit 0 to mark qleRequestId as present, e.g. -1 and 0xfffffffe gives
                    // 0xfffffffe.
                    mask0 = mask0.and(0xfffffffe.toInt())
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only when the key was read, and the null check above makes
        // the cast hold.
        if (mask0 == 0xfffffffe.toInt()) {
            return ManageDependentsActionsRequest(
                qleRequestId as String
            )
        }
        // A property was absent: use the synthetic constructor that applies the defaults.
        val localConstructor: Constructor<ManageDependentsActionsRequest> =
            this.constructorRef ?: ManageDependentsActionsRequest::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Still-set bits in the mask tell the constructor which parameters take their declared
        // defaults; qleRequestId is null here.
        return localConstructor.newInstance(
            qleRequestId,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ManageDependentsActionsRequest?) {
        // A null value throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qle_request_id")
        stringAdapter.toJson(writer, value_.qleRequestId)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(72) {
            append("GeneratedJsonAdapter(")
            append("ManageDependentsAPI.ManageDependentsActionsRequest")
            append(')')
        }

}
