/*
 * Converts MasonryLinearFlowPropertiesResponse to and from JSON objects with the keys heading,
 * headingLevel, currentStepIndex, isForm and navigator. fromJson matches each name by its index in
 * options and decodes the value with a field adapter built once from the Moshi instance. It also
 * clears a bit in a mask for each key it sees, and that mask picks either the plain constructor or
 * a reflective constructor that fills in defaults and is cached in constructorRef. toJson writes
 * the same five keys back in the same order.
 */
package life.league.home.v2data.model.node.component.flow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils

@Suppress("DEPRECATION", "unchecked", "RedundantVisibilityModifier", "UNUSED_ANONYMOUS_PARAMETER")
public class MasonryLinearFlowPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryLinearFlowPropertiesResponse>() {
  /**
   * The position of each name is the index selectName returns, and it is also the mask bit that
   * branch clears, so a reordered list needs matching changes in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "headingLevel",
      "currentStepIndex", "isForm", "navigator")

  /**
   * Shared by heading and headingLevel, and both accept a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.createJsonAdapter(moshi, String::class.java,
      "heading", "adapter(...)")

  private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapters.createJsonAdapter(moshi,
      Int::class.javaObjectType, "currentStepIndex", "adapter(...)")

  /**
   * The Boolean type is non-null, so the isForm branch rejects a JSON null instead of storing it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapters.createJsonAdapter(moshi, Boolean::class.java,
      "isForm", "adapter(...)")

  private val nullableLinearFlowNavigatorResponseAdapter: JsonAdapter<LinearFlowNavigatorResponse?> =
      MoshiAdapters.createJsonAdapter(moshi, LinearFlowNavigatorResponse::class.java, "navigator",
      "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<MasonryLinearFlowPropertiesResponse>? = null

  /**
   * The capacity 57 equals the length of the label string.
   */
  override fun toString(): String = StringConcatUtils.concatWithCapacity(57, "GeneratedJsonAdapter(MasonryLinearFlowPropertiesResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): MasonryLinearFlowPropertiesResponse {
    var heading: String? = null
    var headingLevel: String? = null
    var currentStepIndex: Int? = null
    // The false start only keeps the variable non-null, and when the key is absent its mask bit
    // stays set so the constructor decides the value.
    var isForm: Boolean? = false
    var navigator: LinearFlowNavigatorResponse? = null
    // Each field read clears its bit; bits still set make the constructor use its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is decoded again and overwrites the earlier value, and its bit is already
      // clear.
      when (reader.selectName(options)) {
        0 -> {
          // heading
          heading = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // headingLevel
          headingLevel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // currentStepIndex
          currentStepIndex = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        // A JSON null here throws the exception built by Util.unexpectedNull, which names isForm
        // and the reader's path.
        3 -> {
          // isForm
          isForm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isForm",
              "isForm", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          // navigator
          navigator = nullableLinearFlowNavigatorResponseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value drops the whole unknown entry, so extra keys do
          // not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with bits 0 to 4 cleared, so this path runs only when all five keys were
    // seen, and isForm!! cannot fail because bit 3 clears only after a non-null read.
    if (mask0 == 0xffffffe0.toInt()) {
      return MasonryLinearFlowPropertiesResponse(
        heading = heading,
        headingLevel = headingLevel,
        currentStepIndex = currentStepIndex,
        isForm = isForm!!,
        navigator = navigator
      )
    } else {
      // Kotlin's synthetic default constructor takes the five values, the int mask and a
      // DefaultConstructorMarker, and uses the parameter default for each set bit; with only
      // navigator absent the mask is 0xfffffff0.
      val localConstructor: Constructor<MasonryLinearFlowPropertiesResponse> =
          this.constructorRef ?:
          MasonryLinearFlowPropertiesResponse::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
              LinearFlowNavigatorResponse::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          heading,
          headingLevel,
          currentStepIndex,
          isForm,
          navigator,
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryLinearFlowPropertiesResponse?) {
    // Null input is rejected, and callers who need null output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five names are always written in this order, and whether null values appear depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("heading")
    nullableStringAdapter.toJson(writer, value_.heading)
    writer.name("headingLevel")
    nullableStringAdapter.toJson(writer, value_.headingLevel)
    writer.name("currentStepIndex")
    nullableIntAdapter.toJson(writer, value_.currentStepIndex)
    writer.name("isForm")
    booleanAdapter.toJson(writer, value_.isForm)
    writer.name("navigator")
    nullableLinearFlowNavigatorResponseAdapter.toJson(writer, value_.navigator)
    writer.endObject()
  }
}
