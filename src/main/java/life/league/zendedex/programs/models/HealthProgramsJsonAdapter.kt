/*
 * Converts HealthPrograms to and from a JSON object with Moshi. Each of its nine properties is
 * handed to a nested adapter, and those adapters are obtained once from the Moshi instance at
 * construction. fromJson reads keys in any order through a prebuilt options table and records in a
 * bitmask which properties appeared. It then calls the primary constructor, or, when some keys
 * were absent, the Kotlin defaults constructor, which it finds by reflection and caches. toJson
 * writes the same nine keys in a fixed order, and the options order must stay in step with the
 * when branch indices in fromJson.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.zendedex.activities.legacy.models.StatusCounts
import java.lang.reflect.Constructor

class HealthProgramsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthPrograms>() {
    /**
     * The index in this list is the value selectName returns, so each position must match the when
     * branch and the mask bit for that property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "description",
            "subheading",
            "disclaimer",
            "number_of_available_programs",
            "program_limit_modal",
            "programs",
            "total_activities_count",
            "activities_status_counts",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "name",
        )
    private val nullableModalAdapter: JsonAdapter<Modal?> =
        moshi.adapter<Modal?>(
            Modal::class.java,
            emptySet(),
            "disclaimer",
        )
    /**
     * Uses the boxed Integer type so a JSON null maps to a Kotlin null; this one adapter serves
     * both integer properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "numberOfAvailablePrograms",
        )
    private val nullableProgramEnrollmentLimitModalAdapter: JsonAdapter<ProgramEnrollmentLimitModal?> =
        moshi.adapter<ProgramEnrollmentLimitModal?>(
            ProgramEnrollmentLimitModal::class.java,
            emptySet(),
            "programLimitModal",
        )
    /**
     * This is the only adapter whose result may not be null; a JSON null for programs is rejected
     * in fromJson.
     */
    private val listOfHealthProgramAdapter: JsonAdapter<List<HealthProgram>> =
        moshi.adapter<List<HealthProgram>>(
            Types.newParameterizedType(
                List::class.java,
                HealthProgram::class.java,
            ),
            emptySet(),
            "programs",
        )
    private val nullableStatusCountsAdapter: JsonAdapter<StatusCounts?> =
        moshi.adapter<StatusCounts?>(
            StatusCounts::class.java,
            emptySet(),
            "activitiesStatusCounts",
        )

    @Volatile
    private var constructorRef: Constructor<HealthPrograms>? = null

    override fun fromJson(reader: JsonReader): HealthPrograms {
        var name: String? = null
        var description: String? = null
        var subheading: String? = null
        var disclaimer: Modal? = null
        var numberOfAvailablePrograms: Int? = null
        var programLimitModal: ProgramEnrollmentLimitModal? = null
        var programs: List<HealthProgram>? = null
        var totalActivitiesCount: Int? = null
        var activitiesStatusCounts: StatusCounts? = null

        // Starts with all bits set, and reading property i clears bit i, so bits still set after
        // the loop mark absent keys. A repeated key overwrites the earlier value and leaves its
        // bit cleared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    subheading = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    disclaimer = nullableModalAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    numberOfAvailablePrograms = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    programLimitModal = nullableProgramEnrollmentLimitModalAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    // A programs key that is present but null fails here, whereas a missing key is
                    // left to the defaults constructor.
                    programs = listOfHealthProgramAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "programs",
                        "programs",
                        reader
                    )

                    mask = mask and 0x40.inv()
                }
                7 -> {
                    totalActivitiesCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    activitiesStatusCounts = nullableStatusCountsAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all nine bits gives -1 with bits 0 to 8 off, which is -512; if only disclaimer
        // is missing, bit 3 stays set and mask is -504, which takes the else branch.
        if (mask == -512) {
            // Non-null value for all parameters available in the constructor
            return HealthPrograms(
                name,
                description,
                subheading,
                disclaimer,
                numberOfAvailablePrograms,
                programLimitModal,
                programs as List<HealthProgram>,
                totalActivitiesCount,
                activitiesStatusCounts,
            )
        } else {
            // Reads the volatile field once into a local so the null check and the later use see
            // the same value.
            val localConstructor = this.constructorRef

            // The parameter list mirrors the constructor plus the Kotlin mask int and marker, so
            // it must change whenever the properties of HealthPrograms change.
            val localConstructor2 =
                localConstructor ?: HealthPrograms::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Modal::class.java,
                    Int::class.javaObjectType,
                    ProgramEnrollmentLimitModal::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    StatusCounts::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // Set bits in mask tell the constructor to use each such parameter's default instead
            // of the passed null; the trailing null fills the marker slot.
            return localConstructor2.newInstance(
                name,
                description,
                subheading,
                disclaimer,
                numberOfAvailablePrograms,
                programLimitModal,
                programs,
                totalActivitiesCount,
                activitiesStatusCounts,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        healthPrograms: HealthPrograms?,
    ) {
        // Accepts only non-null values; callers that need null output wrap this adapter with
        // nullSafe().
        if (healthPrograms == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in a fixed order; whether null values appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, healthPrograms.name)
        writer.name("description")
        nullableStringAdapter.toJson(
            writer,
            healthPrograms.description,
        )
        writer.name("subheading")
        nullableStringAdapter.toJson(writer, healthPrograms.subheading)
        writer.name("disclaimer")
        nullableModalAdapter.toJson(writer, healthPrograms.disclaimer)
        writer.name("number_of_available_programs")
        nullableIntAdapter.toJson(writer, healthPrograms.numberOfAvailablePrograms)
        writer.name("program_limit_modal")
        nullableProgramEnrollmentLimitModalAdapter.toJson(writer, healthPrograms.programLimitModal)
        writer.name("programs")
        listOfHealthProgramAdapter.toJson(writer, healthPrograms.programs)
        writer.name("total_activities_count")
        nullableIntAdapter.toJson(writer, healthPrograms.totalActivitiesCount)
        writer.name("activities_status_counts")
        nullableStatusCountsAdapter.toJson(writer, healthPrograms.activitiesStatusCounts)
        writer.endObject()
    }

    /**
     * Labels the adapter in diagnostics; 36 is only the initial capacity of the builder.
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(")
            append("HealthPrograms")
            append(')')
        }
}
