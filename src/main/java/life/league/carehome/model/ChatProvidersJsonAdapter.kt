/*
 * Reads and writes ChatProviders as a JSON object with a single list-valued key, handing the list
 * and its elements to a Moshi adapter for List<ChatProviderDetailItems>. fromJson rejects a null
 * list and skips unknown keys. When the key is missing, a cached reflective constructor fills in
 * the empty-list default.
 */
package life.league.carehome.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ChatProvidersJsonAdapter(moshi: Moshi) : JsonAdapter<ChatProviders>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chat_provider_detail_items")

  /**
   * The parameterized type keeps the element type, so each element is decoded by whatever adapter
   * Moshi supplies for ChatProviderDetailItems.
   */
  private val listOfChatProviderDetailItemsAdapter: JsonAdapter<List<ChatProviderDetailItems>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChatProviderDetailItems::class.java),
      emptySet(), "chatProviderDetailItems")

  @Volatile
  private var constructorRef: Constructor<ChatProviders>? = null

  override fun fromJson(reader: JsonReader): ChatProviders {
    // Each cleared bit marks a defaulted property that was present in the JSON
    var mask0 = -1
    var chatProviderDetailItems: List<ChatProviderDetailItems>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value0 = listOfChatProviderDetailItemsAdapter.fromJson(reader)
          if (value0 == null) {
            throw Util.unexpectedNull("chatProviderDetailItems", "chat_provider_detail_items",
                reader)
          }
          chatProviderDetailItems = value0
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so the key was present and the list is non-null. If the
    // key was absent, mask0 stays -1 and the reflective path supplies emptyList().
    if (mask0 == 0xfffffffe.toInt()) {
      return ChatProviders(
          chatProviderDetailItems = chatProviderDetailItems!!
      )
    } else {
      val localConstructor: Constructor<ChatProviders>? = this.constructorRef
      val constructor: Constructor<ChatProviders> = if (localConstructor == null) {
        // The parameters are the list, the Int mask and the marker, and the constructor is cached
        // in constructorRef after the first lookup.
        val newConstructor = ChatProviders::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = newConstructor
        newConstructor
      } else {
        localConstructor
      }
      return constructor.newInstance(chatProviderDetailItems, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChatProviders?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chat_provider_detail_items")
    // The list is always written, even when empty, so reading it back takes the direct constructor
    // path.
    listOfChatProviderDetailItemsAdapter.toJson(writer, value_.chatProviderDetailItems)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter").append('(').append("ChatProviders").append(')') }
}
