/*
 * Converts MasonrySegmentedControlPropertiesResponse to and from JSON with Moshi. fromJson matches
 * each key against options, reads its value with the adapter for that type, and clears one bit of
 * a mask for each key it finds. The mask then decides whether the plain constructor or the
 * constructor that fills in defaults builds the result. toJson writes all three keys in a fixed
 * order.
 */
package life.league.home.v2data.model.node.component.segmentedcontrol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [MasonrySegmentedControlPropertiesResponse].
 */
public class MasonrySegmentedControlPropertiesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonrySegmentedControlPropertiesResponse>() {
  /**
   * The index of each name here is the number selectName returns in fromJson, so this order must
   * match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("defaultSelectedControlId",
      "controlList", "segmentedControlName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "defaultSelectedControlId")

  private val listOfSegmentedControlPropertiesResponseListItemAdapter:
      JsonAdapter<List<SegmentedControlPropertiesResponseListItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SegmentedControlPropertiesResponseListItem::class.java), emptySet(), "controlList")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "segmentedControlName")

  /**
   * The synthetic constructor is looked up on first use and cached here; Volatile lets other
   * threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<MasonrySegmentedControlPropertiesResponse>? = null

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(")
      append("MasonrySegmentedControlPropertiesResponse")
      append(')')
    }


  override fun fromJson(reader: JsonReader): MasonrySegmentedControlPropertiesResponse {
    var result0: String? = null
    // Starts with every bit set. Bits 0, 1 and 2 stand for defaultSelectedControlId, controlList
    // and segmentedControlName, and a bit still set means that parameter takes its default.
    var mask0 = -1
    var result1: List<SegmentedControlPropertiesResponseListItem>? = null
    var result2: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for this key, or for controlList, throws instead of falling back
        // to the default.
        0 -> {
          // defaultSelectedControlId
          result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultSelectedControlId",
              "defaultSelectedControlId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // controlList
          result1 = listOfSegmentedControlPropertiesResponseListItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("controlList", "controlList", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // segmentedControlName
          result2 = nullableStringAdapter.fromJson(reader)
          // An explicit null still clears the bit, so null is passed on as read rather than
          // through the default, which is also null.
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
    // This value is -1 with the three low bits cleared, which happens only when all three keys
    // appeared. Example: with only controlList present the mask is 0xfffffffd, so the constructor
    // below fills in an empty id and a null name.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      MasonrySegmentedControlPropertiesResponse(
        defaultSelectedControlId = result0 as String,
        controlList = result1 as List<SegmentedControlPropertiesResponseListItem>,
        segmentedControlName = result2
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
      MasonrySegmentedControlPropertiesResponse::class.java.getDeclaredConstructor(
          String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
        result0,
        result1,
        result2,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MasonrySegmentedControlPropertiesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("defaultSelectedControlId")
    stringAdapter.toJson(writer, value.defaultSelectedControlId)
    writer.name("controlList")
    listOfSegmentedControlPropertiesResponseListItemAdapter.toJson(writer, value.controlList)
    writer.name("segmentedControlName")
    nullableStringAdapter.toJson(writer, value.segmentedControlName)
    writer.endObject()
  }
}
