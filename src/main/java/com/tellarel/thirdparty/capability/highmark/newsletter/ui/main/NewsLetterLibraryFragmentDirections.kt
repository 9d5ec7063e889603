/*
 * Holds the navigation action from the newsletter screen to the PDF preview: the companion factory
 * returns a NavDirections carrying that action id and a bundle with the name and url.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.ui.main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tellarel.thirdparty.capability.highmark.newsletter.R

class NewsLetterLibraryFragmentDirections private constructor() {
  private data class ActionNewsletterFragmentToPdfPreview(
    public val name: String,
    public val url: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_newsletterFragment_to_pdfPreview

    public override val arguments: Bundle
      get() {
        // The getter builds a new Bundle on each read of arguments.
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("url", this.url)
        return result
      }
  }

  public companion object {
    public fun actionNewsletterFragmentToPdfPreview(name: String, url: String): NavDirections =
        ActionNewsletterFragmentToPdfPreview(name, url)
  }
}
