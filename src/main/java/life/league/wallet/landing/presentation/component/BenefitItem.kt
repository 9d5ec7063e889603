/*
 * Shows one wallet card as a flat, clickable row with a logo, the card name, an optional vendor
 * line and a trailing chevron. BenefitItem lays out the row and passes taps back to the caller
 * along with the category id and the card. getBenefitIcon chooses how to draw the logo from the
 * card's logo type: it decodes base64 bytes, loads a URL, or falls back to a bundled drawable.
 * Both functions use remember keyed on the card, so recomposition reuses the icon lambda, the
 * click handler and the decoded bitmap.
 */
package life.league.wallet.landing.presentation.component

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.carecollections.presentation.landingpage.component.ThemeSpacingArrangement
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.wallet.R
import life.league.wallet.model.WalletCard
import modifiers.GenesisThemeModifiers

/**
 * The caller's modifier goes only to the inner GenesisCard, not to the outer Box, so size and
 * padding set by the caller apply to the card itself.
 */
@Composable
fun BenefitItem(
    categoryId: String,
    walletCard: WalletCard,
    onClick: ((String, WalletCard) -> Unit)?,
    modifier: Modifier = Modifier
) {
    // The icon content is built again only when the wallet card changes
    val benefitIcon = remember(walletCard) { getBenefitIcon(walletCard) }

    // The key list covers every value the lambda captures, so it is rebuilt whenever any of them
    // changes and never calls back with a stale card. When onClick is null, the card still takes
    // clicks, but nothing happens.
    val onClickAction: () -> Unit = remember(onClick, categoryId, walletCard) {
        { onClick?.invoke(categoryId, walletCard) }
    }

    Box(
        GenesisThemeModifiers.themeModifier(GenesisTheme, Modifier)
    ) {
        // With zero elevation and a transparent secondary colour, the card has no visible surface
        // of its own, so the row reads as a plain list item that still responds to clicks.
        GenesisCard(
            onClick = onClickAction,
            colors = GenesisCardDefaults.colors(
                secondary = Color.Transparent
            ),
            color = GenesisCardColor.Secondary,
            elevation = 0.dp,
            contentPadding = PaddingValues(GenesisTheme.spacing.half),
            modifier = modifier
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = ThemeSpacingArrangement.spacedByThemeOne(GenesisTheme, Arrangement)
            ) {
                benefitIcon()
                // Weight 1f gives the text column all the width left over after the icon and
                // chevron, which keeps the chevron at the far end.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
                    horizontalAlignment = Alignment.Start
                ) {
                    GenesisText(
                        text = walletCard.cardName(),
                        style = GenesisTextStyle.SMALL_EMPHASIZED
                    )
                    // The vendor line is added only for a non-empty name, so cards without a
                    // vendor don't get an empty line plus its spacing.
                    if (walletCard.cardVendorName().isNotEmpty()) {
                        GenesisText(
                            text = walletCard.cardVendorName(),
                            style = GenesisTextStyle.SMALL_SUBTLE
                        )
                    }
                }
                // The null description marks the chevron as decorative for accessibility services.
                GenesisIcon(
                    icon = GenesisTheme.icons.`interface`.chevronRight,
                    contentDescription = null,
                    size = 16.dp
                )
            }
        }
    }
}

/**
 * The returned lambda captures this walletCard, so BenefitItem keys its remember on the card to
 * show the icon of the current card.
 */
private fun getBenefitIcon(walletCard: WalletCard): @Composable () -> Unit = {
    when (val logo = walletCard.cardLogo()) {
        is WalletCard.Logo.Base64Logo -> {
            // The decoded bitmap is keyed on the card id, so the bytes are decoded once per card
            // rather than on every recomposition.
            val bitmap = remember(walletCard.cardId()) {
                BitmapFactory.decodeByteArray(logo.byteArray, 0, logo.byteArray.size)
            }
            // BitmapFactory returns null for bytes it cannot decode, and in that case this branch
            // draws no logo at all.
            if (bitmap != null) {
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = logo.description,
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier.Companion.size(GenesisTheme.spacing.three, GenesisTheme.spacing.three)
                )
            }
        }

        is WalletCard.Logo.UrlLogo -> {
            RemoteImage(
                url = logo.url,
                contentDescription = logo.description,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.size(GenesisTheme.spacing.three, GenesisTheme.spacing.three)
            )
        }

        is WalletCard.Logo.None -> {
            // ContentScale.None draws the default drawable at its own size, without scaling it to
            // fill the three-unit box that the other logo types stretch into.
            Image(
                painter = painterResource(R.drawable.ic_benefit_default),
                contentDescription = null,
                contentScale = ContentScale.None,
                modifier = Modifier.size(GenesisTheme.spacing.three, GenesisTheme.spacing.three)
            )
        }
    }
}
