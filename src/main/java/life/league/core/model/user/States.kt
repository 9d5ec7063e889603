/*
 * Supplies the list of US state and territory entries that the user model uses, each pairing a
 * two-letter code with a string resource for its display name. Instances can only be made inside
 * this type, so getAll is the only source of entries. Because each name is a resource id rather
 * than text, the caller's Context resolves it. That resolved text decides the list order.
 */
package life.league.core.model.user

import android.content.Context

import androidx.annotation.StringRes

import life.league.core.R

/**
 * Since the constructor is private, this annotation makes the generated copy function private as
 * well, so no code outside can make an entry with an arbitrary code or resource id.
 */
@ConsistentCopyVisibility
data class States private constructor(
    val type: String,
    @StringRes val name: Int
) {
    companion object {
        /**
         * Builds a fresh list on each call and sorts it by the localized name resolved through
         * context, not by the code. The order can therefore change with the device language, while
         * each code stays tied to its name. sortedBy is stable, so entries whose names resolve to
         * equal text keep their order from the literal list.
         */
        fun getAll(context: Context): List<States> {
            // The literal order here only matters for ties after sorting. type holds the
            // two-letter code and name holds the resource id, never the resolved string.
            return listOf(
                States("AL", R.string.core_alabama),
                States("AK", R.string.core_alaska),
                States("AZ", R.string.core_arizona),
                States("AR", R.string.core_arkansas),
                States("CA", R.string.core_california),
                States("CO", R.string.core_colorado),
                States("CT", R.string.core_connecticut),
                States("DE", R.string.core_delaware),
                States("FL", R.string.core_florida),
                States("GA", R.string.core_georgia),
                States("HI", R.string.core_hawaii),
                States("ID", R.string.core_idaho),
                States("IL", R.string.core_illinois),
                States("IN", R.string.core_indiana),
                States("IA", R.string.core_iowa),
                States("KS", R.string.core_kansas),
                States("KY", R.string.core_kentucky),
                States("LA", R.string.core_louisiana),
                States("ME", R.string.core_maine),
                States("MD", R.string.core_maryland),
                States("MA", R.string.core_massachusetts),
                States("MI", R.string.core_michigan),
                States("MN", R.string.core_minnesota),
                States("MS", R.string.core_mississippi),
                States("MO", R.string.core_missouri),
                States("MT", R.string.core_montana),
                States("NE", R.string.core_nebraska),
                States("NV", R.string.core_nevada),
                States("NH", R.string.core_new_hampshire),
                States("NJ", R.string.core_new_jersey),
                States("NM", R.string.core_new_mexico),
                States("NY", R.string.core_new_york),
                States("NC", R.string.core_north_carolina),
                States("ND", R.string.core_north_dakota),
                States("OH", R.string.core_ohio),
                States("OK", R.string.core_oklahoma),
                States("OR", R.string.core_oregon),
                States("PA", R.string.core_pennsylvania),
                States("RI", R.string.core_rhode_island),
                States("SC", R.string.core_south_carolina),
                States("SD", R.string.core_south_dakota),
                States("TN", R.string.core_tennessee),
                States("TX", R.string.core_texas),
                States("UT", R.string.core_utah),
                States("VT", R.string.core_vermont),
                States("VA", R.string.core_virginia),
                States("WA", R.string.core_washington),
                States("WV", R.string.core_west_virginia),
                States("WI", R.string.core_wisconsin),
                States("WY", R.string.core_wyoming),
                States("AS", R.string.core_american_samoa),
                States("DC", R.string.core_district_of_columbia),
                States("GU", R.string.core_guam),
                States("PR", R.string.core_puerto_rico),
                States("VI", R.string.core_virgin_islands)
            ).sortedBy { context.getString(it.name) }
        }
    }
}
