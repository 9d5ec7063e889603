/*
 * Runs the background-info view model against a local backend, with a health-services repository
 * built on it and a fake SSO repository. seed stores the demographics, a subscriber P1 with one
 * dependent P2, and the kept answers, which are P1's race only. keptAnswers flattens whatever
 * answers the backend stores into readable strings. One test drives the drawn screen through
 * semantic click actions. The others send events straight to the view model, submit, and wait for
 * the stored body to change. The last test starts without demographics to reach the error state,
 * then seeds them and loads again.
 */
package life.league.sharedcommon.ui.backgroundinfo

import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import backend.LocalBackend
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.awaitOnMainLooper
import life.league.healthservices.HealthServices
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.sharedcommon.R
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel.BackgroundInfoEvent
import life.league.sharedcommon.ui.backgroundinfo.model.AnswerOption
import life.league.sharedcommon.ui.backgroundinfo.ui.BackgroundInfoScreen
import life.league.sharedcommon.ui.backgroundinfo.usecase.GetUsersAndBackgroundInfoUseCase
import life.league.sharedcommon.ui.backgroundinfo.usecase.UpdateDependentUserSelectionsUseCase
import life.league.sharedcommon.ui.backgroundinfo.usecase.UpdateUserBackgroundInfoUseCase
import life.league.ssoutil.repository.SSORepository
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The background-info form (BackgroundInfoFragment's content): it opens with the members from the
 * health services' demographics and their answers kept by the backend replacement, and an answer
 * chosen there is sent and kept beside the member's other answers.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundInfoJobTest {

    /**
     * Started per test instance and stopped after each test, so stored bodies never carry over
     * between tests.
     */
    private val backend = LocalBackend().start()

    @After
    fun tearDown() = backend.stop()

    private val sso = object : SSORepository {
        // Token requests succeed with a token that echoes the partner tag; the SAML form is not
        // needed here, so it fails.
        override suspend fun getIdentityPartnerToken(partnerTag: String): Outcome<String> = Success("token-$partnerTag")
        override suspend fun getSamlForm(accessToken: String, url: String): Outcome<String> = Failure("unused")
    }

    private fun seed() {
        // P1 is the subscriber and P2 the dependent; only P1 starts with a kept answer,
        // RACE=ASIAN.
        backend.store.restBodies["/demographics"] = """{"demographics":{"firstName":"Jane","lastName":"Doe","pin":"P1",
            "dateOfBirth":"1980-04-02","dependents":[{"firstName":"Sam","lastName":"Doe","pin":"P2","dateOfBirth":"2016-05-01"}]}}"""
        backend.store.restBodies["/background-info"] = """{"backgroundInfo":{"memberId":"M-1","profileAndPreference":[
            {"pin":"P1","selections":[{"desc":"RACE","attributes":[{"value":"ASIAN"}]}]}]}}"""
    }

    private fun viewModel(): BackgroundInfoViewModel {
        // Seeds only when nothing is stored, so a test that seeded and then removed the
        // demographics keeps that setup.
        if (backend.store.restBodies.isEmpty()) seed()
        val repository = HealthServices.initialize(backend.restUrl, "highmark", OkHttpClient(), sso).repository
        return BackgroundInfoViewModel(
            GetUsersAndBackgroundInfoUseCase(repository),
            UpdateUserBackgroundInfoUseCase(repository),
            UpdateDependentUserSelectionsUseCase(),
        )
    }

    /** The answers the backend keeps, as "pin question=answer[/other]". */
    private fun keptAnswers(): Set<String> {
        // Reads the body the backend holds at the moment of the call, which a submit replaces, so
        // the result shows what was last sent.
        val info = JSONObject(backend.store.restBodies["/background-info"]!!).getJSONObject("backgroundInfo")
        val profiles = info.getJSONArray("profileAndPreference")
        return (0 until profiles.length()).flatMap { i ->
            val profile = profiles.getJSONObject(i)
            val selections = profile.getJSONArray("selections")
            (0 until selections.length()).flatMap { j ->
                val selection = selections.getJSONObject(j)
                // Each answer becomes pin, question and value, plus a slash and otherValue when
                // that is set and isn't the text null; P1, PRONOUNS, OTHER (PRONOUNS) and ze/zir
                // give P1 PRONOUNS=OTHER (PRONOUNS)/ze/zir. The set makes comparisons ignore
                // order.
                val answers = selection.getJSONArray("attributes")
                (0 until answers.length()).map { k ->
                    val answer = answers.getJSONObject(k)
                    "${profile.getString("pin")} ${selection.getString("desc")}=${answer.getString("value")}" +
                        (answer.optString("otherValue").takeIf { it.isNotEmpty() && it != "null" }?.let { "/$it" } ?: "")
                }
            }
        }.toSet()
    }

    /**
     * The answer event carries only the option, so the question is selected first, as a tap on the
     * question and then on an option would do.
     */
    private fun BackgroundInfoViewModel.answer(question: String, option: AnswerOption) {
        onEvent(BackgroundInfoEvent.OnQuestionSelected(question))
        onEvent(BackgroundInfoEvent.OnFormAnswerSelected(option))
    }

    /**
     * Lists the tree depth first with each parent before its children, which is the order tapAfter
     * searches in.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
    /**
     * Joins plain and editable text so that text fields can be matched as well.
     */
    private fun textOf(node: SemanticsNode) = (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)).joinToString()

    /** Taps the clickable node that holds the node showing [text], or else the first one after it. */
    private fun tapAfter(nodes: List<SemanticsNode>, text: String) {
        val at = nodes.indexOfFirst { textOf(it) == text }
        // On failure, every node's text is listed, which shows what the screen drew instead.
        assertTrue("no $text among ${nodes.map(::textOf)}", at >= 0)
        // Walks from the matched node up through its parents; a clickable ancestor wins over the
        // forward search on the next line.
        val holder = generateSequence(nodes[at]) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
        (holder ?: nodes.drop(at).first { SemanticsActions.OnClick in it.config }).config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theFormOpensWithTheMembersAndAChosenAnswerIsSentAndKept() {
        val viewModel = viewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // What BackgroundInfoFragment draws for the loaded state.
        val view = ComposeView(activity).apply {
            setGenesisContent {
                // Only the Loaded state is drawn; any other state leaves the view empty, so the
                // waits below find no nodes until the data arrives.
                val uiState by viewModel.state.collectAsStateWithLifecycle()
                (uiState as? BackgroundInfoUiState.Loaded)?.let {
                    BackgroundInfoScreen(it, viewModel::onEvent, activity.getString(R.string.highmark_bg_info_primary_button)) {}
                }
            }
        }
        activity.setContentView(view)
        // A function rather than a value, so each call reads the tree as it stands after
        // recomposition.
        val nodes = { all((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) }
        val birthSex = activity.getString(R.string.highmark_bg_info_question_birth_sex)
        val male = activity.getString(R.string.highmark_bg_info_answer_male)

        awaitOnMainLooper { nodes().any { textOf(it) == birthSex } }
        val shown = nodes().map(::textOf)
        // The subscriber is selected first (the member selection draws its name at layout, in a
        // BoxWithConstraints), and being an adult, is asked the school grade question.
        assertEquals("Jane Doe", (viewModel.state.value as BackgroundInfoUiState.Loaded).selectedUser.name)
        // Shown because the selected subscriber is an adult; the dependent would not be asked
        // this.
        assertTrue(shown.toString(), activity.getString(R.string.highmark_bg_info_question_highest_school_grade) in shown)

        tapAfter(nodes(), birthSex)
        awaitOnMainLooper { nodes().any { textOf(it) == male } }
        tapAfter(nodes(), male)
        // Waits for the choice to reach the state before pressing the primary button, so the
        // submit carries it.
        awaitOnMainLooper { viewModel.state.value.let { it is BackgroundInfoUiState.Loaded && it.newUserSelections.usersWithSelections.isNotEmpty() } }
        tapAfter(nodes(), activity.getString(R.string.highmark_bg_info_primary_button))

        // The new answer appears once the submitted body is stored; the set then shows the earlier
        // race answer kept beside it.
        awaitOnMainLooper { "P1 SEX ASSIGNED AT BIRTH=MALE" in keptAnswers() }
        assertEquals(setOf("P1 RACE=ASIAN", "P1 SEX ASSIGNED AT BIRTH=MALE"), keptAnswers())
        // The form loads again with what was kept.
        awaitOnMainLooper {
            (viewModel.state.value as? BackgroundInfoUiState.Loaded)?.usersWithSelections?.get("P1")?.size == 2
        }
    }

    @Test
    fun theSubscribersLanguageAnswersAreCopiedToDependentsAndAnOtherAnswerWaitsForItsText() {
        val viewModel = viewModel()
        awaitOnMainLooper { viewModel.state.value is BackgroundInfoUiState.Loaded }

        viewModel.answer("PREFERRED WRITTEN LANGUAGE", AnswerOption("", "SPANISH"))
        viewModel.answer("SEX ASSIGNED AT BIRTH", AnswerOption("", "FEMALE"))
        // An "other" answer is sent only with its text.
        viewModel.answer("LANGUAGE SPOKEN AT HOME", AnswerOption("", "OTHER"))
        // This answer carries ze/zir, so it is kept with that text after a slash; the OTHER
        // language answer above has none and is missing from the expected set.
        viewModel.answer("PRONOUNS", AnswerOption("", "OTHER (PRONOUNS)", "ze/zir"))
        // The expected set shows what copying gives: P2 gets race and written language, but not
        // sex or pronouns.
        viewModel.onEvent(BackgroundInfoEvent.CopyInfoForDependents(true))
        viewModel.onEvent(BackgroundInfoEvent.SubmitUserSelections)

        awaitOnMainLooper { "P1 SEX ASSIGNED AT BIRTH=FEMALE" in keptAnswers() }
        assertEquals(
            setOf(
                "P1 RACE=ASIAN", "P1 PREFERRED WRITTEN LANGUAGE=SPANISH", "P1 SEX ASSIGNED AT BIRTH=FEMALE",
                "P1 PRONOUNS=OTHER (PRONOUNS)/ze/zir",
                // Race, ethnicity and language answers, new and kept, go to the dependent too.
                "P2 RACE=ASIAN", "P2 PREFERRED WRITTEN LANGUAGE=SPANISH",
            ),
            keptAnswers(),
        )
    }

    @Test
    fun changingAnAnswerAfterAnsweringAnotherQuestionKeepsTheOtherAnswer() {
        val viewModel = viewModel()
        awaitOnMainLooper { viewModel.state.value is BackgroundInfoUiState.Loaded }

        viewModel.answer("SEX ASSIGNED AT BIRTH", AnswerOption("", "FEMALE"))
        viewModel.answer("PREFERRED WRITTEN LANGUAGE", AnswerOption("", "SPANISH"))
        // The first answer changes; the language answer stays queued.
        viewModel.answer("SEX ASSIGNED AT BIRTH", AnswerOption("", "MALE"))
        // Only one sex answer is expected, so the change replaced FEMALE instead of adding a
        // second answer.
        viewModel.onEvent(BackgroundInfoEvent.SubmitUserSelections)

        awaitOnMainLooper { "P1 SEX ASSIGNED AT BIRTH=MALE" in keptAnswers() }
        assertEquals(
            setOf("P1 RACE=ASIAN", "P1 SEX ASSIGNED AT BIRTH=MALE", "P1 PREFERRED WRITTEN LANGUAGE=SPANISH"),
            keptAnswers(),
        )
        // The form loads again showing all three kept answers.
        awaitOnMainLooper {
            (viewModel.state.value as? BackgroundInfoUiState.Loaded)?.usersWithSelections?.get("P1")?.size == 3
        }
    }

    @Test
    fun aFailedLoadShowsTheErrorAndTryingAgainLoadsTheForm() {
        // background-info stays stored after the removal, so viewModel() won't reseed, and the
        // load fails on the missing demographics.
        seed()
        backend.store.restBodies.remove("/demographics")
        val viewModel = viewModel()
        awaitOnMainLooper { viewModel.state.value == BackgroundInfoUiState.Error }

        // This time P1 comes with no dependents.
        backend.store.restBodies["/demographics"] = """{"demographics":{"firstName":"Jane","lastName":"Doe","pin":"P1","dateOfBirth":"1980-04-02"}}"""
        // The retry runs on the same view model that reached Error.
        viewModel.onEvent(BackgroundInfoEvent.LoadBackgroundInfo)
        awaitOnMainLooper { viewModel.state.value is BackgroundInfoUiState.Loaded }
        val loaded = viewModel.state.value as BackgroundInfoUiState.Loaded
        // M-1 comes from the background-info body, which stayed stored through the failure.
        assertEquals("M-1", loaded.memberId)
        // A member alone can't pick another member.
        assertEquals(false, loaded.isDropDownEnabled)
    }
}
