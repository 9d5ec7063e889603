/*
 * Converts between a JSON object with the keys clientId, groupId, internalGroupId and tobaccoList
 * and a TobaccoListModel, using Moshi adapters for the string and list values. fromJson gathers
 * fields in any order into locals and tracks in a bit mask whether tobaccoList was seen. It then
 * builds the model through the plain constructor, or through a cached reflective default-argument
 * constructor. toJson writes the four fields back in a fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TobaccoListModelJsonAdapter(moshi: Moshi) : JsonAdapter<TobaccoListModel>() {
  /**
   * Positions in this list are the indices selectName returns in fromJson, so reordering the names
   * means reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientId", "groupId",
      "internalGroupId", "tobaccoList")

  /**
   * One String adapter serves all three string fields; the field name passed here is for error
   * reporting.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientId")

  private val tobaccoListAdapter: JsonAdapter<List<TobaccoListObject>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TobaccoListObject::class.java),
      emptySet(), "tobaccoList")

  /**
   * Caches the reflective constructor lookup; two threads racing may both do the lookup, which
   * only repeats the same work.
   */
  @Volatile
  private var constructorRef: Constructor<TobaccoListModel>? = null

  override fun fromJson(reader: JsonReader): TobaccoListModel {
    var clientId: String? = null
    var groupId: String? = null
    var internalGroupId: String? = null
    var tobaccoList: List<TobaccoListObject>? = null
    // Starts with every bit set; a set bit makes the default-argument constructor use the declared
    // default for that parameter. Bit 3 (value 8) stands for tobaccoList, the fourth parameter.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a string field fails here at once, while an absent key is caught after
        // the loop as a missing property.
        0 -> clientId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("clientId", "clientId", reader)
        1 -> groupId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("groupId", "groupId", reader)
        2 -> internalGroupId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("internalGroupId", "internalGroupId", reader)
        3 -> {
          tobaccoList = tobaccoListAdapter.fromJson(reader)
          if (tobaccoList == null) {
            throw Util.unexpectedNull("tobaccoList", "tobaccoList", reader)
          }
          // Clears bit 3, for example -1 and 0xfffffff7 gives 0xfffffff7, which is -9.
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals this value only when tobaccoList was read in the loop.
    if (mask == 0xfffffff7.toInt()) {
      // All parameters with default values were read as non-null, so the constructor can be called directly
      return TobaccoListModel(clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
          groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
          internalGroupId ?: throw Util.missingProperty("internalGroupId", "internalGroupId",
          reader), tobaccoList as List<TobaccoListObject>)
    }
    // Reflection lookup needed because there is a parameter with default value and non-null type, but the value is null
    @Suppress("UNCHECKED_CAST")
    val localConstructor = constructorRef ?: TobaccoListModel::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      constructorRef = it
    }
    // tobaccoList is null here and bit 3 is still set, so the constructor applies the model's own
    // default for it.
    return localConstructor.newInstance(
        clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
        groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
        internalGroupId ?: throw Util.missingProperty("internalGroupId", "internalGroupId", reader),
        tobaccoList,
        mask,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value: TobaccoListModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientId")
    stringAdapter.toJson(writer, value.clientId)
    writer.name("groupId")
    stringAdapter.toJson(writer, value.groupId)
    writer.name("internalGroupId")
    stringAdapter.toJson(writer, value.internalGroupId)
    writer.name("tobaccoList")
    tobaccoListAdapter.toJson(writer, value.tobaccoList)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("TobaccoListModel").append(')')
  }
}
