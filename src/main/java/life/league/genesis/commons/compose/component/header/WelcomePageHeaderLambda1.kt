/*
 * Holds a composable sample of WelcomePageHeader with placeholder points, chat and button text.
 * The points container uses the theme's default input background.
 */
package life.league.genesis.commons.compose.component.header

import androidx.compose.runtime.Composable

import life.league.genesis.core.theme.GenesisTheme

/**
 * Both click handlers are empty lambdas, so tapping either button does nothing in this sample.
 */
internal val welcomePageHeaderLambda1: @Composable () -> Unit = {
    WelcomePageHeader(
        userInitial = "",
        pointsText = "10,000 points",
        pointsContainerColor = GenesisTheme.colors.input.backgroundDefault,
        chatBubbleTitle = "Sam, how can we help?",
        chatInputBarSubtitle = "Health advice and support to help meet your needs.",
        leadingButtonText = "Get Care",
        trailingButtonText = "",
        onClickButton = {},
        onClickChatButton = {},
    )
}
