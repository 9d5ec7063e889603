/*
 * Converts ClaimsFilterValueOptionDataModel to and from a JSON object with the keys label, value
 * and default. fromJson clears one mask bit for each key it sees. When all three keys were present
 * it calls the plain constructor; otherwise it calls a cached reflective defaults constructor, so
 * an absent key becomes label "", value "" or default false. An explicit JSON null throws for
 * every field, and toJson always writes all three keys.
 */
package life.league.claims.data.models.claimsfilters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClaimsFilterValueOptionDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClaimsFilterValueOptionDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "default")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "default")

  @Volatile
  private var constructorRef: Constructor<ClaimsFilterValueOptionDataModel>? = null

  override fun fromJson(reader: JsonReader): ClaimsFilterValueOptionDataModel {
    var label: String? = null
    var value_: String? = null
    // Starts at false rather than null because reflection passes it to a primitive boolean
    // parameter when the key is absent, and a null could not be unboxed there.
    var default: Boolean? = false
    // Bits 0, 1 and 2 track label, value and default; clearing all three gives -8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          default = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default", "default",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, JSON with only label gives -1 and ~1 = -2, which leaves bits 1 and 2 set, so
    // value and default take their declared defaults.
    if (mask0 == -8) {
      return ClaimsFilterValueOptionDataModel(
        label = label as String,
        value = value_ as String,
        default = default!!
      )
    } else {
      val localConstructor = constructorRef ?: ClaimsFilterValueOptionDataModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      return localConstructor.newInstance(
        label,
        value_,
        default,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ClaimsFilterValueOptionDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("default")
    booleanAdapter.toJson(writer, value_.default)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ClaimsFilterValueOptionDataModel").append(')') }
}
