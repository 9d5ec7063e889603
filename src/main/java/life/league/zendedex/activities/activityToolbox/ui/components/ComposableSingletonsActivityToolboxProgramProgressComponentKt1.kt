/*
 * Supplies four do-nothing two-string callbacks, one per program progress card. A goes to the
 * fourth card, the end-date-only one, and B, C and D go to the first three.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

// No-op callbacks for the program progress previews.
internal object ComposableSingletonsActivityToolboxProgramProgressComponentKt1 {
    val ProgramProgressPairAWrapper: (String, String) -> Unit = { _, _ -> }

    val ProgramProgressPairBWrapper: (String, String) -> Unit = { _, _ -> }

    val ProgramProgressPairCWrapper: (String, String) -> Unit = { _, _ -> }

    val ProgramProgressPairDWrapper: (String, String) -> Unit = { _, _ -> }
}
