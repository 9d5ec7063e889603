/*
 * Converts QuestionnaireItemResponse to and from JSON objects with Moshi, handing each property to
 * an adapter fetched once from the Moshi instance when this adapter is built. fromJson accepts
 * fields in any order and stores them in locals. It rejects explicit nulls for linkId, type and
 * the three booleans, and records in a bit mask which of required, repeats and readOnly appeared.
 * If all three appeared, it calls the constructor directly; otherwise it calls the Kotlin defaults
 * constructor, found by reflection and cached, so the missing booleans take the class's declared
 * defaults. toJson writes all seventeen properties in a fixed order, and the item list goes back
 * through Moshi's adapter for this same type, so nested items recurse.
 */
package life.league.fhirquestionnaireflow.data.model

import android.net.Uri

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import life.league.fhirquestionnaire.model.FHIRExtension

@StabilityInferred(parameters = 0)
public class QuestionnaireItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionnaireItemResponse>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the numbered
   * branches in fromJson; inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("linkId", "definition", "code",
      "prefix", "text", "type", "enableWhen", "enableBehavior", "required", "repeats", "readOnly",
      "maxLength", "answerValueSet", "answerOption", "initial", "item", "extension")

  /**
   * The third argument is the property name Moshi reports in its error messages; for shared
   * adapters like this one, only the first property's name is given.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "linkId")

  /**
   * Shared by definition and answerValueSet, both nullable Uri values.
   */
  private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java, emptySet(),
      "definition")

  private val nullableListOfCodingResponseAdapter: JsonAdapter<List<CodingResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CodingResponse::class.java),
      emptySet(), "code")

  /**
   * Shared by prefix and text; a JSON null is accepted and kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "prefix")

  private val itemTypeResponseAdapter: JsonAdapter<ItemTypeResponse> =
      moshi.adapter(ItemTypeResponse::class.java, emptySet(), "type")

  private val nullableListOfEnableWhenResponseAdapter:
      JsonAdapter<List<EnableWhenResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      EnableWhenResponse::class.java), emptySet(), "enableWhen")

  private val nullableEnableWhenBehaviourResponseAdapter:
      JsonAdapter<EnableWhenBehaviourResponse?> = moshi.adapter(EnableWhenBehaviourResponse::class.java,
      emptySet(), "enableBehavior")

  /**
   * Shared by required, repeats and readOnly, which is why each of those branches does its own
   * null check.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "required")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "maxLength")

  private val nullableListOfQuestionnaireItemAnswerOptionResponseAdapter:
      JsonAdapter<List<QuestionnaireItemAnswerOptionResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      QuestionnaireItemAnswerOptionResponse::class.java), emptySet(), "answerOption")

  private val nullableListOfQuestionnaireItemInitialResponseAdapter:
      JsonAdapter<List<QuestionnaireItemInitialResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      QuestionnaireItemInitialResponse::class.java), emptySet(), "initial")

  /**
   * Child items are QuestionnaireItemResponse again, so Moshi resolves this to an adapter for the
   * same type and nested items are read recursively.
   */
  private val nullableListOfQuestionnaireItemResponseAdapter:
      JsonAdapter<List<QuestionnaireItemResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionnaireItemResponse::class.java),
      emptySet(), "item")

  private val nullableListOfFHIRExtensionAdapter: JsonAdapter<List<FHIRExtension>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FHIRExtension::class.java),
      emptySet(), "extension")

  /**
   * Holds the defaults constructor after its first reflective lookup; two threads can both find it
   * null and look it up, and whichever writes last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<QuestionnaireItemResponse>? = null

  override fun fromJson(reader: JsonReader): QuestionnaireItemResponse {
    var linkId: String? = null
    var definition: Uri? = null
    var code: List<CodingResponse>? = null
    var prefix: String? = null
    var text: String? = null
    var type: ItemTypeResponse? = null
    var enableWhen: List<EnableWhenResponse>? = null
    var enableBehavior: EnableWhenBehaviourResponse? = null
    // Starts as false rather than null, so an absent boolean can still be passed to the primitive
    // parameter at 172; the real value then comes from the class default because its mask bit
    // stays set.
    var required: Boolean? = false
    var repeats: Boolean? = false
    var readOnly: Boolean? = false
    var maxLength: Int? = null
    var answerValueSet: Uri? = null
    var answerOption: List<QuestionnaireItemAnswerOptionResponse>? = null
    var initial: List<QuestionnaireItemInitialResponse>? = null
    var item: List<QuestionnaireItemResponse>? = null
    var extension: List<FHIRExtension>? = null
    // All bits start set; bits 8, 9 and 10 match parameter positions of required, repeats and
    // readOnly, and a cleared bit means that value was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, while a missing linkId is caught only after the
        // loop by missingProperty.
        0 -> linkId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("linkId", "linkId", reader)
        // Nullable fields have no mask bit, so whether present or absent they are passed as read,
        // with null when missing.
        1 -> definition = nullableUriAdapter.fromJson(reader)
        2 -> code = nullableListOfCodingResponseAdapter.fromJson(reader)
        3 -> prefix = nullableStringAdapter.fromJson(reader)
        4 -> text = nullableStringAdapter.fromJson(reader)
        5 -> type = itemTypeResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        6 -> enableWhen = nullableListOfEnableWhenResponseAdapter.fromJson(reader)
        7 -> enableBehavior = nullableEnableWhenBehaviourResponseAdapter.fromJson(reader)
        8 -> {
             required = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("required", "required", reader)
             // Clears bit 8, for example turning -1 into 0xfffffeff once required has been read.
             mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
             repeats = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("repeats", "repeats", reader)
             mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
             readOnly = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("readOnly", "readOnly", reader)
             mask0 = mask0 and 0xfffffbff.toInt()
        }
        // Read through the boxed Int adapter, so a JSON null stays null instead of failing.
        11 -> maxLength = nullableIntAdapter.fromJson(reader)
        12 -> answerValueSet = nullableUriAdapter.fromJson(reader)
        13 -> answerOption =
            nullableListOfQuestionnaireItemAnswerOptionResponseAdapter.fromJson(reader)
        14 -> initial = nullableListOfQuestionnaireItemInitialResponseAdapter.fromJson(reader)
        15 -> item = nullableListOfQuestionnaireItemResponseAdapter.fromJson(reader)
        16 -> extension = nullableListOfFHIRExtensionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including nested objects or arrays, are consumed so
          // the loop stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff8ff is -1 with bits 8, 9 and 10 all cleared, meaning all three booleans were present;
    // with only required present the mask is 0xfffffeff and the reflective path runs instead.
    if (mask0 == 0xfffff8ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return QuestionnaireItemResponse(
          linkId = linkId ?: throw Util.missingProperty("linkId", "linkId", reader),
          definition = definition,
          code = code,
          prefix = prefix,
          text = text,
          type = type ?: throw Util.missingProperty("type", "type", reader),
          enableWhen = enableWhen,
          enableBehavior = enableBehavior,
          required = required!!,
          repeats = repeats!!,
          readOnly = readOnly!!,
          maxLength = maxLength,
          answerValueSet = answerValueSet,
          answerOption = answerOption,
          initial = initial,
          item = item,
          extension = extension
      )
    }
    // Reflectively invoke the synthetic defaults constructor (includes default primitives & null for objects)
    val localConstructor: Constructor<QuestionnaireItemResponse> = this.constructorRef ?:
        QuestionnaireItemResponse::class.java.getDeclaredConstructor(String::class.java,
        Uri::class.java, List::class.java, String::class.java, String::class.java,
        ItemTypeResponse::class.java, List::class.java, EnableWhenBehaviourResponse::class.java,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Int::class.javaObjectType, Uri::class.java, List::class.java,
        List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the defaults constructor which parameters to replace with their declared
    // defaults, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        linkId ?: throw Util.missingProperty("linkId", "linkId", reader),
        definition,
        code,
        prefix,
        text,
        type ?: throw Util.missingProperty("type", "type", reader),
        enableWhen,
        enableBehavior,
        required,
        repeats,
        readOnly,
        maxLength,
        answerValueSet,
        answerOption,
        initial,
        item,
        extension,
        mask0,
        null
    )
  }

  /**
   * Null must be handled by wrapping the adapter with nullSafe, since this method throws instead
   * of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: QuestionnaireItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linkId")
    stringAdapter.toJson(writer, value_.linkId)
    writer.name("definition")
    nullableUriAdapter.toJson(writer, value_.definition)
    writer.name("code")
    nullableListOfCodingResponseAdapter.toJson(writer, value_.code)
    writer.name("prefix")
    nullableStringAdapter.toJson(writer, value_.prefix)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("type")
    itemTypeResponseAdapter.toJson(writer, value_.type)
    writer.name("enableWhen")
    nullableListOfEnableWhenResponseAdapter.toJson(writer, value_.enableWhen)
    writer.name("enableBehavior")
    nullableEnableWhenBehaviourResponseAdapter.toJson(writer, value_.enableBehavior)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("repeats")
    booleanAdapter.toJson(writer, value_.repeats)
    writer.name("readOnly")
    booleanAdapter.toJson(writer, value_.readOnly)
    writer.name("maxLength")
    // Nullable values are written through adapters that emit JSON null, so whether the name and
    // null appear in the output depends on the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.maxLength)
    writer.name("answerValueSet")
    nullableUriAdapter.toJson(writer, value_.answerValueSet)
    writer.name("answerOption")
    nullableListOfQuestionnaireItemAnswerOptionResponseAdapter.toJson(writer, value_.answerOption)
    writer.name("initial")
    nullableListOfQuestionnaireItemInitialResponseAdapter.toJson(writer, value_.initial)
    writer.name("item")
    nullableListOfQuestionnaireItemResponseAdapter.toJson(writer, value_.item)
    writer.name("extension")
    nullableListOfFHIRExtensionAdapter.toJson(writer, value_.extension)
    writer.endObject()
  }

  /**
   * The capacity of 47 is only an initial buffer size for the builder.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("QuestionnaireItemResponse").append(')') }
}
