/*
 * Reads and writes a ManageDependentsActionsResponse as a JSON object with id and actions keys,
 * and hands each value to an adapter taken from the Moshi instance. fromJson uses its mask only to
 * record whether id appeared, because id has a default and actions does not. If actions is
 * missing, either path throws a missing-property error. The reflective constructor for the case
 * where id is absent is looked up the first time it is needed and then cached.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
class ManageDependentsActionsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ManageDependentsActionsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "actions",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val manageDependentsActionsAdapter: JsonAdapter<ManageDependentsActions> =
        moshi.adapter(
            ManageDependentsActions::class.java,
            emptySet(),
            "actions",
    )

    @Volatile
    private var constructorRef: Constructor<ManageDependentsActionsResponse>? = null

    override fun fromJson(reader: JsonReader): ManageDependentsActionsResponse {
        var stringNullableGuard: String? = null
        var manageDependentsActionsTypeNullableGuard: ManageDependentsActions? = null
        // Only bit 0 (id) is used; reading actions leaves the mask alone because actions has no
        // default to fall back on.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values are skipped.
                    reader.skipValue()
                }
                0 -> {
                    stringNullableGuard = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit null for actions throws here; an absent actions key is caught
                    // after the loop.
                    manageDependentsActionsTypeNullableGuard =
                            manageDependentsActionsAdapter.fromJson(reader) ?:
                            throw unexpectedNull("actions", "actions", reader)
                }
            }
        }
        reader.endObject()
        // True only when id was read, so the id assertion below holds.
        if (mask0 == 0xfffffffe.toInt()) {
            return ManageDependentsActionsResponse(
                id = stringNullableGuard!!,
                actions = manageDependentsActionsTypeNullableGuard ?: throw
                        missingProperty("actions", "actions", reader)
            )
        } else {
            // For example, {"actions": {...}} leaves mask0 at -1, so bit 0 stays set and tells
            // this constructor that id was absent, while actions is still checked before it is
            // passed in.
            val localConstructor = constructorRef ?: ManageDependentsActionsResponse::class.java.getDeclaredConstructor(String::class.java, ManageDependentsActions::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ constructorRef = it }
            return localConstructor.newInstance(stringNullableGuard, manageDependentsActionsTypeNullableGuard ?: throw missingProperty("actions", "actions", reader), mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ManageDependentsActionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Both keys are written every time, including an empty id.
        stringAdapter.toJson(writer, value_.id)
        writer.name("actions")
        manageDependentsActionsAdapter.toJson(writer, value_.actions)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ManageDependentsActionsResponse").append(')')
    }
}
