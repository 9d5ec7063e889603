package life.league.wallet.dependents.landing

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The dependents list's item decoration, written from its one caller
 * (ManageDependentsLandingFragment), which hands it a context and the list's orientation: a divider
 * between the rows.
 */
class ManageDependentsLandingRecyclerViewDecorator(
    context: Context,
    orientation: Int,
) : DividerItemDecoration(context, orientation)
