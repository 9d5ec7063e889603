/*
 * A Moshi adapter for CaseManagementResponse that parses eligible as a non-null Boolean and
 * cohortType as a nullable String. Each key it reads clears its bit in a mask. A full mask calls
 * the primary constructor, and any missing key routes through the cached synthetic defaults
 * constructor. toJson writes both fields in constructor order.
 */
package life.league.sharedcommon.data.brandinginfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CaseManagementResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CaseManagementResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("eligible", "cohortType")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "eligible")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cohortType")

    @Volatile
    private var constructorRef: Constructor<CaseManagementResponse>? = null

    override fun fromJson(reader: JsonReader): CaseManagementResponse {
        // Pre-set to false so the !! below cannot fail; a missing key keeps this value while bit 0
        // stays set.
        var eligible: Boolean? = false
        var cohortType: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // eligible
                    eligible = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eligible", "eligible", reader)
                    // A JSON null for eligible has already ended parsing with an exception, so
                    // only real booleans reach here.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // cohortType
                    cohortType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both keys were read. Example: if only "eligible": true is present, the
        // mask is 0xfffffffe, so the defaults path runs with bit 1 set, and cohortType falls back
        // to null.
        if (mask0 == 0xfffffffc.toInt()) {
            return CaseManagementResponse(
                eligible = eligible!!,
                cohortType = cohortType
            )
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Boolean is requested as the primitive type to match the constructor's non-null
                // Boolean parameter; reflection unboxes eligible when invoking.
                localConstructor = CaseManagementResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The trailing null fills the marker parameter, whose only role is to tell the
            // synthetic constructor apart from the primary one.
            return localConstructor.newInstance(eligible, cohortType, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CaseManagementResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eligible")
        this.booleanAdapter.toJson(writer, value_.eligible)
        writer.name("cohortType")
        this.nullableStringAdapter.toJson(writer, value_.cohortType)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("CaseManagementResponse")
        append(')')
    }
}
