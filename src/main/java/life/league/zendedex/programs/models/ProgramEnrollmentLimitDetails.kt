/*
 * Groups an enrollment-limit modal with the active-program count and the program limit.
 */
package life.league.zendedex.programs.models

data class ProgramEnrollmentLimitDetails(
  val modal: ProgramEnrollmentLimitModal,
  val numberOfActivePrograms: Int,
  val programLimit: Int
)
