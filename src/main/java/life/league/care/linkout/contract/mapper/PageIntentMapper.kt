/*
 * Turns each page intent into the web URL intent for its linked-out page; CONSULT and
 * CONSULT_CANCEL map to joining and cancelling an appointment, and the rest keep their names.
 */
package life.league.care.linkout.contract.mapper

import life.league.care.linkout.contract.PageIntent
import life.league.care.linkout.contract.WebUrlIntent

/**
 * The when has no else branch, so a new PageIntent value will not compile until it gets a case
 * here.
 */
fun PageIntent.toWebUrlIntent(): WebUrlIntent {
    return when (this) {
        PageIntent.CONSULT -> WebUrlIntent.JOIN_APPOINTMENT
        PageIntent.SUPPORT -> WebUrlIntent.SUPPORT
        PageIntent.NOTES -> WebUrlIntent.NOTES
        PageIntent.UPLOADS -> WebUrlIntent.UPLOADS
        PageIntent.PRESCRIPTIONS -> WebUrlIntent.PRESCRIPTIONS
        PageIntent.REQUISITIONS -> WebUrlIntent.REQUISITIONS
        PageIntent.CONSULT_CANCEL -> WebUrlIntent.CANCEL_APPOINTMENT
    }
}
