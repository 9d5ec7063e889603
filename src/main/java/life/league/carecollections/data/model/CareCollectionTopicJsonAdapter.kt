/*
 * Converts CareCollectionTopic to and from JSON objects with the keys id, icon and title using
 * Moshi. fromJson accepts the keys in any order, skips unknown keys and throws on an explicit
 * null. For each key it reads, it clears one bit in a mask, and that mask decides how the object
 * is built. toJson writes all three keys and rejects a null value. When reflection is needed, the
 * constructor is looked up once and cached in a volatile field for later calls.
 */
package life.league.carecollections.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CareCollectionTopicJsonAdapter(moshi: Moshi) : JsonAdapter<CareCollectionTopic>() {

	/**
	 * The index order here must match the when branches in fromJson: 0 is id, 1 is icon and 2 is
	 * title.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "icon", "title")

	private val stringAdapter: JsonAdapter<String> =
		moshi.adapter(String::class.java, emptySet(), "id")

	@Volatile
	private var constructorRef: Constructor<CareCollectionTopic>? = null

	override fun fromJson(reader: JsonReader): CareCollectionTopic {
		reader.beginObject()
		// Every set bit marks a property not read yet, so its default is used
		var bits = -1
		var idValue: String? = null
		var iconValue: String? = null
		var titleValue: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					idValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"id",
						"id",
						reader
					)
					bits = bits and 0xfffffffe.toInt()
				}

				1 -> {
					iconValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"icon",
						"icon",
						reader
					)
					bits = bits and 0xfffffffd.toInt()
				}

				2 -> {
					titleValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"title",
						"title",
						reader
					)
					bits = bits and 0xfffffffb.toInt()
				}

				-1 -> {
					// Unknown keys are consumed together with their values so that the object can
					// still be closed cleanly.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return when {
			// Bits 0 to 2 are all cleared only when every key was read (for example, -1 becomes
			// 0xfffffff8), so the non-null assertions cannot fail.
			bits == 0xfffffff8.toInt() ->
				CareCollectionTopic(
					id = idValue!!,
					icon = iconValue!!,
					title = titleValue!!
				)

			else -> {
				// Otherwise the mask tells Kotlin's default-arguments constructor which parameters
				// to replace. For example, reading only id and title leaves 0xfffffffa, whose bit
				// 1 makes icon an empty string.
				val ctor = constructorRef ?: CareCollectionTopic::class.java.getDeclaredConstructor(
					String::class.java,
					String::class.java,
					String::class.java,
					Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER
				).also { constructorRef = it }

				ctor.newInstance(
					idValue,
					iconValue,
					titleValue,
					bits,
					null
				)
			}
		}
	}

	override fun toJson(writer: JsonWriter, value: CareCollectionTopic?) {
		if (value == null) {
			throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value.id)
		writer.name("icon")
		stringAdapter.toJson(writer, value.icon)
		writer.name("title")
		stringAdapter.toJson(writer, value.title)
		writer.endObject()
	}

	override fun toString(): String =
		buildString(41) {
			append("GeneratedJsonAdapter(").append("CareCollectionTopic")
			append(')')
		}
}
