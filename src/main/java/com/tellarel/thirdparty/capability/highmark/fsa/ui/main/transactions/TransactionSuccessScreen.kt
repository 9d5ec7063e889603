/*
 * Displays a list of recent transactions from a shared TransactionsViewModel beneath a top bar and
 * a summary paragraph, with a full-width button pinned to the bottom. TransactionsSuccessScreen
 * stacks two columns in one Box: the header column, which ends with TransactionItems, and a
 * bottom-aligned button column drawn over it. TransactionItems reads recentTransactions from the
 * same view model and draws one divided row per entry. The button click passes the view model's
 * transactionsSSOLink to onDeepLinkClicked, then sets showAttentionDialog to true, then records an
 * analytics event with the button label. Both composables carry RequiresApi(O), so callers must be
 * on API 26 or higher.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.ui.main.transactions

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import app.datetime.backgroundPrimaryColor

import themetext.primaryTextColor

import com.tellarel.thirdparty.capability.highmark.fsa.R
import com.tellarel.thirdparty.capability.highmark.fsa.utils.FSAColors
import com.tellarel.thirdparty.capability.highmark.fsa.utils.Utils

import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun TransactionItems(transactionsViewModel: TransactionsViewModel) {
    val recentTransactions = transactionsViewModel.recentTransactions
    // The 100.dp bottom padding leaves room so the last rows can scroll above the button that
    // TransactionsSuccessScreen aligns to the bottom of the same Box.
    LazyColumn(
        modifier = Modifier
            .padding(bottom = 100.dp)
    ) {
        // Items are addressed by position with no key, so Compose identifies each row by its
        // index. An empty list creates no items, so first() below is never reached on an empty
        // list.
        items(recentTransactions.size) { index ->
            val transactionItem = recentTransactions[index]
            // A divider goes above the first row only, so every row ends up between two dividers.
            // The check uses equality, not the index, so any later item equal to the first also
            // gets this top divider.
            if( transactionItem == recentTransactions.first()) GenesisDivider()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = GenesisTheme.spacing.oneAndHalf,
                        bottom = GenesisTheme.spacing.oneAndHalf,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = GenesisTheme.spacing.one,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The date goes through toString() before formatting, so a null date or null
                    // item is passed to Utils.convertDateFormat as the text "null".
                    GenesisParagraphText(
                        Utils.convertDateFormat(transactionItem?.date.toString()),
                        style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                        textStyle = TextStyle(color = GenesisTheme.primaryTextColor)
                    )
                    // The weighted spacer takes all leftover width, which pushes the status badge
                    // to the right end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // Branches are tried in order and each compares case-insensitively, so
                    // "APPROVED" or "paid" both get the approved/paid colour. A null status
                    // matches nothing and gets the unknown colour, while its label renders as
                    // "null".
                    ValrevioStatusBadge(
                        color = when {
                            transactionItem?.status.equals(
                                "Action Required",
                                ignoreCase = true
                            ) -> Color(FSAColors.ColorValues.statusActionRequiredColorValue)

                            transactionItem?.status.equals(
                                "Approved",
                                ignoreCase = true
                            ) || transactionItem?.status.equals("Paid", ignoreCase = true) -> Color(FSAColors.ColorValues.statusApprovedPaidColorValue)

                            transactionItem?.status.equals(
                                "denied",
                                ignoreCase = true
                            ) -> Color(FSAColors.ColorValues.statusDeniedColorValue)

                            transactionItem?.status.equals(
                                "Pending",
                                ignoreCase = true
                            ) || transactionItem?.status.equals("No Action", ignoreCase = true) -> Color(FSAColors.ColorValues.statusPendingNoActionColorValue)

                            else -> Color(FSAColors.ColorValues.statusUnknownColorValue)
                        },
                        label = transactionItem?.status.toString()
                    )
                }
                // Description and amount split the row width in a 0.75 to 0.25 ratio, so a long
                // description wraps within its three quarters.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    GenesisParagraphText(
                        transactionItem?.description.toString(),
                        modifier = Modifier.weight(0.75f),
                        style = GenesisParagraphTextStyle.BASE_SUBTLE,
                        textStyle = TextStyle(color = GenesisTheme.primaryTextColor)
                    )
                    // The amount is shown as "$" plus its toString(), so any rounding or grouping
                    // comes from the value's own type, and a null item shows "$null". The text is
                    // right-aligned in its quarter.
                    GenesisParagraphText(
                        "$" + transactionItem?.amount.toString(),
                        modifier = Modifier
                            .weight(0.25f),
                        style = GenesisParagraphTextStyle.BASE_SUBTLE,
                        textStyle = TextStyle(
                            color = GenesisTheme.primaryTextColor,
                            textAlign = TextAlign.End
                        )
                    )
                }
            }
            // Draws the divider under every row, including the last.
            GenesisDivider()
        }
    }
}
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun TransactionsSuccessScreen(
    transactionsViewModel: TransactionsViewModel,
    onBackNavigation: () -> Unit,
    onDeepLinkClicked: (link:String) -> Unit
){
    // Children of the Box overlap: the header column fills from the top and the button column is
    // later aligned to BottomEnd, so the button is drawn on top of the list.
    Box(
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 0.dp)
            .fillMaxSize()
            .background(color = GenesisTheme.backgroundPrimaryColor)
    ) {
        // The back callback is passed straight through; this screen adds no back handling of its
        // own.
        TopAppBar(
            onBackNavigation = onBackNavigation
        )
        Column(
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.twoAndHalf,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = 0.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Builds the summary text and appends the action text after a space in weight 700. For
            // example, summary "A" and action "B" render as "A B" with only " B" bold. No link
            // annotation or click handler is attached; the button below is the tap target.
            val annotatedLink = run {
                val transactionsSummary =
                    stringResource(R.string.fsa_library_this_shows_your_most_recent_transactions)
                val action =
                    stringResource(R.string.fsa_library_view_all_your_transactions_)
                buildAnnotatedString {
                    append(transactionsSummary)
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.W700
                        )
                    ) {
                        append(" ")
                        append(action)
                    }
                }
            }
            GenesisParagraphText(
                text = annotatedLink,
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = GenesisTheme.spacing.oneAndHalf,
                    end = 0.dp,
                    bottom = GenesisTheme.spacing.oneAndHalf
                ),
                style = GenesisParagraphTextStyle.SMALL
            )
            // The list sits last in the header column and takes the remaining height under the
            // summary.
            TransactionItems(transactionsViewModel)
        }
        Column(
            modifier = Modifier.align(Alignment.BottomEnd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The label is held in one value so the button text and the analytics event use the
            // same string.
            val viewAllLabel = stringResource(R.string.fsa_library_view_all_your_transactions)
            // The click runs three steps in fixed order: open the SSO link, raise the attention
            // dialog flag, record analytics. The dialog state lives in the view model, not in this
            // composable.
            GenesisButton(
                viewAllLabel,
                style = GenesisButtonStyle.PRIMARY,
                indicator = GenesisButtonIndicator.EXTERNAL_LINK,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.oneAndHalf,
                        top = GenesisTheme.spacing.threeQuarters,
                        end = GenesisTheme.spacing.oneAndHalf,
                        bottom = GenesisTheme.spacing.two
                    ),
                onClick = {
                    // Handle the transaction view all cta on click
                    onDeepLinkClicked(transactionsViewModel.transactionsSSOLink)
                    // Show the attention dialog
                    transactionsViewModel.showAttentionDialog.value = true
                    // Record the analytics event for the button click
                    transactionsViewModel.recordAnalyticsEventForButtonClick(
                        viewAllLabel
                    )
                }
            )
        }
    }
}
