package life.league.fhirquestionnaireflow.presentation

import android.content.Context
import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.featureflags.remote.RemoteFeatureFlagsApi
import life.league.core.featureflags.remote.ServerDrivenRemoteFeatureFlagsApi
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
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
import life.league.rewards.rewardsServices
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The live chat landing opens the FHIR questionnaire named by its configs (the questionnaire flow's
 * first page); the page shows the questionnaire the backend replacement keeps for that node, and
 * the answer chosen there is sent with Continue, which opens the page of the next node.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionnairePageJobTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = LocalBackend().start()

    @After
    fun tearDown() = backend.stop()

    private object NoServerDrivenFlags : ServerDrivenRemoteFeatureFlagsApi, RemoteFeatureFlagsApi by NoOpRemoteFeatureFlagsApi()

    private fun services(): LeagueCommonServices {
        val analytics = object : AnalyticsTracker {
            override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
            override fun setUserId(userId: String) = Unit
        }
        val base = rewardsServices(backend, signedInApi(context, backend), analytics)
        val flags = FeatureFlagsRepository(context, "questionnaire_test_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags)
        return Proxy.newProxyInstance(LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, args ->
            if (method.name == "getFeatureFlagsRepository") flags else method.invoke(base, *(args ?: emptyArray()))
        } as LeagueCommonServices
    }

    private val client = object : LiveChatClient {
        override val agentChatEvents = MutableSharedFlow<AgentChatEvent>()
        override fun handleUserChatEvents(event: UserChatEvent) = Unit
    }

    @Test
    fun landingOpensTheQuestionnaireAndAnAnswerSentOpensTheNextQuestion() {
        backend.store.restBodies["/v1/live-chat-configs"] =
            """{"data":[{"id":"1","type":"live-chat-config","attributes":{"name":"FIRST_QUESTIONNAIRE_ID","value":"q-start"}}]}"""
        backend.store.records["fhir_questionnaire:q-start"] = JSONObject("""
            {"questionnaire":{"title":"Before we connect you","item":[
              {"linkId":"topic","text":"What do you need help with?","type":"choice","required":true,
               "extension":[{"url":"http://hl7.org/fhir/StructureDefinition/questionnaire-itemControl",
                 "valueCodeableConcept":{"coding":[{"system":"http://hl7.org/fhir/questionnaire-item-control","code":"radio-button"}]}}],
               "answerOption":[{"valueCoding":{"code":"claims","display":"Claims"}},{"valueCoding":{"code":"benefits","display":"Benefits"}}]}]},
             "next":[{"linkId":"topic","answer":"claims","nodeId":"q-claims"}]}
        """)
        backend.store.records["fhir_questionnaire:q-claims"] = JSONObject(
            """{"questionnaire":{"item":[{"linkId":"claim","text":"What is your claim number?","type":"string"}]}}"""
        )
        val services = services()
        // The app's start initializes Messaging (the graph's inbox) and LiveChat (and its questionnaire).
        FakeAndroidKeyStore.install()
        Messaging.initialize(services, MessagingDrawables(R.drawable.ic_get_care))
        LiveChat.initialize(services, client)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.setGraph(R.xml.messaging_nav_graph)
        host.navController.navigate(Uri.parse("https://member.example/member/messaging/live-chat"))
        fun page() = host.childFragmentManager.primaryNavigationFragment as? QuestionnairePageFragment
        fun shown(): List<String> {
            // Laid out while waiting, so the lazy list of questions builds its rows.
            ((page()?.view as? ComposeView)?.getChildAt(0) as? ViewRootForTest)?.measureAndLayoutForTest()
            return page()?.view?.composeLabels().orEmpty()
        }

        awaitOnMainLooper { "What do you need help with?" in shown() && "Claims" in shown() }
        val first = page()!!
        first.requireView().tapCompose("Claims")
        first.requireView().tapCompose(context.getString(R.string.questionnaire_flow_action_button))
        awaitOnMainLooper { page() !== first && "What is your claim number?" in shown() }

        // The backend kept the answer sent with Continue: the first node's topic, answered "claims".
        val response = backend.store.records.getValue("fhir_questionnaire_answers").getJSONObject("q-start")
        val item = response.getJSONArray("item").getJSONObject(0)
        assertEquals("topic", item.getString("linkId"))
        assertEquals("claims", item.getJSONArray("answer").getJSONObject(0).getJSONObject("valueCoding").getString("code"))
        assertEquals(2, QuestionnairePageFragmentArgs.fromBundle(page()!!.requireArguments()).questionnairePagesCount)
    }
}
