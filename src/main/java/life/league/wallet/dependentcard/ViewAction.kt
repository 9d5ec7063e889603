/*
 * Lists the actions a view can request, currently only going back.
 */
package life.league.wallet.dependentcard

sealed class ViewAction {
  object GoBack : ViewAction()
}
