/*
 * Lists the supported measurement units with their abbreviations and maps an abbreviation back to
 * the matching unit's string resource id.
 */
package life.league.genesis.commons.widget.question

import android.util.Log
import life.league.genesis.commons.R

enum class MeasureUnit (val shortForm: String) {
    INCHES("in"), CENTIMETER("cm"), POUND("lbs"), KILOGRAM("kg"), FEET("ft");
    companion object{

        private val TAG = "ValueQuestion"

        fun getTalkBackText(shortForm: String): Int?{
            return when(shortForm){
                FEET.shortForm -> R.string.genesis_feet
                CENTIMETER.shortForm -> R.string.genesis_centimeter
                INCHES.shortForm -> R.string.genesis_inch
                POUND.shortForm -> R.string.genesis_pound
                KILOGRAM.shortForm -> R.string.genesis_kilogram
                else -> {
                    Log.d(TAG," unknown unit : $shortForm ")
                    return null
                }
            }
        }
    }
}
