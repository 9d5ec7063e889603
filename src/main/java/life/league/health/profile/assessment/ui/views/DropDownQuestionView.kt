/*
 * Renders a single-choice question as a titled drop-down inside the shared question container.
 * Option texts become the drop-down items in list order, so an item index addresses the same entry
 * in optionsList. The picked index lives in remembered local state and is also passed upward as
 * the full option model through onSelectionChange.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.compose.component.input.GenesisDropDown
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun DropDownQuestionView(
    modifier: Modifier = Modifier,
    questionModel: DropDownQuestionDataModel,
    selectedIndex: Int = 0,
    onSelectionChange: (DropDownOptionDataModel) -> Unit
) {
    // Seeded from selectedIndex only on first composition; since remember has no key, a later
    // different selectedIndex does not replace the index held here.
    var selection by remember {
        mutableStateOf(selectedIndex)
    }
    QuestionContainerView(
        questionModel.questionContainerDataModel,
        modifier
    ) {
        Text(
            text = questionModel.answerTitle,
            textAlign = TextAlign.Start,
            style = GenesisTheme.typography.label
        )
        HalfVerticalSpacer()

        // Because items keep optionsList order, the index GenesisDropDown returns addresses the
        // matching option: picking "Female" in the preview gives 1, so optionsList[1] with id "1"
        // is reported.
        GenesisDropDown(
            items = questionModel.optionsList.map { it.text },
            selectedIndex = selection,
            onItemClick = remember(onSelectionChange, questionModel) {
                {
                    // The click lambda is rebuilt only when onSelectionChange or questionModel
                    // changes, so it always indexes the current options; local state is set before
                    // the caller is notified.
                    selection = it
                    onSelectionChange(questionModel.optionsList[it])
                }
            }
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(
    showBackground = true,
    widthDp = 320,
    heightDp = 640,
    name = "AssessmentDropDown"
)
private fun DropDownQuestionViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Each theme from the preview parameter gets its own render on that theme's primary
    // background.
    GenesisTheme(theme) {
        Surface(color = GenesisTheme.colors.backgroundPrimary) {
            DropDownQuestionView(
                questionModel = DropDownQuestionDataModel(
                    questionContainerDataModel = QuestionContainerDataModel(
                        headerText = "A Title",
                        descriptionText = "Gender on Health Records",
                        captionText = "3/8"
                    ),
                    answerTitle = "What is your gender?",
                    optionsList = listOf(
                        DropDownOptionDataModel(
                            id = "0",
                            text = "Male"
                        ),
                        DropDownOptionDataModel(
                            id = "1",
                            text = "Female"
                        )

                    ),
                    units = null
                ),
                onSelectionChange = {}
            )
        }
    }
}
