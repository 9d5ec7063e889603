package life.league.zendedex.programs.utils

import android.content.Context
import life.league.devicescontract.model.DevicesDataType
import life.league.zendedex.R
import life.league.zendedex.programs.Programs

internal object DataPointsUtil {
    /**
     * Joins the display names into one phrase: for A, B, C it yields "A, B", then the
     * zendedex_and text, then "C". An empty list gives an empty string.
     */
    fun getDataPointString(context: Context, dataPoints: List<DevicesDataType>): String {
        val stringBuilder = StringBuilder()
        dataPoints.forEachIndexed { index, dataType ->
            val coordinator = Programs.component.devicesAdapter.devicesCoordinator
            stringBuilder.append(coordinator?.let { context.resources.getString(it.getDisplayString(dataType)) }.orEmpty())
            // Every item except the last two is followed by a comma. The second to last is
            // followed by the "and" text. The last gets nothing.
            if (index < dataPoints.size - 2) {
                stringBuilder.append(", ")
            } else if (index == dataPoints.size - 2) {
                stringBuilder.append(
                    context.resources.getString(R.string.zendedex_and)
                )
            }
        }
        return stringBuilder.toString()
    }
}
