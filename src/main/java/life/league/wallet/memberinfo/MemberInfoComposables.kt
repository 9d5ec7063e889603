/*
 * Provides reusable composable slot lambdas and a preview composition for the member info screen.
 * The three top-level lambdas take a RowScope or BoxScope receiver, so they can only go into
 * content slots that supply that scope, such as button or banner content. The preview builds a
 * fixed MemberInfoUiState around Loaded MemberInfoData and passes it to MemberInfoScreen, with
 * back navigation as a no-op.
 */
package life.league.wallet.memberinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import life.league.core.model.user.UserConfig
import life.league.core.observable.Loaded
import life.league.wallet.R
import life.league.wallet.model.BannerLink
import life.league.wallet.model.BannersResponse
import life.league.wallet.model.GenericCard
import life.league.wallet.model.Insurance
import life.league.wallet.model.StatusBanner
import life.league.wallet.model.WalletCardAction

/**
 * Reads the retry label from string resources during composition, so it follows the current
 * locale.
 */
val genesisButtonText: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.wallet_try_again),
        textAlign = TextAlign.Center
    )
}
/**
 * The null contentDescription marks the icon as decorative, so accessibility services skip it. UI
 * tests find it by its test tag.
 */
val basicIconBannerIcon: @Composable (RowScope.() -> Unit) = {
    Icon(
        painter = painterResource(R.drawable.ic_info_outline_highlight),
        contentDescription = null,
        modifier = Modifier.testTag("BasicIconBannerImageTag")
    )
}
/**
 * Decorative dependent illustration for a BoxScope slot, which tests find by its tag.
 */
val dependentItemImage: @Composable (BoxScope.() -> Unit) = {
    Image(
        painter = painterResource(R.drawable.people_two),
        contentDescription = null,
        modifier = Modifier.testTag("DependentItemImageTag")
    )
}

/**
 * Preview content giving the screen a user name, insurance numbers, one fake dependent and one
 * card action carrying a status banner with a link.
 */
val memberInfoScreenPreview = @Composable {
    val uiState = MemberInfoUiState(
        benefitDataObservable = Loaded(
            MemberInfoData(
                userName = "UserName",
                userConfig = UserConfig(
                    isPaymentMethodEnabled = true
                ),
                benefit = GenericCard(
                    providerName = "ProviderName",
                    insurance = Insurance(
                        memberNumber = "MemberNumber",
                        policyNumber = "PolicyNumber"
                    ),
                    dependents = listOf(
                        createFakeDependent(
                            name = "Morta",
                            lastName = "della"
                        )
                    ),
                    cardActions = listOf(
                        WalletCardAction(
                            banner = BannersResponse(
                                StatusBanner(
                                    "Heads-Up!",
                                    "There are pending invitations.",
                                    BannerLink(
                                        label = "Review pending invitations"
                                    )
                                )
                            )
                        )
                    )
                )
            )
        )
    )
    // A MutableStateFlow that is never updated yields a State that stays constant.
    // collectAsStateWithLifecycle needs a lifecycle owner in the composition.
    MemberInfoScreen(
        uiState = MutableStateFlow(uiState).collectAsStateWithLifecycle(),
        onBackClick = {}
    )
}
