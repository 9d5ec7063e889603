/*
 * Holds the login status and name shown on a page; isNextAction defaults to true and can be
 * changed.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.sectiondivider

data class SectionDividerPageState(
    val isLoggedInUser: Boolean,
    val firstName: String,
    val lastName: String,
    var isNextAction: Boolean = true,
)
