/*
 * Holds a category id, name and card list, each defaulting to empty.
 */
package life.league.wallet.model

data class WalletCategory(
  val id: String = "",
  val name: String = "",
  val items: List<WalletCard> = emptyList()
)
