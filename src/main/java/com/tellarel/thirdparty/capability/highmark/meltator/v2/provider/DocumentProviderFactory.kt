/*
 * Maps each MeltaTorType to the DocumentsProvider that fetches documents of that kind. It holds
 * one repository per source and passes it to the provider built for the type. Callers choose a
 * type, call create, and then call fetchDocuments on the result with params that fit it. The CMCR
 * provider throws for anything but DocumentTypeParams.CMCR.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.provider

import com.tellarel.thirdparty.capability.highmark.meltator.data.repositories.MeltaTorRepository
import com.tellarel.thirdparty.capability.highmark.meltator.data.repositories.UMLettersRepository
import com.tellarel.thirdparty.capability.highmark.meltator.v2.repo.CMCRRepository
import com.tellarel.thirdparty.capability.highmark.meltator.v2.repo.EopRepository
import com.tellarel.thirdparty.capability.highmark.meltator.v2.repo.MAWelcomeGuideRepository
import com.tellarel.thirdparty.capability.highmark.meltator.v2.repo.SBCRepository
import com.tellarel.thirdparty.capability.highmark.meltator.v2.state.MeltaTorType

class DocumentProviderFactory(
    private val meltaTorRepository: MeltaTorRepository,
    private val maWelcomeGuideRepository: MAWelcomeGuideRepository,
    private val umLettersRepository: UMLettersRepository,
    private val sbcRepository: SBCRepository,
    private val eopRepository: EopRepository,
    private val cmcrRepository: CMCRRepository
) {

    /**
     * The when has no else branch, so a new MeltaTorType stops compilation until it gets a
     * provider here. Each call builds a new provider.
     */
    fun create(type: MeltaTorType): DocumentsProvider {
        return when (type) {
            // EOB documents come from MeltaTorRepository in the data.repositories package, not
            // from a v2 repository.
            MeltaTorType.EOB_DOCUMENT -> EOBDocumentsProvider(meltaTorRepository)
            MeltaTorType.EOP_DOCUMENT -> EOPDocumentsProvider(eopRepository)
            MeltaTorType.UM_LETTER -> UMLettersProvider(umLettersRepository)
            MeltaTorType.MA_WELCOME_GUIDE -> MAWelcomeGuidesProvider(maWelcomeGuideRepository)
            MeltaTorType.SBC_DOCUMENT -> SBCProvider(sbcRepository)
            // This is the same sbcRepository instance as in the SBC branch. The booklet provider
            // reads it through fetchBenefitBookletStatus instead.
            MeltaTorType.BENEFIT_BOOKLET -> BenefitBookletProvider(sbcRepository)
            MeltaTorType.CASE_MANAGEMENT_DOCUMENT -> CMCRDocumentsProvider(cmcrRepository)
        }
    }
}
