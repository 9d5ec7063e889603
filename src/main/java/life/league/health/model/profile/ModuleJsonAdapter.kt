/*
 * Converts Module objects to and from JSON with Moshi, mapping snake_case keys onto Module's
 * properties. fromJson walks the object once. It matches each key against options by index,
 * decodes the value with one of the sub-adapters built in the constructor, and clears a bit in
 * mask3 for every property other than id that it reads. If all nineteen of those keys were
 * present, it calls Module's constructor directly. Otherwise it calls Kotlin's default-argument
 * constructor through reflection, cached in constructorRef, so absent properties take Module's
 * declared defaults; toJson writes all twenty keys back in a fixed order.
 */
package life.league.health.model.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

@StabilityInferred(parameters = 0)
class ModuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Module>() {

    /**
     * The position of each name here is the branch number in fromJson's when and the bit it clears
     * (index n clears 1 shl n), so adding, removing or reordering a key means renumbering both the
     * branches and the mask check to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "description",
        "intro_screen",
        "topics",
        "sort_order",
        "questions",
        "completion_points",
        "current_question_index",
        "onboarding_completion_date",
        "onboarding_pages",
        "type",
        "redirect_url",
        "exit_screen",
        "previous_response",
        "hide_intro_screen",
        "hide_topics",
        "success_screen",
        "outcomes_enabled",
        "health_assessment_state",
    )
    /**
     * One adapter serves every non-null String property: id, name, description, type and
     * health_assessment_state. The trailing name only labels the field in Moshi's lookup error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )
    /**
     * The nullable adapters accept an explicit JSON null and return it as null, unlike the
     * non-null adapters, whose null result fromJson rejects.
     */
    private val nullableIntroScreenAdapter: JsonAdapter<IntroScreen?> = moshi.adapter(
        IntroScreen::class.java,
        emptySet(),
        "introScreen"
    )

    private val listOfTopicAdapter: JsonAdapter<List<Topic>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Topic::class.java), emptySet(),
            "topics")

    /**
     * Shared by sort_order, completion_points and current_question_index, since all three are
     * primitive ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "sortOrder"
    )

    private val listOfQuestionAdapter: JsonAdapter<List<Question>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Question::class.java),
            emptySet(),
            "questions"
        )

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "onboardingCompletionDate"
    )
    private val listOfOnboardingPageAdapter: JsonAdapter<List<OnboardingPage>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OnboardingPage::class.java),
            emptySet(),
            "onboardingPages"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "redirectUrl"
    )

    private val nullableExitScreenAdapter: JsonAdapter<ExitScreen?> = moshi.adapter(
        ExitScreen::class.java,
        emptySet(),
        "exitScreen"
    )

    private val nullablePreviousResponseAdapter: JsonAdapter<PreviousResponse?> = moshi.adapter(
        PreviousResponse::class.java,
        emptySet(),
        "previousResponse"
    )

    /**
     * Shared by hide_intro_screen, hide_topics and outcomes_enabled.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "hideIntroScreen"
    )

    private val nullableSuccessScreenAdapter: JsonAdapter<SuccessScreen?> = moshi.adapter(
        SuccessScreen::class.java,
        emptySet(),
        "successScreen"
    )

    @Volatile
    private var constructorRef: Constructor<Module>? = null

    /**
     * Reads one JSON object into a Module and skips keys it does not know. It throws if id is
     * missing or if any non-null property arrives as JSON null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Module {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var introScreen: IntroScreen? = null
        var topics: List<Topic>? = null
        // The primitive locals start at 0 so that newInstance never receives null for an int
        // parameter. When a key is absent, its bit stays set and the default-argument constructor
        // is left to supply the value.
        var sortOrder = 0
        var questions: List<Question>? = null
        var points = 0
        var currentQuestionIndex = 0
        var onboardingCompletionDate: Date? = null
        var onboardingPages: List<OnboardingPage>? = null
        var type: String? = null
        var redirectUrl: String? = null
        var exitScreen: ExitScreen? = null
        var previousResponse: PreviousResponse? = null
        // The boxed Booleans start as false, not null, because passing null to newInstance for a
        // primitive boolean parameter would fail.
        var hideIntroScreen: Boolean? = false
        var hideTopics: Boolean? = false
        var successScreen: SuccessScreen? = null
        var outcomesEnabled: Boolean? = false
        var healthAssessmentState: String? = null
        // A set bit marks a property that was not read and keeps its default value
        var mask3 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched option index, or -1 without consuming the name, which
            // is why the -1 branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id clears no mask bit. A missing id is instead rejected by missingProperty
                    // when the Module is built, on either construction path.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask3 = mask3 and 0x2.inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                    mask3 = mask3 and 0x4.inv()
                }
                3 -> {
                    // An explicit null is stored and still clears the bit, so it reaches Module as
                    // null, while an absent key leaves the value to Module's default.
                    introScreen = nullableIntroScreenAdapter.fromJson(reader)
                    mask3 = mask3 and 0x8.inv()
                }
                4 -> {
                    // For non-null properties, a JSON null throws unexpectedNull rather than
                    // falling back to the default.
                    topics = listOfTopicAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topics", "topics", reader)
                    mask3 = mask3 and 0x10.inv()
                }
                5 -> {
                    sortOrder =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "sortOrder",
                            "sort_order",
                            reader
                        )
                    mask3 = mask3 and 0x20.inv()
                }
                6 -> {
                    questions = listOfQuestionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questions", "questions", reader)
                    mask3 = mask3 and 0x40.inv()
                }
                7 -> {
                    points =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "completionPoints",
                            "completion_points",
                            reader
                        )
                    mask3 = mask3 and 0x80.inv()
                }
                8 -> {
                    currentQuestionIndex =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "currentQuestionIndex",
                            "current_question_index",
                            reader
                        )
                    mask3 = mask3 and 0x100.inv()
                }
                9 -> {
                    onboardingCompletionDate =
                        nullableDateAdapter.fromJson(reader)
                    mask3 = mask3 and 0x200.inv()
                }
                10 -> {
                    onboardingPages =
                        listOfOnboardingPageAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "onboardingPages", "onboarding_pages", reader
                            )
                    mask3 = mask3 and 0x400.inv()
                }
                11 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask3 = mask3 and 0x800.inv()
                }
                12 -> {
                    redirectUrl = nullableStringAdapter.fromJson(reader)
                    mask3 = mask3 and 0x1000.inv()
                }
                13 -> {
                    exitScreen = nullableExitScreenAdapter.fromJson(reader)
                    mask3 = mask3 and 0x2000.inv()
                }
                14 -> {
                    previousResponse = nullablePreviousResponseAdapter.fromJson(reader)
                    mask3 = mask3 and 0x4000.inv()
                }
                15 -> {
                    hideIntroScreen = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hideIntroScreen", "hide_intro_screen", reader)
                    mask3 = mask3 and 0x8000.inv()
                }
                16 -> {
                    hideTopics = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hideTopics", "hide_topics", reader)
                    mask3 = mask3 and 0x10000.inv()
                }
                17 -> {
                    successScreen = nullableSuccessScreenAdapter.fromJson(reader)
                    mask3 = mask3 and 0x20000.inv()
                }
                18 -> {
                    // The error reports outcomeEnabled, the Module parameter this key fills,
                    // rather than the local variable's name.
                    outcomesEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "outcomeEnabled", "outcomes_enabled", reader
                        )
                    mask3 = mask3 and 0x40000.inv()
                }
                19 -> {
                    healthAssessmentState = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "healthAssessmentState", "health_assessment_state", reader
                        )
                    mask3 = mask3 and 0x80000.inv()
                }

            }
        }
        // endObject must run before construction, so the reader is left positioned after this
        // object even when the reflective path is taken.
        reader.endObject()
        // -1048575 is 0xFFF00001: bits 1 through 19 are cleared, while bit 0 (id, never cleared)
        // and the unused high bits stay set. Equality therefore means every defaultable key was
        // read. For example, JSON holding only id and name leaves mask3 at -3 and takes the
        // reflective branch.
        if (mask3 == -1048575) {
            // None of these !! calls can fail here, because a bit is cleared only after its
            // adapter returned non-null or fromJson threw first.
            return Module(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name!!,
                description = description!!,
                introScreen = introScreen,
                topics = topics!!,
                sortOrder = sortOrder,
                questions = questions!!,
                completionPoints = points,
                currentQuestionIndex = currentQuestionIndex,
                onboardingCompletionDate = onboardingCompletionDate,
                onboardingPages = onboardingPages!!,
                type = type!!,
                redirectUrl = redirectUrl,
                exitScreen = exitScreen,
                previousResponse = previousResponse,
                hideIntroScreen = hideIntroScreen!!,
                hideTopics = hideTopics!!,
                successScreen = successScreen,
                outcomeEnabled = outcomesEnabled!!,
                healthAssessmentState = healthAssessmentState!!
            )
        } else {
            // The types must list Module's constructor parameters in declaration order, followed
            // by the Int mask and DefaultConstructorMarker that Kotlin appends to its
            // default-argument constructor. Any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructorRef = this.constructorRef
                ?: Module::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    IntroScreen::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Date::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    ExitScreen::class.java,
                    PreviousResponse::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    SuccessScreen::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The bits still set in mask3 tell the constructor which parameters to replace with
            // their defaults. The trailing null fills the marker parameter.
            return localConstructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                description,
                introScreen,
                topics,
                sortOrder,
                questions,
                points,
                currentQuestionIndex,
                onboardingCompletionDate,
                onboardingPages,
                type,
                redirectUrl,
                exitScreen,
                previousResponse,
                hideIntroScreen,
                hideTopics,
                successScreen,
                outcomesEnabled,
                healthAssessmentState,
                mask3,
                null
            )
        }
    }

    /**
     * Writes every property under its snake_case key in the same order as options. Null values go
     * through the nullable adapters, and whether those keys appear depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Module?) {
        // A null Module is refused here; callers wrap the adapter with nullSafe() to write JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("intro_screen")
        nullableIntroScreenAdapter.toJson(writer, value.introScreen)
        writer.name("topics")
        listOfTopicAdapter.toJson(writer, value.topics)
        writer.name("sort_order")
        intAdapter.toJson(writer, value.sortOrder)
        writer.name("questions")
        listOfQuestionAdapter.toJson(writer, value.questions)
        writer.name("completion_points")
        intAdapter.toJson(writer, value.completionPoints)
        writer.name("current_question_index")
        intAdapter.toJson(writer, value.currentQuestionIndex)
        writer.name("onboarding_completion_date")
        nullableDateAdapter.toJson(writer, value.onboardingCompletionDate)
        writer.name("onboarding_pages")
        listOfOnboardingPageAdapter.toJson(writer, value.onboardingPages)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("redirect_url")
        nullableStringAdapter.toJson(writer, value.redirectUrl)
        writer.name("exit_screen")
        nullableExitScreenAdapter.toJson(writer, value.exitScreen)
        writer.name("previous_response")
        nullablePreviousResponseAdapter.toJson(writer, value.previousResponse)
        writer.name("hide_intro_screen")
        booleanAdapter.toJson(writer, value.hideIntroScreen)
        writer.name("hide_topics")
        booleanAdapter.toJson(writer, value.hideTopics)
        writer.name("success_screen")
        nullableSuccessScreenAdapter.toJson(writer, value.successScreen)
        writer.name("outcomes_enabled")
        booleanAdapter.toJson(writer, value.outcomeEnabled)
        writer.name("health_assessment_state")
        stringAdapter.toJson(writer, value.healthAssessmentState)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(Module)"
}
