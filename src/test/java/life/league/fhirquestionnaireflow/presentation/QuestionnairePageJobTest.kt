package life.league.fhirquestionnaireflow.presentation

import life.league.home.contract.MasonryRegistry
import android.content.Context
import android.net.Uri
import android.os.Parcel
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import life.league.fhirquestionnaire.model.ValueInteger
import life.league.fhirquestionnaire.model.ValueString
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse.QuestionnaireResponseItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent
import life.league.fhirquestionnaireflow.data.model.OperatorTypeResponse
import life.league.fhirquestionnaireflow.presentation.mapper.toDomainModel
import life.league.fhirquestionnaireflow.presentation.mapper.toQuestionnaireResponseUIModel
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import life.league.health.NoServerDrivenFlags
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.livechat.R
import life.league.livechat.configuration.LiveChat
import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.LiveChatClient
import life.league.livechat.contract.UserChatEvent
import life.league.messaging.FakeAndroidKeyStore
import life.league.messaging.configuration.Messaging
import life.league.messaging.configuration.MessagingDrawables
import life.league.messaging.data.model.questionnaire.OperatorTypeResponse as MessagingOperatorTypeResponse
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.MessagingFHIRQuestionnaireFragment
import life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.MessagingFHIRQuestionnaireFragmentDirections
import life.league.messaging.presentation.questionnaire.mapper.toQuestionnaireResponseUIModel as toMessagingUIModel
import life.league.rewards.rewardsServices
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The FHIR questionnaires: the live chat landing opens the one named by its configs (the
 * questionnaire flow's first page), and messaging's pre-validation route opens its own page; each
 * page shows the questionnaire the backend replacement keeps for that node, and the answer chosen
 * there is sent with Continue, which opens the page of the next node.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionnairePageJobTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = LocalBackend().start()

    @After
    fun tearDown() = backend.stop()


    private fun services(): LeagueCommonServices {
        val analytics = object : AnalyticsTracker {
            override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
            override fun setUserId(userId: String) = Unit
        }
        val base = rewardsServices(backend, signedInApi(context, backend), analytics)
        val flags = FeatureFlagsRepository(context, "questionnaire_test_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags)
        return Proxy.newProxyInstance(LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, args ->
            when (method.name) {
                "getFeatureFlagsRepository" -> flags
                // Messaging registers its home widget there; these screens don't show the home page.
                "getMasonryRegistry" -> Proxy.newProxyInstance(MasonryRegistry::class.java.classLoader, arrayOf(MasonryRegistry::class.java)) { _, _, _ -> null }
                else -> method.invoke(base, *(args ?: emptyArray()))
            }
        } as LeagueCommonServices
    }

    private val client = object : LiveChatClient {
        override val agentChatEvents = MutableSharedFlow<AgentChatEvent>()
        override fun handleUserChatEvents(event: UserChatEvent) = Unit
    }

    private fun storeQuestionnaires(next: String) {
        backend.store.records["fhir_questionnaire:q-start"] = JSONObject("""
            {"questionnaire":{"title":"Before we connect you","item":[
              {"linkId":"topic","text":"What do you need help with?","type":"choice","required":true,
               "extension":[{"url":"http://hl7.org/fhir/StructureDefinition/questionnaire-itemControl",
                 "valueCodeableConcept":{"coding":[{"system":"http://hl7.org/fhir/questionnaire-item-control","code":"radio-button"}]}}],
               "answerOption":[{"valueCoding":{"code":"claims","display":"Claims"}},{"valueCoding":{"code":"benefits","display":"Benefits"}}]}]},
             "next":$next}
        """)
        backend.store.records["fhir_questionnaire:q-claims"] = JSONObject(
            """{"questionnaire":{"item":[{"linkId":"claim-group","text":"Your claim","type":"group","item":[
                 {"linkId":"claim-hint","text":"It is on your statement","type":"display"},
                 {"linkId":"claim","text":"What is your claim number?","type":"string"}]}]}}"""
        )
    }

    /** Starts as the app starts (Messaging, LiveChat), opens [route] on the messaging graph. */
    private fun open(route: String): NavHostFragment {
        val services = services()
        FakeAndroidKeyStore.install()
        Messaging.initialize(services, MessagingDrawables(R.drawable.ic_get_care))
        LiveChat.initialize(services, client)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.setGraph(R.xml.messaging_nav_graph)
        host.navController.navigate(Uri.parse("https://member.example$route"))
        return host
    }

    private fun shown(page: Fragment?): List<String> {
        // Laid out while waiting, so the lazy list of questions builds its rows.
        ((page?.view as? ComposeView)?.getChildAt(0) as? ViewRootForTest)?.measureAndLayoutForTest()
        return page?.view?.composeLabels().orEmpty()
    }

    /** Chooses "Claims" on the first page, continues, and waits for the next node's page. */
    private fun answerFirstQuestion(host: NavHostFragment, continueLabel: String): Fragment {
        fun page() = host.childFragmentManager.primaryNavigationFragment
        awaitOnMainLooper { "What do you need help with?" in shown(page()) && "Claims" in shown(page()) }
        assertTrue(shown(page()).toString(), "Before we connect you" in shown(page()))
        val first = page()!!
        first.requireView().tapCompose("Claims")
        first.requireView().tapCompose(continueLabel)
        awaitOnMainLooper { page() !== first && "What is your claim number?" in shown(page()) }
        return page()!!
    }

    /** The page keeps answers as its parcelable UI model; a group's child answers are sent too. */
    @Test
    fun aGroupsIntegerAnswerSurvivesTheUiModelAndAParcel() {
        val child = QuestionnaireResponseItemComponent("age", answer = listOf(QuestionnaireResponseItemAnswerComponent(ValueInteger(42))))
        val response = QuestionnaireResponse("q", listOf(QuestionnaireResponseItemComponent("group", item = mutableListOf(child))))

        val parcel = Parcel.obtain()
        parcel.writeParcelable(response.toQuestionnaireResponseUIModel(), 0)
        parcel.setDataPosition(0)
        val read = parcel.readParcelable<QuestionnaireResponseUIModel>(javaClass.classLoader)!!
        parcel.recycle()

        assertEquals(response, read.toDomainModel())
    }

    /** An enableWhen's operator comes as FHIR's symbol; both flows read each comparison. */
    @Test
    fun enableWhenOperatorsReadTheirFhirSymbols() {
        val symbols = listOf("=", "!=", ">", "<", ">=", "<=").map { "\"$it\"" }
        val moshi = Moshi.Builder().build()
        val names = listOf("EQUAL", "NOT_EQUAL", "GREATER_THAN", "LESS_THAN", "GREATER_OR_EQUAL", "LESS_OR_EQUAL")
        assertEquals(names, symbols.map { moshi.adapter(OperatorTypeResponse::class.java).fromJson(it)!!.name })
        assertEquals(names, symbols.map { moshi.adapter(MessagingOperatorTypeResponse::class.java).fromJson(it)!!.name })
    }

    @Test
    fun landingOpensTheQuestionnaireAndAnAnswerSentOpensTheNextQuestion() {
        backend.store.restBodies["/v1/live-chat-configs"] =
            """{"data":[{"id":"1","type":"live-chat-config","attributes":{"name":"FIRST_QUESTIONNAIRE_ID","value":"q-start"}}]}"""
        // The next node depends on the answer, which the flow sends with its next request.
        storeQuestionnaires("""[{"linkId":"topic","answer":"claims","nodeId":"q-claims"}]""")
        val host = open("/member/messaging/live-chat")

        val next = answerFirstQuestion(host, context.getString(R.string.questionnaire_flow_action_button))
        // The backend kept the answer sent with Continue: the first node's topic, answered "claims".
        val response = backend.store.records.getValue("fhir_questionnaire_answers").getJSONObject("q-start")
        val item = response.getJSONArray("item").getJSONObject(0)
        assertEquals("topic", item.getString("linkId"))
        assertEquals("claims", item.getJSONArray("answer").getJSONObject(0).getJSONObject("valueCoding").getString("code"))
        assertEquals(2, QuestionnairePageFragmentArgs.fromBundle(next.requireArguments()).questionnairePagesCount)
        // The group's header takes its display child's text as its hint (shown again by the child itself).
        assertEquals(2, shown(next).count { it == "It is on your statement" })
    }

    @Test
    fun messagingPreValidationRouteOpensItsQuestionnaireAndContinueOpensTheNextQuestion() {
        // Messaging's flow asks for the next node by its id alone; the answers go on to the new
        // message when the questionnaire completes.
        storeQuestionnaires("""[{"nodeId":"q-claims"}]""")
        val host = open("/messaging/preValidation/q-start")

        val next = answerFirstQuestion(host, context.getString(R.string.messaging_questionnaire_continue_button_label))
        assertTrue(next is MessagingFHIRQuestionnaireFragment)
    }

    /** What the text field of the question shown as [question] on [page] holds. */
    private fun fieldText(page: Fragment, question: String): String? =
        ((page.view as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(false)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(question) == true && SemanticsProperties.EditableText in it.config }
            ?.config?.getOrNull(SemanticsProperties.EditableText)?.text

    @Test
    fun messagingPageShowsASavedAnswerOnTheQuestionWhoseLinkIdItCarries() {
        storeQuestionnaires("[]")
        backend.store.records["fhir_questionnaire:q-contact"] = JSONObject(
            """{"questionnaire":{"item":[
                 {"linkId":"a","text":"Your name","type":"string"},
                 {"linkId":"b","text":"Your phone","type":"string"}]}}"""
        )
        val host = open("/messaging/preValidation/q-start")
        fun page() = host.childFragmentManager.primaryNavigationFragment
        awaitOnMainLooper { "What do you need help with?" in shown(page()) }

        // The answers carried to q-contact hold only its second question, b; the page is opened as
        // the app opens the next node, with the responses in its arguments.
        val saved = QuestionnaireResponse("q-contact", listOf(QuestionnaireResponseItemComponent(
            "b", answer = listOf(QuestionnaireResponseItemAnswerComponent(ValueString("555-0100"))))))
        host.navController.navigate(
            MessagingFHIRQuestionnaireFragmentDirections.nextQuestionnaireDestination("q-contact", arrayOf(saved.toMessagingUIModel()))
        )
        awaitOnMainLooper { "Your phone" in shown(page()) }

        assertEquals("555-0100", fieldText(page()!!, "Your phone"))
        assertEquals("", fieldText(page()!!, "Your name"))
    }
}
