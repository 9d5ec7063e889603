/*
 * Holds the number of upcoming appointments as one immutable count.
 */
package life.league.carehome.presentation.carehome

public data class UpcomingAppointmentsState(
  public val count: Int,
)
