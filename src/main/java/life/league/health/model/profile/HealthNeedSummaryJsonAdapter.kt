/*
 * Converts HealthNeedSummary to and from JSON with Moshi. fromJson matches keys in any order,
 * delegates each value to an adapter obtained at construction, and clears a mask bit for each
 * property it sees. If all five appeared, it calls the primary constructor; otherwise it looks up
 * the synthetic defaults constructor once, caches it, and passes the mask so absent properties
 * take their declared defaults.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthNeedSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<HealthNeedSummary>() {
    /**
     * selectName returns the index of a key in this list, so its order must match the when
     * branches in fromJson; an unknown key gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("hero_image_id", "title", "content", "health_needs", "care_collections")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "heroImageId")

    private val nullableMutableListOfHealthNeedAdapter: JsonAdapter<MutableList<HealthNeed>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, HealthNeed::class.java),
            emptySet(), "healthNeeds")

    private val nullableMutableListOfCareCollectionAdapter:
            JsonAdapter<MutableList<CareCollection>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, CareCollection::class.java),
            emptySet(), "careCollections")

    @Volatile
    private var constructorRef: Constructor<HealthNeedSummary>? = null

    override fun fromJson(reader: JsonReader): HealthNeedSummary {
        var heroImageId: String? = null
        var title: String? = null
        var content: String? = null
        var healthNeeds: MutableList<HealthNeed>? = null
        var CareCollection: MutableList<CareCollection>? = null
        // Each bit still set marks a property that was absent and takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but holds JSON null is rejected for the three strings,
                    // since their properties are non-null.
                    heroImageId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("heroImageId",
                                "hero_image_id", reader)
                    // Clearing bit 0 marks heroImageId as supplied; title, content, healthNeeds
                    // and careCollections use bits 1 to 4.
                    mask = mask and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    content = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("content", "content", reader)
                    mask = mask and 4.inv()
                }
                // The lists may be null, so an explicit JSON null is kept as null and still counts
                // as supplied.
                3 -> healthNeeds = nullableMutableListOfHealthNeedAdapter.fromJson(reader).also {
                    mask = mask and 8.inv()
                }
                4 -> CareCollection = nullableMutableListOfCareCollectionAdapter.fromJson(reader).also {
                    mask = mask and 16.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with its five lowest bits cleared is -32, so this branch runs only when every key
        // appeared.
        return if (mask == -32) {
            HealthNeedSummary(heroImageId = heroImageId as String, title = title as String,
                    content = content as String, healthNeeds = healthNeeds, careCollections = CareCollection)
        } else{
            val constructor = constructorRef ?:
            HealthNeedSummary::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, MutableList::class.java,
                MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            // For example, with only title and content present the mask is -1 & ~2 & ~4 = -7, so
            // heroImageId gets "" and both lists get new empty lists; the trailing null fills the
            // marker parameter.
            constructor.newInstance(heroImageId, title, content, healthNeeds, CareCollection, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: HealthNeedSummary?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("hero_image_id")
        stringAdapter.toJson(writer, value.heroImageId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("health_needs")
        nullableMutableListOfHealthNeedAdapter.toJson(writer, value.healthNeeds)
        writer.name("care_collections")
        nullableMutableListOfCareCollectionAdapter.toJson(writer, value.careCollections)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("HealthNeedSummary").append(')')
    }
}
