/*
 * Checks, under Robolectric, how answers come about at two levels. One test converts each
 * answer-option kind to its plain value. The other composes a single string input item in a real
 * activity and drives its text field through the semantics SetText action. It then watches the
 * component the item passes to its change callback. The type helper waits until a field with
 * SetText exists before acting, and field lays the Compose root out before searching, so the node
 * tree it walks matches the latest composition.
 */
package life.league.fhirquestionnairegenesis

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import life.league.fhirquestionnaire.model.AnswerOptionValueBoolean
import life.league.fhirquestionnaire.model.AnswerOptionValueInteger
import life.league.fhirquestionnaire.model.AnswerOptionValueString
import life.league.fhirquestionnaire.model.ItemType
import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.ValueBoolean
import life.league.fhirquestionnaire.model.ValueInteger
import life.league.fhirquestionnaire.model.ValueString
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse.QuestionnaireResponseItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent
import life.league.fhirquestionnaire.model.toValue
import life.league.fhirquestionnaire.validation.Valid
import life.league.fhirquestionnairegenesis.ui.compose.QuestionnaireInputItem
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.awaitOnMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** How the questionnaire's items turn what the member enters or picks into answers. */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireItemAnswersTest {

    @Test
    fun anAnswerOptionBecomesTheValueOfItsKind() {
        // toValue is read as a property, and each option kind gives the value type of the same
        // kind with its content unchanged.
        assertEquals(ValueBoolean(true), AnswerOptionValueBoolean(true).toValue)
        // The negative integer shows the sign is carried through the conversion.
        assertEquals(ValueInteger(-5), AnswerOptionValueInteger(-5).toValue)
        assertEquals(ValueString("Often"), AnswerOptionValueString("Often").toValue)
        // An option value is never equal to the answer value it becomes.
        assertNotEquals(ValueInteger(-5) as Any, AnswerOptionValueInteger(-5) as Any)
    }

    @Test
    fun typedTextIsTheAnswerAndClearingItLeavesNone() {
        // Every optional part is left empty or null, which leaves a plain string question with no
        // options, initial values, children, conditions or length limit.
        val item = QuestionnaireItemComponent(
            linkID = "weight", definition = null, code = emptyList(), prefix = null, text = "Weight",
            type = ItemType.STRING, enableWhen = null, enableBehavior = null, maxLength = null,
            answerValueSet = null, answerOption = emptyList(), initial = emptyList(), item = emptyList(),
            extension = null
        )
        // The response starts with the item's own link id and no answer, and is handed to the item
        // as its current state.
        val response = QuestionnaireResponseItemComponent("weight")
        // Holds the latest component the item reports through its change callback; it stays null
        // until the first report.
        var reported: QuestionnaireResponseItemComponent? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            GenesisTheme {
                // Valid is passed as the validation result, so no failing check is involved in the
                // input path.
                QuestionnaireInputItem(item, response, { reported = it }, Valid)
            }
        }

        // The typed text comes back as one ValueString answer holding 72 as text, not converted to
        // a number.
        type(activity, "72")
        // The report arrives only after the main looper processes the SetText action, so the test
        // waits instead of reading reported at once.
        awaitOnMainLooper { reported?.answer?.isNotEmpty() == true }
        assertEquals(listOf(QuestionnaireResponseItemAnswerComponent(ValueString("72"))), reported!!.answer)

        // Setting empty text stands for the member clearing the field.
        type(activity, "")
        awaitOnMainLooper { reported?.answer?.isEmpty() == true }
        // This reads the response first handed to the item, while the wait above read the reported
        // one.
        assertEquals(emptyList<QuestionnaireResponseItemAnswerComponent>(), response.answer)
    }

    /**
     * Waits for the field to exist, because composition runs after setContent returns. It then
     * invokes SetText directly, as keyboard input would.
     */
    private fun type(activity: ComponentActivity, text: String) {
        awaitOnMainLooper { field(activity) != null }
        // The non-null assertions fail the test if the found node carries no SetText action.
        field(activity)!!.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    /**
     * Depth-first search of the unmerged semantics tree for the first node that accepts SetText,
     * or null if none does yet.
     */
    private fun field(activity: ComponentActivity): SemanticsNode? {
        // setContent places a ComposeView as the content frame's first child, and that view's
        // first child is the root that exposes semantics.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val root = content.getChildAt(0) as ViewRootForTest
        root.measureAndLayoutForTest()
        fun find(node: SemanticsNode): SemanticsNode? =
            if (SemanticsActions.SetText in node.config) node else node.children.firstNotNullOfOrNull(::find)
        // The unmerged tree is searched so the text field's own node is found even when a parent
        // would merge it.
        return find(root.semanticsOwner.unmergedRootSemanticsNode)
    }
}
