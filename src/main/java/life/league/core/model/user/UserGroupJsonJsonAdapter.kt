/*
 * Converts UserGroupJson to and from a JSON object with the string keys group_id, group_type and
 * role, using one shared string adapter. fromJson tracks the keys it receives in a bit mask and
 * calls the plain constructor only when all three arrived. Otherwise it calls the cached defaults
 * constructor, so missing fields take the class's empty-string defaults. toJson always writes all
 * three keys.
 */
package life.league.core.model.user

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "CascadeIf",
  "DEPRECATION",
  "ImplicitNullableNothingType",
  "REDUNDANT_LABEL",
  "RedundantExplicitType",
  "RedundantSuppression",
  "SpellCheckingInspection",
)
@StabilityInferred(parameters = 0)
public class UserGroupJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserGroupJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("group_id", "group_type", "role")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupId")

  @Volatile
  private var constructorRef: Constructor<UserGroupJson>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(UserGroupJson)"

  public override fun fromJson(reader: JsonReader): UserGroupJson {
    // The direct constructor path is taken only when all three bits are cleared, and each bit is
    // cleared only after a non-null assignment, so these null seeds never reach the as String
    // casts.
    var groupId: String? = null
    var groupType: String? = null
    var role: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
              "group_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          groupType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupType",
              "group_type", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null for any of the three keys ends in an exception rather than falling back to
          // the default.
          role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role",
              reader)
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
    // 0xfffffff8 means the low three bits are cleared. For example, if only group_id is present,
    // the mask is 0xfffffffe, so groupType and role come from the defaults through the reflective
    // path.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UserGroupJson(
          groupId = groupId as String,
          groupType = groupType as String,
          role = role as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<UserGroupJson> = this.constructorRef ?:
          UserGroupJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The arguments are the three fields, then the mask, then null for the marker parameter; the
      // lookup above runs only while constructorRef is still empty.
      localConstructor.newInstance(
          groupId,
          groupType,
          role,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UserGroupJson?) {
    // Null input throws here; wrap this adapter with nullSafe() to emit JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_id")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("group_type")
    stringAdapter.toJson(writer, value_.groupType)
    writer.name("role")
    stringAdapter.toJson(writer, value_.role)
    writer.endObject()
  }
}
