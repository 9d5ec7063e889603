/*
 * Pairs the title text of a detail row with its value text; the class has no JSON annotations, so
 * no adapter is generated for it.
 */
package life.league.wallet.model

data class DependentDetailsRowData(
  val rowInfoTitle: String,
  val rowDataValue: String
)
