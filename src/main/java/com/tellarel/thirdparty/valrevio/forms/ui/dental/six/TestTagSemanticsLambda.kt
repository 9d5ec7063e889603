/*
 * Supplies the semantics block that ClaimFormTitleLambda passes to its semantics modifier.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.six

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal object TestTagSemanticsLambda {
  /**
   * With this flag set, test tags in the subtree are exposed as view resource ids.
   */
  val `lambda-1`: SemanticsPropertyReceiver.() -> Unit = {
        testTagsAsResourceId = true
      }
}
