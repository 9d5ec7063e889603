/*
 * Converts a MasonrySubmitFormData to and from JSON with per-type adapters built once from Moshi.
 * For two fields the JSON key differs from the Kotlin name: formFields maps to fields and
 * apiParams maps to getNodeQueryParams. fromJson requires formProcessorId and fields, and it
 * tracks in a bit mask whether the two defaulted properties were seen. It uses the primary
 * constructor when both were seen, and otherwise a cached reflective default-argument constructor.
 * toJson writes all four keys.
 */
package life.league.home.v2data.model.action.submitform

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.home.v2data.model.node.MasonryFormFieldRequest

@StabilityInferred(parameters = 0)
@Suppress(
  "UNCHECKED_CAST",
  "DEPRECATION",
  "NOTHING_TO_INLINE",
  "ReplaceWithOperatorAssignment",
  "SpellCheckingInspection"
)
public class MasonrySubmitFormDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonrySubmitFormData>() {
  /**
   * Indices 0 to 3 follow this order and match the branches of the when in fromJson; any other key
   * gives -1 and is skipped together with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formProcessorId", "fields", "getNodeQueryParams",
      "isBlocking")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "formProcessorId")

  private val listOfMasonryFormFieldRequestAdapter: JsonAdapter<List<MasonryFormFieldRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MasonryFormFieldRequest::class.java),
      emptySet(), "formFields")

  /**
   * Moshi's standard object adapter decodes values typed Any into maps, lists, strings, booleans,
   * null, or numbers as Double.
   */
  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "apiParams")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBlocking")

  @Volatile
  private var constructorRef: Constructor<MasonrySubmitFormData>? = null

  override fun fromJson(reader: JsonReader): MasonrySubmitFormData {
    var formProcessorId: String? = null
    var formFields: List<MasonryFormFieldRequest>? = null
    var apiParams: Map<String, Any>? = null
    var isBlocking: Boolean? = null
    // Bit 2 tracks apiParams and bit 3 tracks isBlocking, matching their constructor positions;
    // the required properties clear no bit because they have no default.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          formProcessorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formProcessorId",
              "formProcessorId", reader)
        }
        1 -> {
          formFields = listOfMasonryFormFieldRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formFields",
              "fields", reader)
        }
        2 -> {
          // A present but null formProcessorId, fields or getNodeQueryParams fails at once with
          // unexpectedNull, before the object is finished.
          apiParams = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiParams",
              "getNodeQueryParams", reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Bit 3 is cleared even for an explicit null, so the value read is kept; since the
          // default is also null, both paths give the same result.
          isBlocking = nullableBooleanAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both defaulted properties were present, so the primary constructor can be used directly.
    if (_mask0 == 0xfffffff3.toInt()) {
      return MasonrySubmitFormData(
        formProcessorId = formProcessorId ?: throw Util.missingProperty("formProcessorId", "formProcessorId", reader),
        formFields = formFields ?: throw Util.missingProperty("formFields", "fields", reader),
        apiParams = apiParams ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.Map<kotlin.String, kotlin.Any>"),
        isBlocking = isBlocking,
      )
    } else {
      // Example: for {"formProcessorId":"p","fields":[]} the mask stays -1, so this constructor
      // receives null for both apiParams and isBlocking with bits 2 and 3 set, and substitutes
      // emptyMap() and null.
      val localConstructor: Constructor<MasonrySubmitFormData> = this.constructorRef ?:
      MasonrySubmitFormData::class.java.getDeclaredConstructor(
        java.lang.String::class.java,
        List::class.java,
        Map::class.java,
        java.lang.Boolean::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }
      // The required properties are checked here too, so a missing formProcessorId or fields
      // throws missingProperty before the reflective call; apiParams is null here only when its
      // bit asks for the default.
      return localConstructor.newInstance(
        /* formProcessorId = */ formProcessorId ?: throw Util.missingProperty("formProcessorId", "formProcessorId", reader),
        /* formFields = */ formFields ?: throw Util.missingProperty("formFields", "fields", reader),
        /* apiParams = */ apiParams,
        /* isBlocking = */ isBlocking,
        _mask0,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MasonrySubmitFormData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, under their JSON names rather than
    // the Kotlin property names.
    writer.beginObject()
    writer.name("formProcessorId")
    stringAdapter.toJson(writer, value.formProcessorId)
    writer.name("fields")
    listOfMasonryFormFieldRequestAdapter.toJson(writer, value.formFields)
    writer.name("getNodeQueryParams")
    mapOfStringAnyAdapter.toJson(writer, value.apiParams)
    writer.name("isBlocking")
    nullableBooleanAdapter.toJson(writer, value.isBlocking)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("MasonrySubmitFormData").append(')')
  }
}
