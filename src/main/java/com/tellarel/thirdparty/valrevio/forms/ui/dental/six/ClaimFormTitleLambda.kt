/*
 * Holds one composable that draws the dental claim form's title as a large heading, stretched
 * across the full width and centered. Its modifier chain uses the semantics block from
 * TestTagSemanticsLambda together with a fixed test tag.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.six

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.tellarel.thirdparty.capability.highmark.forms.R
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle

internal object ClaimFormTitleLambda {
  /**
   * The semantics block sets testTagsAsResourceId, so the test tag added after it can be found as
   * a resource id by tools outside Compose. mergeDescendants false means this node does not merge
   * its children's semantics into itself.
   */
  val `lambda-1`: @Composable () -> Unit = {GenesisHeadingText(
        text =
        stringResource(
                R.string.forms_library_member_dental_claim_form_n
              )
            ,
        style = GenesisHeadingTextStyle.LARGE,
        modifier =
        Modifier
              .fillMaxWidth()
              .semantics(
                mergeDescendants = false,
                properties = TestTagSemanticsLambda.`lambda-1`
              )
              .testTag("dental-top-bar-member-claim-forn")
            ,
        textStyle = TextStyle(
              letterSpacing = 0.25.sp,
              textAlign = TextAlign.Center
            )
      ) }
}
