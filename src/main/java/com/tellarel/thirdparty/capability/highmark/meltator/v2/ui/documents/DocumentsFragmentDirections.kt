/*
 * Builds the navigation action that leads from the documents screen back to itself, carrying a url
 * and a name. The private constructor makes the companion factory the only way in, and the
 * NavDirections it returns supplies the action id and a fresh Bundle.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.documents

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tellarel.thirdparty.capability.highmark.meltator.R

class DocumentsFragmentDirections private constructor() {
    private data class MeltaTorDocumentsFragmentToDocumentsFragment(
        val url: String,
        val name: String
    ) : NavDirections {
        override val actionId: Int = R.id.document_center_documents_fragment_to_documents_fragment

        /**
         * A new Bundle is built on each read, with "url" and "name" stored as strings.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("name", this.name)
                return result
            }
    }

    companion object {
        fun meltaTorDocumentsFragmentToDocumentsFragment(url: String, name: String):
                NavDirections = MeltaTorDocumentsFragmentToDocumentsFragment(url, name)
    }
}
