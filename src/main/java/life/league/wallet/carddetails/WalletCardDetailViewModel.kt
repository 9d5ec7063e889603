package life.league.wallet.carddetails

import life.league.core.model.user.Location
import life.league.core.model.user.User
import life.league.core.util.StringProvider
import life.league.genesis.commons.compose.component.input.DropdownItem
import life.league.wallet.WalletResources
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember
import life.league.wallet.repository.database.table.Dependent

internal fun Dependent.toOrderNewCardMember() = OrderNewCardMember(
    memberId = dependentId,
    memberName = "$firstName $lastName"
)

internal fun User.toOrderNewCardMember() = OrderNewCardMember(
    memberId = userId,
    memberName = "$firstName $lastName"
)

private fun formatFullName(firstName: String, lastName: String): String =
    "$firstName $lastName"

/**
 * Null name parts become empty, so a dependent with only first name "Ann" shows "Ann " with a
 * trailing space.
 */
internal fun List<Dependent>.toDropDownOptions(provider: StringProvider): List<DropdownItem.Option> {
    return map {
        val firstName = it.firstName ?: ""
        val lastName = it.lastName ?: ""
        // The same full name is the visible text and goes into the accessibility description.
        DropdownItem.Option(
            text = formatFullName(firstName, lastName),
            id = it.dependentId,
            semanticsContentDescription = provider.getString(
                WalletResources.string.wallet_dependent_content_description,
                formatFullName(firstName, lastName)
            )
        )
    }
}

/**
 * A missing second address line is sent as an empty string, never null.
 */
internal fun Location.toOrderNewCardAddress() = OrderNewCardAddress(
    address1 = address1,
    address2 = address2 ?: "",
    city = city,
    state = state,
    postalCode = postalCode
)
