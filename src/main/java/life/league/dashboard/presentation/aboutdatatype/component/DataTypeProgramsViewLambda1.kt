/*
 * Shows DataTypeProgramsView under one card title with two fixed sample programs.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.runtime.Composable
import life.league.dashboard.domain.model.Program

object DataTypeProgramsViewLambda1 {
  @Composable
  public fun invoke() {
    // The two entries differ in progress (100 against 20) and in module count (3 against 5). This
    // puts contrasting values side by side in one list.
    DataTypeProgramsView(
      cardTitle = "Title",
      programs = listOf(
          Program(id = "1",
          programName = "Program Name",
          programDescription = "Description",
          programProgress = 100,
          modulesCount = 3,
          imageUrl = "someimageurl",),
          Program(id = "2",
          programName = "Program Name 2",
          programDescription = "Description 2",
          programProgress = 20,
          modulesCount = 5,
          imageUrl = "someimageurl",)
      ),
    )
  }
}
