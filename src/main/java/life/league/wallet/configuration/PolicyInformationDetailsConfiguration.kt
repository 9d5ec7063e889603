/*
 * Chooses whether policy details show as a card or as content actions, defaulting to content
 * actions.
 */
package life.league.wallet.configuration

data class PolicyInformationDetailsConfiguration(
    val displayType: DisplayType = DisplayType.ContentAction,
) {
    sealed class DisplayType {
        data object Card : DisplayType()
        data object ContentAction : DisplayType()
    }
}
