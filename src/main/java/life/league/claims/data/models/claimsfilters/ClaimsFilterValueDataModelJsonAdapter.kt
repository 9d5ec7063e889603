/*
 * Converts ClaimsFilterValueDataModel to and from a JSON object with the keys type and options.
 * fromJson records which keys were present in a bitmask. When both keys were present it calls the
 * plain constructor; otherwise it calls a cached reflective defaults constructor, so the class
 * fills in its own defaults for absent keys. Unknown keys are skipped, and toJson always writes
 * both keys.
 */
package life.league.claims.data.models.claimsfilters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClaimsFilterValueDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClaimsFilterValueDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "options")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableListOfClaimsFilterValueOptionDataModelAdapter: JsonAdapter<List<ClaimsFilterValueOptionDataModel>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      ClaimsFilterValueOptionDataModel::class.java), emptySet(), "options")

  /**
   * Looked up on the first object that lacks a key and reused after that; volatile so other
   * threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<ClaimsFilterValueDataModel>? = null

  override fun fromJson(reader: JsonReader): ClaimsFilterValueDataModel {
    var type: String? = null
    var options: List<ClaimsFilterValueOptionDataModel>? = null
    // Starts with every bit set; bit 0 is cleared once type is read and bit 1 once options is
    // read, so any set bit marks a parameter that should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Unlike type, a JSON null here is accepted and kept as a null list.
          options = nullableListOfClaimsFilterValueOptionDataModelAdapter.fromJson(reader)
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
    // Both bits cleared gives -1 and ~1 and ~2 = -4. For example, JSON with only type leaves -2,
    // so the else branch runs and options falls back to null.
    if (mask0 == -4) {
      return ClaimsFilterValueDataModel(
        type = type as String,
        options = options
      )
    } else {
      val localConstructor = constructorRef ?: ClaimsFilterValueDataModel::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      return localConstructor.newInstance(
        type,
        options,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ClaimsFilterValueDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("options")
    nullableListOfClaimsFilterValueOptionDataModelAdapter.toJson(writer, value_.options)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ClaimsFilterValueDataModel").append(')') }
}
