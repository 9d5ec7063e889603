/*
 * Supplies a fixed catalogue of 32 selectable entries, each pairing a key string with the string
 * resource that labels it. The constructor is private, so callers can get entries only through
 * getAll. As a data class, two entries are equal only when both key and resource id match. Nothing
 * is cached or shared: each call builds the list again.
 */
package life.league.core.model.user

import androidx.annotation.StringRes
import life.league.core.R as AppResources

/**
 * type is the key string; name holds an Android string resource id, not display text.
 */
data class ProvinceIE private constructor(val type: String, @StringRes val name: Int) {
    companion object {
        /**
         * Returns a new sorted list on every call. sortedBy compares the keys as plain
         * case-sensitive Strings, so, for example, "Westmeath" comes before "Wexford" because 's'
         * sorts before 'x'.
         */
        fun getAll(): List<ProvinceIE> =
            listOf(
                ProvinceIE("Antrim", AppResources.string.core_antrim),
                ProvinceIE("Armagh", AppResources.string.core_armagh),
                ProvinceIE("Carlow", AppResources.string.core_carlow),
                ProvinceIE("Cavan", AppResources.string.core_cavan),
                ProvinceIE("Clare", AppResources.string.core_clare),
                ProvinceIE("Cork", AppResources.string.core_cork),
                ProvinceIE("Derry", AppResources.string.core_derry),
                ProvinceIE("Donegal", AppResources.string.core_donegal),
                ProvinceIE("Down", AppResources.string.core_down),
                ProvinceIE("Dublin", AppResources.string.core_dublin),
                ProvinceIE("Fermanagh", AppResources.string.core_fermanagh),
                ProvinceIE("Galway", AppResources.string.core_galway),
                ProvinceIE("Kerry", AppResources.string.core_kerry),
                ProvinceIE("Kildare", AppResources.string.core_kildare),
                ProvinceIE("Kilkenny", AppResources.string.core_kilkenny),
                ProvinceIE("Laois", AppResources.string.core_laois),
                ProvinceIE("Leitrim", AppResources.string.core_leitrim),
                ProvinceIE("Limerick", AppResources.string.core_limerick),
                ProvinceIE("Longford", AppResources.string.core_longford),
                ProvinceIE("Louth", AppResources.string.core_louth),
                ProvinceIE("Mayo", AppResources.string.core_mayo),
                ProvinceIE("Meath", AppResources.string.core_meath),
                ProvinceIE("Monaghan", AppResources.string.core_monaghan),
                ProvinceIE("Offaly", AppResources.string.core_offaly),
                ProvinceIE("Roscommon", AppResources.string.core_roscommon),
                ProvinceIE("Sligo", AppResources.string.core_sligo),
                ProvinceIE("Tipperary", AppResources.string.core_tipperary),
                ProvinceIE("Tyrone", AppResources.string.core_tyrone),
                ProvinceIE("Waterford", AppResources.string.core_waterford),
                ProvinceIE("Westmeath", AppResources.string.core_westmeath),
                ProvinceIE("Wexford", AppResources.string.core_wexford),
                ProvinceIE("Wicklow", AppResources.string.core_wicklow),
            ).sortedBy { it.type }
    }
}
