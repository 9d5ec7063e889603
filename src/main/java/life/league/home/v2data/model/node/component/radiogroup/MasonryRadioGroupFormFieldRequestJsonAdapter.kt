/*
 * Converts MasonryRadioGroupFormFieldRequest to and from JSON with Moshi. fromJson walks the
 * object's keys and passes each known key to a String or FormFieldNode adapter built once in the
 * constructor, while mask0 records whether nodeType was seen. That mask decides between calling
 * the constructor directly and reflectively calling Kotlin's defaults constructor, cached in
 * constructorRef, so an absent nodeType becomes RADIO_GROUP. toJson writes all four keys in
 * declaration order.
 */
package life.league.home.v2data.model.node.component.radiogroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.home.v2data.model.node.MasonryFormFieldRequest

public class MasonryRadioGroupFormFieldRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryRadioGroupFormFieldRequest>() {
  /**
   * Key order fixes the indices selectName returns below: 0 nodeId, 1 formFieldId, 2 nodeType, 3
   * value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nodeId", "formFieldId",
      "nodeType", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nodeId")

  private val formFieldNodeAdapter: JsonAdapter<MasonryFormFieldRequest.FormFieldNode> =
      moshi.adapter(MasonryFormFieldRequest.FormFieldNode::class.java, emptySet(), "nodeType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<MasonryRadioGroupFormFieldRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MasonryRadioGroupFormFieldRequest)"

  override fun fromJson(reader: JsonReader): MasonryRadioGroupFormFieldRequest {
    var nodeId: String? = null
    var formFieldId: String? = null
    var nodeType: MasonryFormFieldRequest.FormFieldNode? = null
    var value: String? = null
    // Starts with every bit set; bit 0x4 stands for nodeType, the only parameter with a default,
    // and is cleared once nodeType is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, and a repeated key overwrites the earlier value.
      when(reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null is rejected here, while an absent key is reported as missing after the
        // loop.
        0 -> nodeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nodeId", "nodeId",
            reader)
        1 -> {
          formFieldId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formFieldId",
              "formFieldId", reader)
        }
        2 -> {
          nodeType = formFieldNodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nodeType",
              "nodeType", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // value may be null or absent; either way it stays null and no error is raised.
          value = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Example: {"nodeId":"a","formFieldId":"b"} leaves mask0 at -1, so the else branch runs and
    // the set bit 0x4 makes the constructor use RADIO_GROUP.
    return if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MasonryRadioGroupFormFieldRequest(
          nodeId = nodeId ?: throw Util.missingProperty("nodeId", "nodeId", reader),
          formFieldId = formFieldId ?: throw Util.missingProperty("formFieldId", "formFieldId",
              reader),
          nodeType = nodeType as MasonryFormFieldRequest.FormFieldNode,
          value = value
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<MasonryRadioGroupFormFieldRequest> =
          this.constructorRef ?:
          MasonryRadioGroupFormFieldRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, MasonryFormFieldRequest.FormFieldNode::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Arguments follow the constructor's parameters, then the mask and a null marker; nodeType
      // may be null here because its set bit makes Kotlin ignore it.
      localConstructor.newInstance(
          nodeId ?: throw Util.missingProperty("nodeId", "nodeId", reader),
          formFieldId ?: throw Util.missingProperty("formFieldId", "formFieldId", reader),
          nodeType,
          value,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MasonryRadioGroupFormFieldRequest?) {
    // Null input is refused; wrapping with nullSafe() writes JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("nodeId")
    stringAdapter.toJson(writer, value.nodeId)
    writer.name("formFieldId")
    stringAdapter.toJson(writer, value.formFieldId)
    writer.name("nodeType")
    formFieldNodeAdapter.toJson(writer, value.nodeType)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
