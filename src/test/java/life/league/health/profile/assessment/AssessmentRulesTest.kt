/*
 * Checks the assessment rules against an in-process LocalBackend reached through a signed-in API,
 * and against use cases fed hand-built Module objects. Each test gets a fresh backend and api in
 * setUp, and tearDown closes both. Backend tests seed JSON records under keys such as
 * "health_profile_module:<id>" and drive a view model. They then block on the main looper until
 * its LiveData turns Loaded or Failed, or until a collected list grows. Use-case tests build
 * screen lists with CreateQuestionModelsUseCase and check the screen classes and the opening
 * question. One test round-trips model objects through Java serialization.
 */
package life.league.health.profile.assessment

import backend.LocalBackend
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.health.awaitOnMainLooper
import life.league.health.model.assessmentmodels.AssessmentIntroModel
import life.league.health.model.assessmentmodels.QuestionScreenModel
import life.league.health.model.assessmentmodels.TopicContentModel
import life.league.health.model.profile.Answers
import life.league.health.model.profile.IntroScreen
import life.league.health.model.profile.Module
import life.league.health.model.profile.MultipleChoiceAnswer
import life.league.health.model.profile.MultipleSelectionAnswer
import life.league.health.model.profile.Question
import life.league.health.model.profile.Topic
import life.league.health.profile.assessment.AssessmentViewModel.AssessmentFlows
import life.league.health.profile.assessment.repositories.AssessmentAPI
import life.league.health.profile.assessment.repositories.AssessmentsRepository
import life.league.health.profile.assessment.usecases.CreateQuestionModelsUseCase
import life.league.health.profile.assessment.usecases.GetAssessmentScreenUseCase
import life.league.health.profile.assessment.usecases.GetAssessmentAnalyticsDataUseCase
import life.league.health.profile.assessment.usecases.UpdateAnswersUseCase
import life.league.health.profile.assessment.viewmodels.AssessmentExitViewModel
import life.league.health.profile.assessment.viewmodels.AssessmentsQuestionViewModel
import life.league.health.profile.assessment.viewmodels.ViewEvent
import life.league.health.init.AssessmentsDatabase
import life.league.health.repository.HealthProfileRepository
import life.league.core.analytics.AnalyticsTracker
import life.league.core.cache.RoomCache
import life.league.health.signedInApi
import life.league.networking.socket.API
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rules taking an assessment rests on: a module the backend holds starts at its onboarding
 * when it is new and skips to its questions when resumed, and one it lacks fails to load; leaving
 * tells the backend and reports whether it heard; the screens come in intro, topic, question order
 * (topic screens left out when hidden, no intro without topics) and a resumed module opens at its
 * first unanswered question; an answer goes to the backend, which keeps it, and the next question
 * follows.
 */
@RunWith(RobolectricTestRunner::class)
class AssessmentRulesTest {

    private lateinit var backend: LocalBackend
    private lateinit var api: API
    /**
     * Lazy, so it is first built after setUp has assigned api. An eager initializer would run when
     * the test instance is constructed and read the lateinit api before it is set.
     */
    private val repository by lazy { AssessmentsRepository(AssessmentAPI(api)) }

    @Before
    fun setUp() {
        backend = LocalBackend().start()
        api = signedInApi(RuntimeEnvironment.getApplication(), backend)
    }

    @After
    fun tearDown() {
        // webSocket is nullable, so the safe call skips the disconnect when no socket exists. The
        // socket is closed before the backend it talks to stops.
        api.webSocket?.disconnect()
        backend.stop()
    }

    /**
     * Stores a module record with two questions, q1 and q2, and the given current_question_index.
     * With onboarding true, onboarding_pages holds one "Welcome" page; with false, it is an empty
     * array. For example, keep("resumed", true, 1) gives one onboarding page and index 1.
     */
    private fun keep(id: String, onboarding: Boolean, index: Int) {
        backend.store.records["health_profile_module:$id"] = JSONObject().put("id", id)
            .put("type", "health_assessment_lite").put("current_question_index", index)
            .put("onboarding_pages", JSONArray().apply { if (onboarding) put(JSONObject().put("title", "Welcome")) })
            .put("questions", JSONArray().put(JSONObject().put("id", "q1")).put(JSONObject().put("id", "q2")))
    }

    /**
     * Each call makes a new view model, loads the module by id and waits until getAssessmentFlow
     * holds Loaded. It then returns the flow that state carries.
     */
    private fun flowOf(id: String): AssessmentFlows? {
        val viewModel = AssessmentViewModel(repository)
        viewModel.initAssessmentData(id)
        awaitOnMainLooper { viewModel.getAssessmentFlow().value is Loaded }
        return (viewModel.getAssessmentFlow().value as Loaded).data.assessmentFlows
    }

    @Test
    fun aNewModuleStartsAtItsOnboardingAndAResumedOneAtItsQuestions() {
        keep("new", onboarding = true, index = 0)
        keep("resumed", onboarding = true, index = 1)

        // Both modules have an onboarding page, so only the index decides the flow: index 0 gives
        // GENERIC_ASSESSMENT and index 1 gives SKIP_ONBOARDING_QUESTIONS.
        assertEquals(AssessmentFlows.GENERIC_ASSESSMENT, flowOf("new"))
        assertEquals(AssessmentFlows.SKIP_ONBOARDING_QUESTIONS, flowOf("resumed"))
    }

    @Test
    fun aModuleTheBackendLacksFailsToLoad() {
        val viewModel = AssessmentViewModel(repository)
        viewModel.initAssessmentData("missing")
        // No record exists under "health_profile_module:missing". The test passes once getModule
        // turns Failed; the wait is its only check.
        awaitOnMainLooper { viewModel.getModule().value is Failed }
    }

    @Test
    fun leavingTellsTheBackendAndReportsWhetherItHeard() {
        keep("m1", onboarding = false, index = 0)
        val viewModel = AssessmentExitViewModel(repository)
        val heard = mutableListOf<Boolean>()
        // observeForever needs no lifecycle owner, so every emission is appended to heard in
        // arrival order.
        viewModel.exitAssessment.observeForever { heard += it }

        viewModel.notifyBackendAssessmentExit("m1")
        // The first reply is awaited before the second call, so heard lists the replies in call
        // order: true for m1, then false for the missing module.
        awaitOnMainLooper { heard.size == 1 }
        viewModel.notifyBackendAssessmentExit("missing")
        awaitOnMainLooper { heard.size == 2 }

        assertEquals(listOf(true, false), heard)
        assertTrue(backend.store.records.containsKey("assessment_exit:m1"))
    }

    /**
     * Builds a question in topic t1 with the single option "yes". When answered is true,
     * userAnswers holds that option; otherwise it is null.
     */
    private fun choice(id: String, answered: Boolean): Question {
        val yes = MultipleChoiceAnswer("yes")
        return Question(id, topicId = "t1", multipleChoiceAnswers = listOf(yes), userAnswers = if (answered) Answers(listOf(yes)) else null)
    }

    /**
     * By default the module has one visible topic and index 0, with q1 answered and q2 not. The
     * intro screen is always set, so dropping the intro in the no-topics case depends only on the
     * empty topic list.
     */
    private fun module(hideTopics: Boolean = false, withTopics: Boolean = true, index: Int = 0) = Module(
        id = "m1",
        introScreen = IntroScreen(title = "Your health"),
        topics = if (withTopics) listOf(Topic("t1", name = "Sleep")) else emptyList(),
        questions = listOf(choice("q1", answered = true), choice("q2", answered = false)),
        hideTopics = hideTopics,
        currentQuestionIndex = index,
    )

    @Test
    fun screensComeAsIntroTopicAndQuestions() {
        val create = CreateQuestionModelsUseCase()

        val shown = create(module(), "", "", false).contentScreens
        // The default module yields four screens: the intro, one topic screen for t1, then one
        // screen per question.
        assertEquals(listOf(AssessmentIntroModel::class, TopicContentModel::class, QuestionScreenModel::class, QuestionScreenModel::class), shown.map { it::class })
        // Hiding topics drops only the topic screen, leaving 3; having no topics drops the intro
        // as well, leaving 2.
        assertEquals(listOf(AssessmentIntroModel::class, QuestionScreenModel::class, QuestionScreenModel::class), create(module(hideTopics = true), "", "", false).contentScreens.map { it::class })
        assertEquals(listOf(QuestionScreenModel::class, QuestionScreenModel::class), create(module(withTopics = false), "", "", false).contentScreens.map { it::class })
    }

    @Test
    fun aResumedModuleOpensAtItsFirstUnansweredQuestion() {
        // Index 1 points at q2, and q1 is the only answered question.
        val questions = CreateQuestionModelsUseCase()(module(withTopics = false, index = 1), "", "", false)

        val screen = GetAssessmentScreenUseCase()(questions, showLoader = false)

        // Without topics the screens are just [q1, q2], so getting q2 fits both the index and the
        // first unanswered question; this test does not tell the two apart.
        assertEquals("q2", (screen.content as QuestionScreenModel).question.id)
    }

    @Test
    fun aQuestionReadBackFromJavaSerializationKeepsItsTypeAndItsAnswerCheck() {
        // The INPUT_TYPE property is what the isInputType check below should report as true after
        // the object is read back.
        val other = MultipleSelectionAnswer("other", properties = listOf(MultipleSelectionAnswer.INPUT_TYPE))
        val bytes = ByteArrayOutputStream()
        // Both objects go into one stream and are read back in the same order. Closing the stream
        // through use flushes it before toByteArray is called.
        ObjectOutputStream(bytes).use { it.writeObject(choice("q1", answered = true)); it.writeObject(other) }
        val input = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray()))
        val question = input.readObject() as Question
        val option = input.readObject() as MultipleSelectionAnswer

        // Java deserialization does not run the class constructor. These checks hold only if type,
        // the answer check and isInputType come out right from the restored fields alone.
        assertEquals(Question.Type.MULTIPLE_CHOICE, question.type)
        assertTrue(question.isQuestionAnswerValid())
        assertTrue(option.isInputType)
    }

    @Test
    fun anAnswerIsSentAndKeptAndTheNextQuestionFollows() {
        // Module m1 has no onboarding pages, and q1 and q2 each offer the single multiple-choice
        // answer "yes".
        backend.store.records["health_profile_module:m1"] = JSONObject().put("id", "m1").put("type", "health_assessment_lite")
            .put("current_question_index", 0)
            .put("questions", JSONArray().apply {
                for (id in listOf("q1", "q2")) put(JSONObject().put("id", id).put("multiple_choice_answers", JSONArray().put(JSONObject().put("id", "yes"))))
            })
        val viewModel = AssessmentViewModel(repository)
        viewModel.initAssessmentData("m1")
        // loadedModule is the Module object passed to the question view model below.
        awaitOnMainLooper { viewModel.loadedModule != null }
        // The app's own database, as the assessments' component opens it.
        val cache = RoomCache { AssessmentsDatabase.getDatabase(RuntimeEnvironment.getApplication()) }
        // The tracker discards every call; this test makes no check on analytics.
        val tracker = object : AnalyticsTracker {
            override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) {}
            override fun setUserId(userId: String) {}
            override fun viewScreen(screenName: String, parameters: Map<String, Any>?) {}
        }
        // UpdateAnswersUseCase sends answers through HealthProfileRepository, which uses the app's
        // Room cache and the same signed-in api.
        val questions = AssessmentsQuestionViewModel(CreateQuestionModelsUseCase(), GetAssessmentScreenUseCase(),
            UpdateAnswersUseCase(HealthProfileRepository(cache, api)), GetAssessmentAnalyticsDataUseCase(), tracker)
        questions.handleEvent(ViewEvent.CreateModelsAndGetCurrentScreen(viewModel.loadedModule!!, "", "", false))
        // currentScreenView is read straight after handleEvent, without waiting, so that event
        // must set it before returning.
        val first = (questions.currentScreenView!!.content as QuestionScreenModel).question

        // The answer is recorded on the first question, and NextButton then moves on. The wait
        // below ends only once q2 is the current screen.
        questions.handleEvent(ViewEvent.AnswersUpdated(first, Answers(listOf(MultipleChoiceAnswer("yes")))))
        questions.handleEvent(ViewEvent.NextButton)

        awaitOnMainLooper { (questions.currentScreenView?.content as? QuestionScreenModel)?.question?.id == "q2" }
        // The backend keeps the answer at questions[0].user_answers.multiple_choice_answers[0].id
        // of the stored module record.
        val kept = backend.store.records["health_profile_module:m1"]!!.getJSONArray("questions").getJSONObject(0)
        assertEquals("yes", kept.getJSONObject("user_answers").getJSONArray("multiple_choice_answers").getJSONObject(0).getString("id"))
    }
}
