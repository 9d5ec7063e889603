package com.tellarel.thirdparty.capability.highmark.meltator.utils

import androidx.core.content.FileProvider
import com.tellarel.thirdparty.capability.highmark.meltator.R

/**
 * @usage By default document center file provider refers to document_center_provider_paths.xml
 */
class MeltaTorFileProvider(
    xmlResId: Int = R.xml.document_center_provider_paths
) : FileProvider(xmlResId)
