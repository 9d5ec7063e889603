/*
 * Reads and writes EmployerGroup as a JSON object with one optional "group" key and hands that
 * value to Moshi's adapter for Group. While reading, it skips unknown keys and keeps a bit mask of
 * which constructor parameters were found, so that absent ones get their Kotlin defaults. The
 * constructor that accepts the mask is looked up by reflection and cached for later reads.
 */
package life.league.zendedex.challenges.challenge.usecase.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class EmployerGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmployerGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("group")

  private val nullableGroupAdapter: JsonAdapter<Group?> = moshi.adapter(Group::class.java, emptySet(), "group")

  @Volatile
  private var constructorRef: Constructor<EmployerGroup>? = null

  public override fun fromJson(reader: JsonReader): EmployerGroup {
    var `group`: Group? = null
    // With all bits set, every defaultable parameter still needs its default. Bit 0 stands for
    // group.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          `group` = nullableGroupAdapter.fromJson(reader)
          // Clearing bit 0 marks group as supplied, even when the JSON value is null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"group": {...}} leaves the mask at 0xfffffffe and calls the primary
    // constructor. An empty {} keeps -1 and takes the reflective path, so the default applies.
    return if (mask0 == 0xfffffffe.toInt()) {
      // Every defaulted parameter was read: fast path.
      EmployerGroup(
        `group` = `group`
      )
    } else {
      val localConstructor: Constructor<EmployerGroup> = this.constructorRef ?:
          EmployerGroup::class.java.getDeclaredConstructor(Group::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
        `group`,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: EmployerGroup?) {
    if (value == null) {
      // A null value is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group")
    nullableGroupAdapter.toJson(writer, value.group)
    writer.endObject()
  }

  public override fun toString(): String = buildString(capacity = 35) {
      append("GeneratedJsonAdapter(").append("EmployerGroup").append(')') }
}
