/*
 * Converts DependentSchemaRequest to and from a JSON object through Moshi. fromJson reads keys in
 * any order, rejects explicit nulls and skips unknown keys. It records in a bit mask which
 * defaulted fields were present, then calls either the primary constructor or a reflective one
 * that applies defaults for the fields still flagged. toJson always writes all four keys in a
 * fixed order.
 */
package life.league.wallet.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ManageDependentsAPI_DependentSchemaRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ManageDependentsAPI.DependentSchemaRequest>() {
  private val options: JsonReader.Options =         JsonReader.Options.of("relationship_type",
        "action",
        "qle_request_id",
        "dependent_id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "relationshipType")

  /**
   * Holds the reflective constructor, looked up on the first read that lacks a defaulted field and
   * reused afterwards; it is volatile so a value cached by one thread is visible to others.
   */
  @Volatile
  private var constructorRef:
      Constructor<ManageDependentsAPI.DependentSchemaRequest>? = null

  override fun fromJson(reader: JsonReader): ManageDependentsAPI.DependentSchemaRequest {
    var relationshipType: String? = null
    var action: String? = null
    var qleRequestId: String? = null
    var dependentId: String? = null
    // Starts with every bit set; bit 2 (value 4) tracks qleRequestId and bit 3 (value 8) tracks
    // dependentId, and a bit left set tells the constructor to use that parameter's declared
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // relationship_type
          relationshipType = stringAdapter.fromJson(reader)
          if (relationshipType == null) {
            throw Util.unexpectedNull("relationshipType", "relationship_type", reader)
          }
        }
        1 -> {
          // action
          action = stringAdapter.fromJson(reader)
          if (action == null) {
            throw Util.unexpectedNull("action", "action", reader)
          }
        }
        2 -> {
          // qle_request_id
          qleRequestId = stringAdapter.fromJson(reader)
          if (qleRequestId == null) {
            throw Util.unexpectedNull("qleRequestId", "qle_request_id", reader)
          }
          // Clears bit 2, so -1 becomes 0xfffffffb.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // dependent_id
          dependentId = stringAdapter.fromJson(reader)
          if (dependentId == null) {
            throw Util.unexpectedNull("dependentId", "dependent_id", reader)
          }
          // Clears bit 3; if bit 2 was also cleared, the mask is now 0xfffffff3.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when both optional keys were read is no default needed; a payload with just
    // relationship_type and action leaves mask0 at -1 and takes the reflective path.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ManageDependentsAPI.DependentSchemaRequest(
          relationshipType = relationshipType ?: throw Util.missingProperty("relationshipType",
              "relationship_type", reader),
          action = action ?: throw Util.missingProperty("action", "action", reader),
          qleRequestId = qleRequestId!!,
          dependentId = dependentId!!)
    }
    // The parameter list is the four strings, then the int mask and the marker type; it has to
    // match the data class's defaults-aware constructor, or getDeclaredConstructor throws.
    val localConstructor: Constructor<ManageDependentsAPI.DependentSchemaRequest> =
        this.constructorRef ?:
        ManageDependentsAPI.DependentSchemaRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Missing required keys still throw here. For example, if only qle_request_id was present,
    // mask0 is 0xfffffffb, so bit 3 stays set and dependentId receives its declared default
    // despite the null passed.
    return localConstructor.newInstance(
        relationshipType ?: throw Util.missingProperty("relationshipType", "relationship_type",
            reader),
        action ?: throw Util.missingProperty("action", "action", reader),
        qleRequestId,
        dependentId,
        mask0,
        null
    )
  }

  /**
   * A null top-level value throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ManageDependentsAPI.DependentSchemaRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("relationship_type")
    stringAdapter.toJson(writer, value_.relationshipType)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("qle_request_id")
    stringAdapter.toJson(writer, value_.qleRequestId)
    writer.name("dependent_id")
    stringAdapter.toJson(writer, value_.dependentId)
    writer.endObject()
  }

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("ManageDependentsAPI.DependentSchemaRequest")
      append(')')
    }
}
