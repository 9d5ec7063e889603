/*
 * Composable function object that draws a full-width right-arrow icon with 6 dp padding. The icon
 * has no content description and carries a fixed test tag. Its tint depends on the view model's
 * uiState, which OnNextClick advances.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

private class ArrowRightIcon(
    private val viewModel: MedicationFormViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        GenesisIcon(
            icon = GenesisTheme.icons.`interface`.arrowRight,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
                .padding(
                    all = 6.dp
                ).semantics {
                    // Exposes the test tag as a resource id, so UI automation tools outside
                    // Compose tests can find the icon.
                    testTagsAsResourceId = true
                }.testTag(ArrowRightIcon.TEST_TAG),
            tint = if (viewModel.uiState < 2) {
                GenesisTheme.colors.interactive.actionDisable
            } else {
                GenesisTheme.colors.interactive.actionPrimary
            }
        )
    }

    companion object {
        /**
         * Private, so it is only reachable inside this class, as used by the testTag modifier
         * above.
         */
        private const val TEST_TAG = "medication-arrow-right"
    }
}
