/*
 * Converts HealthProfile to and from JSON with Moshi, passing each nested object to a per-type
 * adapter that is looked up once when this adapter is built. Reading matches each key against a
 * fixed option list, stores the value in a local and clears that property's bit in an int mask.
 * Writing emits the properties in the same key order. When every key was seen, the data class is
 * built directly; otherwise its default-filling constructor is found by reflection, cached, and
 * given the mask so that missing properties take their declared defaults.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

@Suppress("unused")
class HealthProfileJsonAdapter(moshi: Moshi) : JsonAdapter<HealthProfile>() {

    /**
     * Position in this list is the index selectName returns, and each index picks both the when
     * branch and the mask bit (index n clears bit 1 shl n), so reordering or inserting a name
     * means updating both.
     */
    private val options = JsonReader.Options.of(
        "disclaimer",
        "title",
        "content",
        "health_need_summary",
        "health_concierge_nudge",
        "feedback",
        "empty_state",
        "dimensions_of_health",
        "content_provider",
        "disclaimer_modal",
        "module_id",
        "last_updated_date"
    )

    /**
     * One String adapter serves disclaimer, title, content and module_id; it is used as non-null,
     * so an explicit JSON null for any of them is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "disclaimer")

    private val nullableHealthNeedSummaryAdapter: JsonAdapter<HealthNeedSummary?> = moshi.adapter(HealthNeedSummary::class.java, emptySet(), "healthNeedSummary")
    private val nullableSpeechBubbleBannerAdapter: JsonAdapter<SpeechBubbleBanner?> = moshi.adapter(SpeechBubbleBanner::class.java, emptySet(), "healthConciergeNudge")
    private val nullableFeedbackAdapter: JsonAdapter<Feedback?> = moshi.adapter(Feedback::class.java, emptySet(), "feedback")
    private val nullableEmptyStateAdapter: JsonAdapter<EmptyState?> = moshi.adapter(EmptyState::class.java, emptySet(), "emptyState")
    private val nullableDimensionsOfHealthAdapter: JsonAdapter<DimensionsOfHealth?> = moshi.adapter(DimensionsOfHealth::class.java, emptySet(), "dimensionsOfHealth")
    /**
     * Shared by content_provider and disclaimer_modal, since both are Modal.
     */
    private val nullableModalAdapter: JsonAdapter<Modal?> = moshi.adapter(Modal::class.java, emptySet(), "contentProvider")
    /**
     * The date format is whatever adapter the Moshi instance supplies for Date; this lookup runs
     * when the adapter is built.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "LastUpdatedDate")

    @Volatile
    private var constructorRef: Constructor<HealthProfile>? = null

    /**
     * Reads one JSON object; keys may come in any order, unknown keys are ignored, and a repeated
     * key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): HealthProfile {
        // Each cleared bit marks a property that was present in the JSON
        var mask: Int = -1
        var disclaimer: String? = null
        var title: String? = null
        var content: String? = null
        var healthNeedSummary: HealthNeedSummary? = null
        var healthConciergeNudge: SpeechBubbleBanner? = null
        var feedback: Feedback? = null
        var emptyState: EmptyState? = null
        var dimensionsOfHealth: DimensionsOfHealth? = null
        var contentProvider: Modal? = null
        var disclaimerModal: Modal? = null
        var moduleId: String? = null
        var LastUpdatedDate: Date? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised key: both the name and its whole value, nested or not, are
                    // consumed so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    disclaimer = stringAdapter.fromJson(reader)
                    // A missing disclaimer falls back to its default, but an explicit null is an
                    // error naming the property and the JSON key; the same holds for title,
                    // content and module_id.
                    if (disclaimer == null) throw Util.unexpectedNull(
                        "disclaimer",
                        "disclaimer",
                        reader
                    )
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    content = stringAdapter.fromJson(reader)
                    if (content == null) throw Util.unexpectedNull("content", "content", reader)
                    mask = mask and 0x4.inv()
                }

                // Nullable sections clear their bit even for an explicit null, so the null read
                // here is passed on instead of the default, which is also null.
                3 -> {
                    healthNeedSummary = nullableHealthNeedSummaryAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    healthConciergeNudge = nullableSpeechBubbleBannerAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    feedback = nullableFeedbackAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    emptyState = nullableEmptyStateAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    dimensionsOfHealth = nullableDimensionsOfHealthAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    contentProvider = nullableModalAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    disclaimerModal = nullableModalAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    moduleId = stringAdapter.fromJson(reader)
                    if (moduleId == null) throw Util.unexpectedNull("moduleId", "module_id", reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    LastUpdatedDate = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // -4096 is -1 with all twelve low bits cleared (~0xFFF), meaning every key was present, so
        // each String local was read and null-checked and the casts cannot fail. If, say, only
        // title was missing, mask is -4096 or 0x2 = -4094 and the else branch runs.
        if (mask == -4096) {
            return HealthProfile(
                disclaimer as String,
                title as String,
                content as String,
                healthNeedSummary,
                healthConciergeNudge,
                feedback,
                emptyState,
                dimensionsOfHealth,
                contentProvider,
                disclaimerModal,
                moduleId as String,
                LastUpdatedDate
            )
        } else {
            // The extra Int and marker parameters select the data class's synthetic constructor
            // that fills defaults; the lookup is done once and stored in constructorRef.
            val localConstructor = constructorRef ?: HealthProfile::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                HealthNeedSummary::class.java,
                SpeechBubbleBanner::class.java,
                Feedback::class.java,
                EmptyState::class.java,
                DimensionsOfHealth::class.java,
                Modal::class.java,
                Modal::class.java,
                String::class.java,
                Date::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Each set bit in mask tells that constructor to ignore the passed value and use the
            // declared default, so a null title with bit 0x2 set becomes an empty string; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                disclaimer,
                title,
                content,
                healthNeedSummary,
                healthConciergeNudge,
                feedback,
                emptyState,
                dimensionsOfHealth,
                contentProvider,
                disclaimerModal,
                moduleId,
                LastUpdatedDate,
                mask,
                null
            )
        }
    }

    /**
     * Writes all twelve keys in the same order as options; nullable properties are handed to their
     * adapters as they are, null or not.
     */
    override fun toJson(writer: JsonWriter, value: HealthProfile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("disclaimer")
        stringAdapter.toJson(writer, value.disclaimer)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("content")
        stringAdapter.toJson(writer, value.content)

        writer.name("health_need_summary")
        nullableHealthNeedSummaryAdapter.toJson(writer, value.healthNeedSummary)

        writer.name("health_concierge_nudge")
        nullableSpeechBubbleBannerAdapter.toJson(writer, value.healthConciergeNudge)

        writer.name("feedback")
        nullableFeedbackAdapter.toJson(writer, value.feedback)

        writer.name("empty_state")
        nullableEmptyStateAdapter.toJson(writer, value.emptyState)

        writer.name("dimensions_of_health")
        nullableDimensionsOfHealthAdapter.toJson(writer, value.dimensionsOfHealth)

        writer.name("content_provider")
        nullableModalAdapter.toJson(writer, value.contentProvider)

        writer.name("disclaimer_modal")
        nullableModalAdapter.toJson(writer, value.disclaimerModal)

        writer.name("module_id")
        stringAdapter.toJson(writer, value.moduleId)

        writer.name("last_updated_date")
        nullableDateAdapter.toJson(writer, value.LastUpdatedDate)
        writer.endObject()
    }

    /**
     * The capacity of 35 equals the length of the text built,
     * "GeneratedJsonAdapter(HealthProfile)".
     */
    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter")
            append('(')
            append("HealthProfile")
            append(')')
        }
    }
}
