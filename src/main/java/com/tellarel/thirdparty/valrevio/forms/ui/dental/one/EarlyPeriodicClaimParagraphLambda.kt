/*
 * Renders one extra-small paragraph of resource text, shifted 8dp left, when the object is called
 * like a function inside a composition.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.one

import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tellarel.thirdparty.capability.highmark.forms.R
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle

internal object EarlyPeriodicClaimParagraphLambda {

    @Composable
    operator fun invoke() {
        GenesisParagraphText(
            text = stringResource(
                R.string.forms_library_if_the_claim_is_through_the_early_and_periodic_
            ),
            modifier = Modifier.absoluteOffset(-8.dp, 0.dp),
            style = GenesisParagraphTextStyle.X_SMALL
        )
    }
}
