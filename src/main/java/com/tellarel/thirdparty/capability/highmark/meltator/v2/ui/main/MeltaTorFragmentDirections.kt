/*
 * Describes the navigation actions that leave the main fragment: each nested data class pairs a
 * fixed action id with a Bundle of its arguments, and the companion functions return them typed as
 * NavDirections.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tellarel.thirdparty.capability.highmark.meltator.R
import com.tellarel.thirdparty.capability.highmark.meltator.v2.state.MeltaTorType
import java.io.Serializable

class MeltaTorFragmentDirections private constructor() {
  data class MainFragmentToDocumentsFragment(
    val documentType: MeltaTorType = MeltaTorType.EOB_DOCUMENT,
  ) : NavDirections {
    override val actionId: Int = R.id.main_fragment_to_documents_fragment

    /**
     * A new Bundle is built on every read, so changes made to a returned Bundle do not carry over
     * to later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check looks at the class, not the value. Parcelable is tried before Serializable, and
      // if the type is neither, the Bundle is returned without a documentType entry.
      if (Parcelable::class.java.isAssignableFrom(MeltaTorType::class.java)) {
        result.putParcelable("documentType", this.documentType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MeltaTorType::class.java)) {
        result.putSerializable("documentType", this.documentType as Serializable)
      }
      return result
    }
  }

  data class MainFragmentToPdfPreview(
    public val url: String,
    public val name: String,
  ) : NavDirections {
    override val actionId: Int = R.id.main_fragment_to_pdf_preview

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
      result.putString("name", this.name)
      return result
    }
  }

  companion object {
    /**
     * Omitting the argument sends EOB_DOCUMENT, matching the data class default.
     */
    fun mainFragmentToDocumentsFragment(documentType: MeltaTorType =
        MeltaTorType.EOB_DOCUMENT): NavDirections =
        MainFragmentToDocumentsFragment(documentType)

    fun mainFragmentToPdfPreview(url: String, name: String): NavDirections =
        MainFragmentToPdfPreview(url, name)
  }
}
