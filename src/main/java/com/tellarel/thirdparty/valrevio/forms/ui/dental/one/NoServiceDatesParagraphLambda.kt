/*
 * Renders one extra-small paragraph of resource text, nudged 8dp left, each time the object is
 * invoked like a function from composable code.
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

/**
 * The object holds no state, so each call reads the string from the current resources and follows
 * locale or configuration changes.
 */
internal object NoServiceDatesParagraphLambda {

    @Composable
    operator fun invoke() {
        GenesisParagraphText(
            text = stringResource(
                R.string.forms_library_if_there_are_no_dates_of_service_on_receipts_mark_this_box
            ),
            modifier = Modifier.absoluteOffset(-8.dp, 0.dp),
            style = GenesisParagraphTextStyle.X_SMALL
        )
    }
}
