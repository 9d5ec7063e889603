/*
 * A FileProvider whose shareable paths come from the library's shared_library_provider_paths XML
 * resource.
 */
package com.tellarel.thirdparty.shared.utils

import androidx.core.content.FileProvider
import com.tellarel.thirdparty.valrevio.shared.R

class SharedLibraryFileProvider(
    resId: Int = R.xml.shared_library_provider_paths,
) : FileProvider(resId)
