/*
 * Shows DataTypeProgramsView with a single sample program that has progress 0 and five modules.
 * The list therefore holds exactly one entry at zero progress.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.runtime.Composable
import life.league.dashboard.domain.model.Program

object DataTypeProgramsViewLambda2 {
  @Composable
  public fun invoke() {
    DataTypeProgramsView(
      cardTitle = "Title",
      programs = listOf(
          Program(id = "1",
          programName = "Program Name",
          programDescription = "Description",
          programProgress = 0,
          modulesCount = 5,
          imageUrl = "someimageurl",)
      ),
    )
  }
}
