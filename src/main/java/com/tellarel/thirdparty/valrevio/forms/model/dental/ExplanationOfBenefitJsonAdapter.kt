/*
 * Converts ExplanationOfBenefit to and from a JSON object with the keys attachmentId,
 * attachmentPath, fileName and isLoading, using separate nullable adapters for Int, String and
 * Boolean values. fromJson reads keys in any order, clears one mask bit for each key it finds and
 * skips unknown keys. When all four keys appeared, it calls the primary constructor. Otherwise a
 * reflective constructor, looked up once and cached in constructorRef, receives the mask and
 * applies the declared defaults (0, empty string, false) to the missing fields. toJson writes all
 * four keys in a fixed order.
 */
package com.tellarel.thirdparty.valrevio.forms.model.dental

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExplanationOfBenefitJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExplanationOfBenefit>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "attachmentId",
      "attachmentPath",
      "fileName",
      "isLoading",
    )

  /**
   * Uses the boxed Integer type so that a JSON null can be read into the nullable property.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(
      Int::class.javaObjectType,
      emptySet(),
      "attachmentId",
    )

  /**
   * Shared by attachmentPath and fileName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "attachmentPath",
    )

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(
      Boolean::class.javaObjectType,
      emptySet(),
      "isLoading",
    )

  @Volatile
  private var constructorRef: Constructor<ExplanationOfBenefit>? = null

  override fun fromJson(reader: JsonReader): ExplanationOfBenefit {
    reader.beginObject()
    var attachmentId: Int? = null
    var attachmentPath: String? = null
    var fileName: String? = null
    var isLoading: Boolean? = null
    // Each set bit marks a property that was absent and takes its default value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          attachmentId = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null stays null
          // instead of becoming 0.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          attachmentPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          fileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          isLoading = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 means bits 0 to 3 are all cleared. If only attachmentId and isLoading appear, the mask
    // is -1 & ~1 & ~8 = -10, which leaves bits 1 and 2 set, so attachmentPath and fileName get
    // empty-string defaults.
    if (mask0 == -16) {
      return ExplanationOfBenefit(
        attachmentId = attachmentId,
        attachmentPath = attachmentPath,
        fileName = fileName,
        isLoading = isLoading,
      )
    }
    // The boxed Integer and Boolean types match the nullable parameters of the synthetic
    // constructor; the primitive int is the mask.
    val localConstructor: Constructor<ExplanationOfBenefit> =
      this.constructorRef ?: ExplanationOfBenefit::class.java.getDeclaredConstructor(
        Int::class.javaObjectType,
        String::class.java,
        String::class.java,
        Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }
    return localConstructor.newInstance(
      attachmentId,
      attachmentPath,
      fileName,
      isLoading,
      mask0,
      null,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: ExplanationOfBenefit?,
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attachmentId")
    nullableIntAdapter.toJson(writer, value.attachmentId)
    writer.name("attachmentPath")
    nullableStringAdapter.toJson(writer, value.attachmentPath)
    writer.name("fileName")
    nullableStringAdapter.toJson(writer, value.fileName)
    writer.name("isLoading")
    nullableBooleanAdapter.toJson(writer, value.isLoading)
    writer.endObject()
  }

  override fun toString(): String =
    buildString(42) {
      append("GeneratedJsonAdapter(ExplanationOfBenefit)")
    }
}
