/*
 * Reads and writes a MasonryFormFieldResponse as a JSON object with three optional string keys,
 * all handled by one nullable String adapter. fromJson records in a bit mask which keys it saw. If
 * none is missing it calls the primary constructor; otherwise it calls a reflective
 * default-argument constructor that fills the gaps with the declared defaults. toJson writes all
 * three keys in a fixed order.
 */
package life.league.home.v2data.model.action.submitform

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
@Suppress(
  "UNCHECKED_CAST",
  "DEPRECATION",
  "NOTHING_TO_INLINE",
  "ReplaceWithOperatorAssignment",
  "SpellCheckingInspection"
)
public class MasonryFormFieldResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryFormFieldResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("formFieldId", "statusMessage", "statusType")


  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "formFieldId")

  @Volatile
  private var constructorRef: Constructor<MasonryFormFieldResponse>? = null

  override fun fromJson(reader: JsonReader): MasonryFormFieldResponse {
    var formFieldId: String? = null
    var statusMessage: String? = null
    var statusType: String? = null
    // Starts with every bit set. Bits 0, 1 and 2 are cleared when formFieldId, statusMessage and
    // statusType are read, so a bit that stays set marks a property left to its default.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          formFieldId = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          statusMessage = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          statusType = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties were present, so the primary constructor can be used directly.
    if (_mask0 == 0xfffffff8.toInt()) {
      return MasonryFormFieldResponse(
        formFieldId = formFieldId,
        statusMessage = statusMessage,
        statusType = statusType,
      )
    } else {
      // The synthetic constructor takes the three values, the mask and a marker parameter. It is
      // looked up by reflection only when first needed and then cached; if several calls race,
      // each may look it up, and the last write is kept.
      val localConstructor: Constructor<MasonryFormFieldResponse> = this.constructorRef ?:
      MasonryFormFieldResponse::class.java.getDeclaredConstructor(
        java.lang.String::class.java,
        java.lang.String::class.java,
        java.lang.String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }
      // Example: if only formFieldId is present, the mask is 0xfffffffe, so bits 1 and 2 tell the
      // constructor to use the null defaults for statusMessage and statusType; the trailing null
      // fills the marker slot.
      return localConstructor.newInstance(
        /* formFieldId = */ formFieldId,
        /* statusMessage = */ statusMessage,
        /* statusType = */ statusType,
        _mask0,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MasonryFormFieldResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formFieldId")
    // A null value goes through the writer's null output, so whether the key appears depends on
    // the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.formFieldId)
    writer.name("statusMessage")
    nullableStringAdapter.toJson(writer, value.statusMessage)
    writer.name("statusType")
    nullableStringAdapter.toJson(writer, value.statusType)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("MasonryFormFieldResponse").append(')')
  }
}
