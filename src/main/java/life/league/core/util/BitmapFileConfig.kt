/*
 * Holds a bitmap's file name and directory plus compression settings, defaulting to PNG at quality
 * 100.
 */
package life.league.core.util

import android.graphics.Bitmap

data class BitmapFileConfig(
  val name: String,
  val directory: String,
  val compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
  val compressQuality: Int = 100
)
