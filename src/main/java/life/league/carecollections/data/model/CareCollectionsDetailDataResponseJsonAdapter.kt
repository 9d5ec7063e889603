/*
 * Converts CareCollectionsDetailDataResponse to and from JSON with Moshi, using a string adapter
 * for four keys and a list adapter for solutions. fromJson reads keys in any order, skips unknown
 * ones and throws if any key carries an explicit null. Each key it reads clears one bit of a mask.
 * A fully cleared low five bits lets the primary constructor run directly. Any other mask goes to
 * the cached reflective defaults constructor, which fills in the missing values. toJson writes all
 * five keys in a fixed order and refuses a null value.
 */
package life.league.carecollections.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CareCollectionsDetailDataResponseJsonAdapter(moshi: Moshi) :
	JsonAdapter<CareCollectionsDetailDataResponse>() {

	/**
	 * The positions here are the selectName results handled in fromJson, running from 0 for id
	 * through 4 for solutions.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of("id", "title", "image", "description", "solutions")

	private val stringAdapter: JsonAdapter<String> =
		moshi.adapter(String::class.java, emptySet(), "id")

	/**
	 * The list type is built with Types so that Moshi resolves an adapter for each
	 * CareCollectionsSolutionsResponse element.
	 */
	private val listOfCareCollectionsSolutionsResponseAdapter:
			JsonAdapter<List<CareCollectionsSolutionsResponse>> =
		moshi.adapter(
			Types.newParameterizedType(
				List::class.java,
				CareCollectionsSolutionsResponse::class.java
			),
			emptySet(),
			"solutions"
		)

	/**
	 * The constructor is cached after the first partial object. Because the field is volatile, a
	 * lookup made by one thread is visible to the others.
	 */
	@Volatile
	private var constructorRef: Constructor<CareCollectionsDetailDataResponse>? = null

	override fun fromJson(reader: JsonReader): CareCollectionsDetailDataResponse {
		reader.beginObject()
		// Every set bit marks a property not read yet, so its default is used
		var bits = -1
		var idValue: String? = null
		var titleValue: String? = null
		var imageValue: String? = null
		var descriptionValue: String? = null
		var solutionsValue: List<CareCollectionsSolutionsResponse>? = null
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
					titleValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"title",
						"title",
						reader
					)
					bits = bits and 0xfffffffd.toInt()
				}

				2 -> {
					imageValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"image",
						"image",
						reader
					)
					bits = bits and 0xfffffffb.toInt()
				}

				3 -> {
					descriptionValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"description",
						"description",
						reader
					)
					bits = bits and 0xfffffff7.toInt()
				}

				4 -> {
					solutionsValue =
						listOfCareCollectionsSolutionsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
							"solutions",
							"solutions",
							reader
						)
					// Clears bit 4, the last of the five property bits.
					bits = bits and 0xffffffef.toInt()
				}

				-1 -> {
					// A key outside the five known names is dropped along with its whole value,
					// including nested objects or arrays.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return when {
			// When all five keys were read, the low five bits are zero (0xffffffe0), so the
			// primary constructor can take every value directly.
			bits == 0xffffffe0.toInt() ->
				CareCollectionsDetailDataResponse(
					id = idValue!!,
					title = titleValue!!,
					image = imageValue!!,
					description = descriptionValue!!,
					solutions = solutionsValue!!
				)

			else -> {
				// The parameter types must match the data class's declared order, followed by the
				// int mask and the marker that Kotlin's defaults constructor expects. For example,
				// an object missing only solutions leaves 0xfffffff0. Bit 4 is still set, so
				// solutions becomes an empty list.
				val ctor =
					constructorRef ?: CareCollectionsDetailDataResponse::class.java.getDeclaredConstructor(
						String::class.java,
						String::class.java,
						String::class.java,
						String::class.java,
						List::class.java,
						Int::class.javaPrimitiveType,
						Util.DEFAULT_CONSTRUCTOR_MARKER
					).also { constructorRef = it }
				ctor.newInstance(
					idValue,
					titleValue,
					imageValue,
					descriptionValue,
					solutionsValue,
					bits,
					null
				)
			}
		}
	}

	override fun toJson(writer: JsonWriter, value: CareCollectionsDetailDataResponse?) {
		if (value == null) {
			// Nullable values must be handled by a nullSafe wrapper, not here.
			throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value.id)
		writer.name("title")
		stringAdapter.toJson(writer, value.title)
		writer.name("image")
		stringAdapter.toJson(writer, value.image)
		writer.name("description")
		stringAdapter.toJson(writer, value.description)
		writer.name("solutions")
		listOfCareCollectionsSolutionsResponseAdapter.toJson(writer, value.solutions)
		writer.endObject()
	}

	override fun toString(): String =
		buildString(55) {
			append("GeneratedJsonAdapter(")
			append("CareCollectionsDetailDataResponse")
			append(')')
		}
}
