/*
 * Supplies two composable lambdas that serve as preview bodies for the claim card. Each stacks
 * several ClaimCardMasonryComponent calls in a Column that is padded and spaced by the theme's
 * half spacing and aligned to the start. The first lambda steps cardStatus through the strings
 * "neutral", "success", "error", "warning" and "info", then adds one card without a status. The
 * second lambda begins with only the three arguments every card passes and adds optional ones card
 * by card. Each onCardClicked is an empty lambda, so tapping any preview card does nothing.
 */
package life.league.claims.presentation.masonry.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

// One card per claim status, with every optional field filled in.
internal val ClaimCardMasonryStatusesPreviewContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.half),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
        horizontalAlignment = Alignment.Start,
    ) {
        // The "neutral" card puts the text "Pending" in price instead of an amount, which works
        // because price takes any string.
        ClaimCardMasonryComponent(
            title = "Pam Beesly, MD",
            price = "Pending",
            onCardClicked = {},
            serviceDate = "Mar 20, 2023",
            cardStatus = "neutral",
            statusMessage = "Processing",
            memberName = "For: Michael Scott",
            caseId = "Medical Claim: #1234",
            cardActionText = "Your Cost:",
        )
        // The "success" card's serviceDate is much longer than the others, so this card shows how
        // long date text lays out.
        ClaimCardMasonryComponent(
            title = "Pam Beesly, MD",
            price = "$175.00",
            onCardClicked = {},
            serviceDate = "Tuesday November 3rd, 2024",
            cardStatus = "success",
            statusMessage = "We'll Pay Our Part",
            memberName = "For: Michael Scott",
            caseId = "Medical Claim: #5678",
            cardActionText = "Your Cost:",
        )
        // The "error" status is paired with the message "Not Covered".
        ClaimCardMasonryComponent(
            title = "Pam Beesly, MD",
            price = "$175.00",
            onCardClicked = {},
            serviceDate = "Feb 1, 2024",
            cardStatus = "error",
            statusMessage = "Not Covered",
            memberName = "For: Michael Scott",
            caseId = "Medical Claim: #5678",
            cardActionText = "Your Cost:",
        )
        // The "warning" status is paired with the message "Partially Covered".
        ClaimCardMasonryComponent(
            title = "Pam Beesly, MD",
            price = "$175.00",
            onCardClicked = {},
            serviceDate = "Feb 2, 2023",
            cardStatus = "warning",
            statusMessage = "Partially Covered",
            memberName = "For: Michael Scott",
            caseId = "Medical Claim: #5678",
            cardActionText = "Your Cost:",
        )
        // The "info" status is paired with the message "Adjusted".
        ClaimCardMasonryComponent(
            title = "Pam Beesly, MD",
            price = "$175.00",
            onCardClicked = {},
            serviceDate = "Feb 2, 2024",
            cardStatus = "info",
            statusMessage = "Adjusted",
            memberName = "For: Michael Scott",
            caseId = "Medical Claim: #5678",
            cardActionText = "Your Cost:",
        )
        // Leaves out both cardStatus and statusMessage, so this card shows what the component
        // draws when neither is given.
        ClaimCardMasonryComponent(
            title = "Pam Beesly, MD",
            price = "$175.00",
            onCardClicked = {},
            serviceDate = "Apr 2, 2012",
            memberName = "For: Michael Scott",
            caseId = "Medical Claim: #5678",
            cardActionText = "Your Cost:",
        )
    }
}

// Cards that set only one optional field each.
internal val ClaimCardMasonryOptionalFieldsPreviewContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.half),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
        horizontalAlignment = Alignment.Start,
    ) {
        // Baseline card with only title, price and the click handler, which the following cards
        // are compared against.
        ClaimCardMasonryComponent(
            title = "Pam Beesly, MD",
            price = "$175.00",
            onCardClicked = {},
        )
        // Adds only serviceDate to the baseline.
        ClaimCardMasonryComponent(
            title = "Pam Beesly, MD",
            price = "$175.00",
            onCardClicked = {},
            serviceDate = "Apr 2, 2012",
        )
        // Sets statusMessage without a cardStatus, so the message appears with whatever status
        // styling the component uses by default.
        ClaimCardMasonryComponent(
            title = "Pam Beesly, MD",
            price = "$175.00",
            onCardClicked = {},
            statusMessage = "Approved",
        )
        // Adds only memberName to the baseline.
        ClaimCardMasonryComponent(
            title = "Pam Beesly, MD",
            price = "$175.00",
            onCardClicked = {},
            memberName = "For: Michael Scott",
        )
        // Sets caseId and cardActionText together, so this card has two optional fields rather
        // than one.
        ClaimCardMasonryComponent(
            title = "Pam Beesly, MD",
            price = "$175.00",
            onCardClicked = {},
            caseId = "Medical Claim: #5678",
            cardActionText = "Your Cost:",
        )
    }
}
