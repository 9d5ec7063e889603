/*
 * Converts Environment to and from JSON objects with Moshi, using one shared String adapter for
 * all eleven properties. fromJson matches each key against a fixed name table, keeps the value in
 * a local and clears that property's bit in a mask. When every bit is cleared it calls the primary
 * constructor; otherwise it passes the mask to a defaults constructor that is found by reflection
 * and cached. toJson writes every property in table order.
 */
package life.league.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EnvironmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Environment>() {
  /**
   * Position in this table is the number selectName returns, so it must stay in step with the when
   * branches below and with the bit each branch clears (position n clears bit 1 shl n).
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "name",
    "friendlyName",
    "contentReadEndpoint",
    "contentSaveEndpoint",
    "wsEndpoint",
    "webEndpoint",
    "leagueDomain",
    "restEndpoint",
    "auth0Domain",
    "auth0ClientID",
    "auth0Scheme",
  )

  /**
   * One adapter serves every property; a null result from it is turned into an error by each
   * branch rather than replaced with a default.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Cache for the defaults constructor; volatile so a lookup stored by one thread is seen by
   * others. Concurrent first calls may each do the lookup before one is stored.
   */
  @Volatile
  private var constructorRef: Constructor<Environment>? = null

  override fun fromJson(reader: JsonReader): Environment {
    // Read once so the rest of the call works from a single snapshot of the cache.
    var localConstructor: Constructor<Environment>? = constructorRef
    // Each cleared bit marks a property that was read from the JSON
    var index = -1

    // Nullable so an absent key can stay unset; the defaults path passes these nulls through with
    // their bits still set.
    var name: String? = null
    var friendlyName: String? = null
    var contentReadEndpoint: String? = null
    var contentSaveEndpoint: String? = null
    var wsEndpoint: String? = null
    var webEndpoint: String? = null
    var leagueDomain: String? = null
    var restEndpoint: String? = null
    var auth0Domain: String? = null
    var auth0ClientID: String? = null
    var auth0Scheme: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1 and are skipped along with their values, so extra keys do not fail
      // the parse.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws instead of using the default. A repeated key overwrites the earlier
          // value, and its bit is already clear.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          index = index and 0x01.inv()
        }
        1 -> {
          friendlyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "friendlyName",
            "friendlyName",
            reader
          )
          index = index and 0x02.inv()
        }
        2 -> {
          contentReadEndpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "contentReadEndpoint",
            "contentReadEndpoint",
            reader
          )
          index = index and 0x04.inv()
        }
        3 -> {
          contentSaveEndpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "contentSaveEndpoint",
            "contentSaveEndpoint",
            reader
          )
          index = index and 0x08.inv()
        }
        4 -> {
          wsEndpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "wsEndpoint",
            "wsEndpoint",
            reader
          )
          index = index and 0x10.inv()
        }
        5 -> {
          webEndpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "webEndpoint",
            "webEndpoint",
            reader
          )
          index = index and 0x20.inv()
        }
        6 -> {
          leagueDomain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "leagueDomain",
            "leagueDomain",
            reader
          )
          index = index and 0x40.inv()
        }
        7 -> {
          restEndpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "restEndpoint",
            "restEndpoint",
            reader
          )
          index = index and 0x80.inv()
        }
        8 -> {
          auth0Domain =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auth0Domain", "auth0Domain", reader)
          index = index and 0x100.inv()
        }
        9 -> {
          auth0ClientID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auth0ClientID", "auth0ClientID", reader)
          index = index and 0x200.inv()
        }
        10 -> {
          auth0Scheme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auth0Scheme", "auth0Scheme", reader)
          index = index and 0x400.inv()
        }

      }
    }
    reader.endObject()
    // -2048 is -1 with the low eleven bits (0x7FF) cleared, so every property was read and each
    // local holds a value. Example: if only auth0Scheme is missing, bit 0x400 stays set and index
    // is -1024, which takes the defaults path; an empty object leaves index at -1 and every
    // property takes its default.
    return if (index == -2048) {
      Environment(
        name!!,
        friendlyName!!,
        contentReadEndpoint!!,
        contentSaveEndpoint!!,
        wsEndpoint!!,
        webEndpoint!!,
        leagueDomain!!,
        restEndpoint!!,
        auth0Domain!!,
        auth0ClientID!!,
        auth0Scheme!!
      )
    } else {
      // The lookup names the synthetic constructor Kotlin generates for default arguments: the
      // eleven strings, an int mask and a marker parameter, which is passed null below.
      if (localConstructor == null) {
        localConstructor = Environment::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = localConstructor
      }

      // Missing properties stay null here; the defaults constructor fills them in
      localConstructor!!.newInstance(
        name,
        friendlyName,
        contentReadEndpoint,
        contentSaveEndpoint,
        wsEndpoint,
        webEndpoint,
        leagueDomain,
        restEndpoint,
        auth0Domain,
        auth0ClientID,
        auth0Scheme,
        index,
        null
      )
    }
  }

  /**
   * Every property is written on each call, including those still at their defaults, in the same
   * order as the names table.
   */
  override fun toJson(writer: JsonWriter, value_: Environment?) {
    // A null value is rejected here; callers that need null written must use a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("friendlyName")
    stringAdapter.toJson(writer, value_.friendlyName)

    writer.name("contentReadEndpoint")
    stringAdapter.toJson(writer, value_.contentReadEndpoint)

    writer.name("contentSaveEndpoint")
    stringAdapter.toJson(writer, value_.contentSaveEndpoint)

    writer.name("wsEndpoint")
    stringAdapter.toJson(writer, value_.wsEndpoint)

    writer.name("webEndpoint")
    stringAdapter.toJson(writer, value_.webEndpoint)

    writer.name("leagueDomain")
    stringAdapter.toJson(writer, value_.leagueDomain)

    writer.name("restEndpoint")
    stringAdapter.toJson(writer, value_.restEndpoint)

    writer.name("auth0Domain")
    stringAdapter.toJson(writer, value_.auth0Domain)

    writer.name("auth0ClientID")
    stringAdapter.toJson(writer, value_.auth0ClientID)

    writer.name("auth0Scheme")
    stringAdapter.toJson(writer, value_.auth0Scheme)

    writer.endObject()
  }

  /**
   * Describes the adapter for logging; capacity 33 is the exact length of the text built.
   */
  override fun toString(): String {
    return buildString(capacity = 33) {
      append("GeneratedJsonAdapter(").append("Environment").append(')')
    }
  }
}
