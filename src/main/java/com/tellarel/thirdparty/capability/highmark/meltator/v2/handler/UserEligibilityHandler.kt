/*
 * Works out which document types the user can see. checkAvailableDocuments starts one async check
 * per MeltaTorType inside a supervisorScope. Each check returns its own type or null, based on a
 * feature flag from MeltaTorLibrary.commonServices, user eligibility from DocCenterLibraryHandler,
 * or the brand UBK. The results are awaited, the nulls dropped and the rest sorted by weight.
 * Three checks also write their flag into MeltaTorLibrary fields, so those fields only hold fresh
 * values after the checks have run.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.handler

import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.data.DocCenterLibraryHandler
import com.tellarel.thirdparty.capability.highmark.meltator.v2.state.MeltaTorType
import com.tellarel.thirdparty.shared.BrandUbkProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import life.league.core.featureflags.FeatureFlag

class UserEligibilityHandler(
  val brandUbkProvider: BrandUbkProvider,
  val docCenterLibraryHandler: DocCenterLibraryHandler,
) {

  /**
   * Returns MA_WELCOME_GUIDE only when both the handler eligibility and the flag are true. The
   * eligibility call is made even when the flag is off.
   */
  suspend fun checkWelcomeGuide(): MeltaTorType? {
    // Each call stores the latest flag value on MeltaTorLibrary as a side effect, in
    // addition to using it here.
    MeltaTorLibrary.isMAWelcomeGuidesEnabled = MeltaTorLibrary.commonServices
      .featureFlagsRepository
      .getValue(
        FeatureFlag.BooleanFeatureFlag(
          "release_documents_enable_welcome_guides",
          "Welcome guides for document center",
          "Welcome guides for document center",
          true,
        ),
      )
    // The eligibility call comes after the flag write, so the field is already updated when it is
    // read on the next line.
    val isWelcomeLetterEligible = docCenterLibraryHandler.isUserEligibleForWelcomeGuidesV2()
    return if (isWelcomeLetterEligible && MeltaTorLibrary.isMAWelcomeGuidesEnabled) {
      MeltaTorType.MA_WELCOME_GUIDE
    } else {
      null
    }
  }

  /**
   * No feature flag gates this check; the handler's eligibility answer alone decides the result.
   */
  suspend fun checkEop(): MeltaTorType? {
    val isEopEligible = docCenterLibraryHandler.isUserEligibleForEopLetters()
    return if (isEopEligible) MeltaTorType.EOP_DOCUMENT else null
  }

  /**
   * The flag is read and stored before the brand check, so MeltaTorLibrary.isUMLettersEnabled is
   * refreshed even for users on other brands.
   */
  suspend fun checkUmLetter(): MeltaTorType? {
    MeltaTorLibrary.isUMLettersEnabled = MeltaTorLibrary.commonServices
      .featureFlagsRepository
      .getValue(
        FeatureFlag.BooleanFeatureFlag(
          "release_documents_enable_um_letters",
          "UM Letters for document center",
          "UM Letters for document center",
          true,
        ),
      )
    // A failed brand lookup becomes null, which matches neither code, so the check yields null.
    // For example, "9018" with the flag on yields UM_LETTER, while "9019" yields null.
    val brandUbk = brandUbkProvider.getBrandUbk().getOrNull()
    return if ((brandUbk == UM_LETTER_CODE_PRIMARY || brandUbk == UM_LETTER_CODE_SECONDARY) &&
      MeltaTorLibrary.isUMLettersEnabled
    ) {
      MeltaTorType.UM_LETTER
    } else {
      null
    }
  }

  suspend fun checkCaseManagement(): MeltaTorType? {
    // This flag defaults to false, unlike the others in this class, which default to true.
    val caseManagementEnabled = MeltaTorLibrary.commonServices
      .featureFlagsRepository
      .getValue(
        FeatureFlag.BooleanFeatureFlag(
          "release_documents_enable_call_recap",
          "Case Management for document center",
          "Case Management: for document center",
          false,
        ),
      )
    MeltaTorLibrary.isCMCRLettersEnabled = caseManagementEnabled
    val isCaseManagementLetterEligible = docCenterLibraryHandler.isUserEligibleForCMCRLetters()
    return if (isCaseManagementLetterEligible && MeltaTorLibrary.isCMCRLettersEnabled) {
      MeltaTorType.CASE_MANAGEMENT_DOCUMENT
    } else {
      null
    }
  }

  /**
   * Not a suspend function and has no per-user eligibility: every user gets BENEFIT_BOOKLET
   * whenever the flag is true.
   */
  fun checkBenefitBooklet(): MeltaTorType? {
    return if (MeltaTorLibrary.commonServices.featureFlagsRepository
        .getValue(
          FeatureFlag.BooleanFeatureFlag(
            "release_documents_enable_benefit_booklet",
            "Benefit Booklet for document center",
            "Benefit Booklet for document center",
            true,
          ),
        )
    ) {
      MeltaTorType.BENEFIT_BOOKLET
    } else {
      null
    }
  }

  /**
   * Gated only by the SBC flag, in the same way as checkBenefitBooklet.
   */
  fun checkSbc(): MeltaTorType? {
    return if (MeltaTorLibrary.commonServices.featureFlagsRepository
        .getValue(
          FeatureFlag.BooleanFeatureFlag(
            "release_documents_enable_sbc",
            "SBC for document center",
            "SBC for document center",
            true,
          ),
        )
    ) {
      MeltaTorType.SBC_DOCUMENT
    } else {
      null
    }
  }

  suspend fun checkAvailableDocuments(): List<MeltaTorType> {
    return supervisorScope {
      // One deferred is created per enum constant, so the list is as long as
      // MeltaTorType.values().
      val deferredList = MeltaTorType.values().map { type ->
        async {
          // This when is the async block's result, so it must be exhaustive: a new
          // MeltaTorType will not compile until it gets a branch here.
          when (type) {
            MeltaTorType.MA_WELCOME_GUIDE -> {
              val isWelcomeLetterEnabled = checkWelcomeGuide()
              isWelcomeLetterEnabled
            }
            MeltaTorType.EOP_DOCUMENT -> {
              checkEop()
            }
            MeltaTorType.CASE_MANAGEMENT_DOCUMENT -> {
              val isCaseManagementLetterEnabled = checkCaseManagement()
              isCaseManagementLetterEnabled
            }
            MeltaTorType.UM_LETTER -> {
              val isUmLetterEnabled = checkUmLetter()
              isUmLetterEnabled
            }
            MeltaTorType.BENEFIT_BOOKLET -> {
              val isBenefitBookletEnabled = checkBenefitBooklet()
              isBenefitBookletEnabled
            }
            MeltaTorType.SBC_DOCUMENT -> {
              val isSbcEnabled = checkSbc()
              isSbcEnabled
            }
            // EOB_DOCUMENT has no flag or eligibility check and is always included.
            MeltaTorType.EOB_DOCUMENT -> MeltaTorType.EOB_DOCUMENT
          }
        }
      }
      // awaitAll keeps the enum order, but the final order comes only from weight. With the UM
      // check returning null and every other check returning its type, six types come back, sorted
      // by weight.
      deferredList.awaitAll().filterNotNull().sortedBy { it.weight }
    }
  }

  companion object {
    // Brand UBK codes whose users can receive UM letters
    const val UM_LETTER_CODE_PRIMARY = "9017"
    const val UM_LETTER_CODE_SECONDARY = "9018"
  }
}
