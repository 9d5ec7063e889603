/*
 * Holds the person details for the divider page. The component reads only firstName, and
 * isNextAction defaults to true.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.sectiondivider

data class SectionDividerPageState(val isSubscriber: Boolean,
                                   val firstName: String,
                                   val lastName: String,
                                   var isNextAction: Boolean = true)
