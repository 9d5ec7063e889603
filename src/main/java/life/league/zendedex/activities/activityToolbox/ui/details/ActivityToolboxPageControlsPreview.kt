/*
 * Stacks seven ActivityToolboxPageControls variants in a top-start Column, separated by
 * OneVerticalSpacer. The rows cover the first, middle and last of three pages, a single-page set,
 * blank versus long done text, and animations turned off. Each call passes remembered no-op onSkip
 * and onNext lambdas, so only the other arguments differ between rows.
 */
package life.league.zendedex.activities.activityToolbox.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import life.league.genesis.core.OneVerticalSpacer

@Composable
private fun ActivityToolboxPageControlsPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // First of three pages, with an empty doneTextId.
        ActivityToolboxPageControls(
            page = 0,
            totalPages = 3,
            pageNumberText = "1 of 3",
            doneTextId = "",
            onSkip = remember { {} },
            onNext = remember { {} },
            contentDescription = "button description",
        )
        OneVerticalSpacer()
        // Middle page with done text; it matches the next row except that the next row sets
        // showAnimations to false, so the two can be compared side by side.
        ActivityToolboxPageControls(
            page = 1,
            totalPages = 3,
            pageNumberText = "2 of 3",
            doneTextId = "GOT IT!",
            onSkip = remember { {} },
            onNext = remember { {} },
            contentDescription = "button description",
        )
        OneVerticalSpacer()
        // This is the only row that passes showAnimations, set to false; every other row keeps the
        // default.
        ActivityToolboxPageControls(
            page = 1,
            totalPages = 3,
            pageNumberText = "2 of 3",
            doneTextId = "GOT IT!",
            onSkip = remember { {} },
            onNext = remember { {} },
            contentDescription = "button description",
            showAnimations = false,
        )
        OneVerticalSpacer()
        ActivityToolboxPageControls(
            page = 2,
            totalPages = 3,
            pageNumberText = "3 of 3",
            doneTextId = "GOT IT!",
            onSkip = remember { {} },
            onNext = remember { {} },
            contentDescription = "button description",
        )
        OneVerticalSpacer()
        // Last page with an empty doneTextId and a checkmark-icon description, in contrast to the
        // row above, which uses GOT IT!.
        ActivityToolboxPageControls(
            page = 2,
            totalPages = 3,
            pageNumberText = "3 of 3",
            doneTextId = "",
            onSkip = remember { {} },
            onNext = remember { {} },
            contentDescription = "a checkmark icon",
        )
        OneVerticalSpacer()
        // Pairs a long doneTextId with the last page.
        ActivityToolboxPageControls(
            page = 2,
            totalPages = 3,
            pageNumberText = "3 of 3",
            doneTextId = "Very Long Text",
            onSkip = remember { {} },
            onNext = remember { {} },
            contentDescription = "button description",
        )
        OneVerticalSpacer()
        // With totalPages at 1, page 0 is both the first and the last page.
        ActivityToolboxPageControls(
            page = 0,
            totalPages = 1,
            pageNumberText = "1 of 1",
            doneTextId = "Very Long Text",
            onSkip = remember { {} },
            onNext = remember { {} },
            contentDescription = "button description",
        )
    }
}
