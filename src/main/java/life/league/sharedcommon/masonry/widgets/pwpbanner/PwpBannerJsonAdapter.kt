/*
 * Converts between JSON objects with snake_case keys and `PwpBanner` values. The shared per-type
 * adapters do the work in both directions. `fromJson` collects each known key into a local,
 * skipping unknown keys, and tracks in `mask` whether `hide_progress_bar` appeared. It then builds
 * the banner through the all-arguments constructor, or through a reflectively found defaults
 * constructor that is cached in `constructorRef`. `toJson` writes the same ten keys in a fixed
 * order, so `fromJson` can read back what it wrote.
 */
package life.league.sharedcommon.masonry.widgets.pwpbanner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

/**
 * JSON adapter for [PwpBanner].
 */
public class PwpBannerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PwpBanner>() {
    /**
     * Key positions here are the indices that `selectName` returns in `fromJson`, so reordering
     * this list means renumbering the `when` branches to match; "heading" feeds the `title`
     * property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "image_url",
            "status_banner_text",
            "heading",
            "start_date",
            "end_date",
            "program_status",
            "earned_money",
            "completed_activities_count",
            "total_activities_count",
            "hide_progress_bar",
        )

    /**
     * The image URL, status text, heading and program status fields all share this one adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val nullableInstantAdapter: JsonAdapter<Instant?> =
        moshi.adapter(Instant::class.java, emptySet(), "startDate")

    /**
     * A primitive `Int` adapter, shared by the earned money and both activity counts.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "earnedMoney")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hideProgressBar")

    @Volatile
    private var constructorRef: Constructor<PwpBanner>? = null

    /**
     * A JSON `null` for a nullable field is stored as null. An explicit `null` for a number or for
     * `hide_progress_bar` fails at once with `unexpectedNull`. An absent number fails with
     * `missingProperty` only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): PwpBanner {
        var imageUrl: String? = null
        var statusBannerText: String? = null
        var title: String? = null
        var startDate: Instant? = null
        var endDate: Instant? = null
        var programStatusText: String? = null
        var earnedMoney: Int? = null
        var completedActivitiesCount: Int? = null
        var totalActivitiesCount: Int? = null
        // Only a placeholder: when the key is absent, the mask makes the defaults constructor
        // ignore this value.
        var hideProgressBar: Boolean? = false
        // All bits start set, meaning "use the default"; only bit 9, the tenth parameter
        // `hideProgressBar`, is ever cleared.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageUrl = nullableStringAdapter.fromJson(reader)
                1 -> statusBannerText = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> startDate = nullableInstantAdapter.fromJson(reader)
                4 -> endDate = nullableInstantAdapter.fromJson(reader)
                5 -> programStatusText = nullableStringAdapter.fromJson(reader)
                6 -> {
                    earnedMoney =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "earnedMoney",
                            "earned_money",
                            reader,
                        )
                }
                7 -> {
                    completedActivitiesCount =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "completedActivitiesCount",
                            "completed_activities_count",
                            reader,
                        )
                }
                8 -> {
                    totalActivitiesCount =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "totalActivitiesCount",
                            "total_activities_count",
                            reader,
                        )
                }
                9 -> {
                    hideProgressBar =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hideProgressBar",
                            "hide_progress_bar",
                            reader,
                        )
                    // Clears bit 9 (0x200): -1 becomes 0xfffffdff, marking `hideProgressBar` as
                    // supplied.
                    mask = mask and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra fields from the server don't
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example:
        // `{"earned_money":5,"completed_activities_count":1,"total_activities_count":3,"hide_progress_bar":true}`
        // leaves mask at 0xfffffdff and takes this direct branch. Dropping "hide_progress_bar"
        // leaves it at -1, so the reflective branch runs instead.
        return if (mask == 0xfffffdff.toInt()) {
            // Here every value was read, so `hideProgressBar!!` cannot fail: its branch either
            // assigned a non-null value or threw.
            PwpBanner(
                imageUrl = imageUrl,
                statusBannerText = statusBannerText,
                title = title,
                startDate = startDate,
                endDate = endDate,
                programStatusText = programStatusText,
                earnedMoney =
                    earnedMoney ?: throw Util.missingProperty(
                        "earnedMoney",
                        "earned_money",
                        reader,
                    ),
                completedActivitiesCount =
                    completedActivitiesCount
                        ?: throw Util.missingProperty(
                            "completedActivitiesCount",
                            "completed_activities_count",
                            reader,
                        ),
                totalActivitiesCount =
                    totalActivitiesCount
                        ?: throw Util.missingProperty(
                            "totalActivitiesCount",
                            "total_activities_count",
                            reader,
                        ),
                hideProgressBar = hideProgressBar!!,
            )
        } else {
            // Defaults are resolved by the synthetic constructor using the mask.
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                constructorRef
                    ?: PwpBanner::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Instant::class.java,
                            Instant::class.java,
                            String::class.java,
                            Integer.TYPE,
                            Integer.TYPE,
                            Integer.TYPE,
                            java.lang.Boolean.TYPE,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }

            // Arguments must match the parameter types listed above, in order. The trailing `mask`
            // and `null` marker fill the defaults constructor's two extra slots. If `PwpBanner`'s
            // constructor changes, the lookup above throws `NoSuchMethodException`.
            localConstructor.newInstance(
                imageUrl,
                statusBannerText,
                title,
                startDate,
                endDate,
                programStatusText,
                earnedMoney ?: throw Util.missingProperty("earnedMoney", "earned_money", reader),
                completedActivitiesCount
                    ?: throw Util.missingProperty(
                        "completedActivitiesCount",
                        "completed_activities_count",
                        reader,
                    ),
                totalActivitiesCount
                    ?: throw Util.missingProperty(
                        "totalActivitiesCount",
                        "total_activities_count",
                        reader,
                    ),
                hideProgressBar,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PwpBanner?,
    ) {
        // Non-null only; callers wanting null handling wrap this adapter with `nullSafe()`.
        val v = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every property is written on each call, using the same key names `options` reads.
        writer.beginObject()
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, v.imageUrl)
        writer.name("status_banner_text")
        nullableStringAdapter.toJson(writer, v.statusBannerText)
        writer.name("heading")
        nullableStringAdapter.toJson(writer, v.title)
        writer.name("start_date")
        nullableInstantAdapter.toJson(writer, v.startDate)
        writer.name("end_date")
        nullableInstantAdapter.toJson(writer, v.endDate)
        writer.name("program_status")
        nullableStringAdapter.toJson(writer, v.programStatusText)
        writer.name("earned_money")
        intAdapter.toJson(writer, v.earnedMoney)
        writer.name("completed_activities_count")
        intAdapter.toJson(writer, v.completedActivitiesCount)
        writer.name("total_activities_count")
        intAdapter.toJson(writer, v.totalActivitiesCount)
        writer.name("hide_progress_bar")
        booleanAdapter.toJson(writer, v.hideProgressBar)
        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length of "GeneratedJsonAdapter(PwpBanner)".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter").append('(').append("PwpBanner").append(')')
    }
}
