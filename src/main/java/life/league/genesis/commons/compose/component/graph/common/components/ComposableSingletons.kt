/*
 * Holds two composable lambdas as fields of a single object, so each lambda is created once and
 * the same instance is reused wherever it is invoked. Both lambdas lay out a padded, top-start
 * Column. Each Column holds two GenesisAverageView calls separated by OneVerticalSpacer, and every
 * value passed in is a literal. lambda1 shows lists with one entry each under an eyebrow, while
 * lambda2 shows two titled entries with icons per list and passes no eyebrow.
 */
package life.league.genesis.commons.compose.component.graph.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverage
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverageList
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * The object is internal, so these lambdas are visible only within this module. They take no
 * parameters, and theme values are read when a lambda body runs, not when the object is
 * initialized.
 */
internal object ComposableSingletons {
    /**
     * The first list holds one GenesisAverage with a single measurement. The second holds one
     * GenesisAverage with two measurements, and both views use the eyebrow text Average.
     */
    val lambda1: @Composable () -> Unit = @Composable {
        // Padding comes from GenesisTheme.spacing.oneAndHalf. Top arrangement adds no gaps of its
        // own, so the spacer below is the only separation between the two views.
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
          // No icon or title is given here, so GenesisAverage falls back to its defaults for those
          // and only the measurements list is set.
          GenesisAverageView(
              genesisAverageList = GenesisAverageList(
                  listOf(
                      GenesisAverage(
                          measurements = listOf(GenesisMeasurement("2000", "Steps"))
                      )
                  )
              ),
              eyebrow = "Average"
          )

            // Removing this spacer would place the two views directly against each other, because
            // the Column arranges its children with Arrangement.Top and adds no spacing.
            OneVerticalSpacer()

          // Two measurements sit in one average to form a compound reading, value 5 with unit feet
          // followed by value 4 with unit inch.
          GenesisAverageView(
              genesisAverageList = GenesisAverageList(
                  listOf(
                      GenesisAverage(
                          measurements = listOf(
                              GenesisMeasurement(
                                  value = "5",
                                  unit = "feet"
                              ),
                              GenesisMeasurement(
                                  value = "4",
                                  unit = "inch"
                              )
                          )
                      )
                  )
              ),
              eyebrow = "Average"
          )
        }
    }

    /**
     * Each GenesisAverageList here holds two GenesisAverage items, each with an icon and a title.
     * No eyebrow argument is passed, so GenesisAverageView uses its default for it.
     */
    val lambda2: @Composable () -> Unit = @Composable {
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Values are plain strings such as 110-118, so a measurement value is not limited to a
            // single number.
            GenesisAverageView(
                genesisAverageList = GenesisAverageList(
                    listOf(
                        GenesisAverage(
                            icon = GenesisTheme.icons.descriptive.heartFilled,
                            title = "Systolic",
                            measurements = listOf(GenesisMeasurement("110-118", "mmHg"))
                        ),

                        GenesisAverage(
                            icon = GenesisTheme.icons.descriptive.pillFilled,
                            title = "Diastolic",
                            measurements = listOf(GenesisMeasurement("50-79", "mmHg"))
                        )
                    )
                )
            )

            OneVerticalSpacer()

            // Both entries carry two measurements each: Deep Sleep is 2 hr plus 30 min, and REM is
            // 3 hr plus 10 min. The heart and pill icons repeat from the list above.
            GenesisAverageView(
                genesisAverageList = GenesisAverageList(
                    listOf(
                        GenesisAverage(
                            icon = GenesisTheme.icons.descriptive.heartFilled,
                            title = "Deep Sleep",
                            measurements = listOf(
                                GenesisMeasurement(
                                    value = "2",
                                    unit = "hr"
                                ),
                                GenesisMeasurement(
                                    value = "30",
                                    unit = "min"
                                ),
                            )
                        ),

                        GenesisAverage(
                            icon = GenesisTheme.icons.descriptive.pillFilled,
                            title = "REM",
                            measurements = listOf(
                                GenesisMeasurement(
                                    value = "3",
                                    unit = "hr"
                                ),
                                GenesisMeasurement(
                                    value = "10",
                                    unit = "min"
                                ),
                            )
                        )
                    )
                )
            )
        }
    }
}
