/*
 * Maps a dependent's raw invite status text to the badge status enum.
 */
@file:JvmName("DependentsListControllerKt")

package life.league.wallet.dependents.landing

import life.league.genesis.commons.widget.sticker.DependentInviteStatus
import life.league.wallet.repository.database.table.Dependent

/**
 * Only "sent", "redeemed" and "expired" map; any other value gives null.
 */
fun Dependent.getDexInviteStatus(): DependentInviteStatus? =
    when (dexInviteStatus) {
        "sent" -> DependentInviteStatus.SEND
        "redeemed" -> DependentInviteStatus.JOINED
        "expired" -> DependentInviteStatus.EXPIRED
        else -> null
    }
