/*
 * Semantics block that turns on testTagsAsResourceId, so test tags in this subtree are exposed as
 * resource ids to UI automation. One shared instance is created.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.socialsecuritydisability

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class TestTagSemantics private constructor() : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        val instance = TestTagSemantics()
    }
}
