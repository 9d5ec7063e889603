/*
 * Reads and writes BranchingLogic as a JSON object with the keys rule, data, ruleString and
 * dataString. fromJson decodes rule and data as arbitrary JSON values and the other two keys as
 * strings, and records in a bit mask which keys it saw. When all four keys were present it calls
 * the primary constructor directly. Otherwise it looks up the default-argument constructor by
 * reflection, caches it, and passes it the mask. toJson writes the four keys back in the same
 * order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BranchingLogicJsonAdapter(moshi: Moshi) : JsonAdapter<BranchingLogic>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rule", "data", "ruleString", "dataString")
    
  private val nullableAnyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, kotlin.collections.emptySet(), "rule")
    
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "ruleString")
    
  override fun toString(): String = "GeneratedJsonAdapter(BranchingLogic)"

  override fun fromJson(reader: JsonReader): BranchingLogic {
    var rule: Any? = null
    var data: Any? = null
    var ruleString: String? = null
    var dataString: String? = null
    // The mask starts with every bit set. Bit 1, 2, 4 or 8 is cleared when rule, data, ruleString
    // or dataString is read, even if that value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rule = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          data = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          ruleString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          dataString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits were cleared. With only rule present the mask is
    // 0xfffffffe, so the else branch runs and the set bits give data, ruleString and dataString
    // their declared null defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      BranchingLogic(
        rule = rule,
        data = data,
        ruleString = ruleString,
        dataString = dataString
      )
    } else {
      val localConstructor: Constructor<BranchingLogic> = this.constructorRef ?:
          BranchingLogic::class.java.getDeclaredConstructor(Any::class.java, Any::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(rule, data, ruleString, dataString, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: BranchingLogic?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rule")
    nullableAnyAdapter.toJson(writer, value.rule)
    writer.name("data")
    nullableAnyAdapter.toJson(writer, value.data)
    writer.name("ruleString")
    nullableStringAdapter.toJson(writer, value.ruleString)
    writer.name("dataString")
    nullableStringAdapter.toJson(writer, value.dataString)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<BranchingLogic>? = null
}
