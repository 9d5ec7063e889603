/*
 * Supplies three fixed documents, one of each of UMLetter, EOB and SBC, to a Compose preview that
 * takes a Document parameter. The document card can therefore be drawn without network data.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.documents

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.Document
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.EOB
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.SBC
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.UMLetter

/** Sample documents for the document-card preview (UMLetterPreview in DocumentsScreen). */
class DocumentPreviewParameterProvider : PreviewParameterProvider<Document> {
    /**
     * The preview renders one variant for each value, in the order of this sequence.
     */
    override val values: Sequence<Document> = sequenceOf(
        UMLetter(name = "Determination notice", documentKey = "UM1", date = "01/15/2024", documentFor = "ann lee"),
        EOB(claimNumber = "C100", documentKey = "EOB1", date = "02/01/2024", documentFor = "ann lee"),
        SBC(documentKey = "SBC1", name = "SUMMARY OF BENEFITS AND COVERAGE", date = "PPO"),
    )
}
