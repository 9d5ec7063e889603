/*
 * Four strings describing one container item, each defaulting to "".
 */
package life.league.home.main.usecases

data class ContainerItemAnalyticsData(
  val mainText: String = "",
  val subText: String = "",
  val type: String = "",
  val linkUrl: String = ""
)
