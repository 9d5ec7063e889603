/*
 * Converts a dismiss request to and from a JSON object with the members nodeIds, dismissedUntil
 * and forceProcess, passing each value to a Moshi adapter for its type. fromJson records in a bit
 * mask which optional members appeared. If both appeared, it calls the ordinary constructor.
 * Otherwise it calls a defaulting constructor, found by reflection and cached in constructorRef,
 * so absent members take their declared defaults. toJson writes all three members, including
 * dismissedUntil when it is null.
 */
package life.league.home.v2data.model.action.dismiss

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryNodeDismissRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryNodeDismissRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nodeIds", "dismissedUntil",
      "forceProcess")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "nodeIds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dismissedUntil")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "forceProcess")

  @Volatile
  private var constructorRef: Constructor<MasonryNodeDismissRequest>? = null

  override fun fromJson(reader: JsonReader): MasonryNodeDismissRequest {
    var nodeIds: List<String>? = null
    var dismissedUntil: String? = null
    var forceProcess: Boolean = false
    // Every bit starts set; bit 1 stands for dismissedUntil and bit 2 for forceProcess, and a bit
    // is cleared when its member is read.
    var `mask$0`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nodeIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nodeIds",
              "nodeIds", reader)
        }
        1 -> {
          // A JSON null is accepted here and still counts as present.
          dismissedUntil = nullableStringAdapter.fromJson(reader)
          `mask$0` = `mask$0` and (1 shl 1).inv()
        }
        2 -> {
          forceProcess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forceProcess",
              "forceProcess", reader)
          `mask$0` = `mask$0` and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 1 and 2 cleared is 0xfffffff9, so this branch runs only when both optional
    // members were read; nodeIds has no bit and is checked on either path.
    if (`mask$0` == 0xfffffff9.toInt()) {
      return MasonryNodeDismissRequest(
        nodeIds = nodeIds ?: throw Util.missingProperty("nodeIds", "nodeIds", reader),
        dismissedUntil = dismissedUntil,
        forceProcess = forceProcess
      )
    }
    // Reads the volatile field once, so the null check and the use see the same value.
    val localConstructorRef = this.constructorRef
    val constructor: Constructor<MasonryNodeDismissRequest> = if (localConstructorRef == null) {
      val constructorRef =
          MasonryNodeDismissRequest::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
      constructorRef
    } else {
      localConstructorRef
    }
    // The mask tells the constructor which arguments to replace with defaults; with only nodeIds
    // read, the mask stays -1, so dismissedUntil becomes null and forceProcess false.
    return constructor.newInstance(
      nodeIds ?: throw Util.missingProperty("nodeIds", "nodeIds", reader),
      dismissedUntil,
      forceProcess,
      `mask$0`,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MasonryNodeDismissRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nodeIds")
    listOfStringAdapter.toJson(writer, value_.nodeIds)
    writer.name("dismissedUntil")
    nullableStringAdapter.toJson(writer, value_.dismissedUntil)
    writer.name("forceProcess")
    booleanAdapter.toJson(writer, value_.forceProcess)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MasonryNodeDismissRequest").append(')') }
}
