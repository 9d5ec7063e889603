/*
 * Extension functions that turn list, guide and SBC models into the v2 document types used for
 * display. Every mapper except the SBC one passes its source date through
 * MeltaTorDateUtil.convertToUIDate and copies the member name into documentFor where the target
 * has one. Each builds a new object and leaves the source unchanged.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.state

import com.tellarel.thirdparty.capability.highmark.meltator.model.CMCRListModel
import com.tellarel.thirdparty.capability.highmark.meltator.model.EobListModel
import com.tellarel.thirdparty.capability.highmark.meltator.model.EopListModel
import com.tellarel.thirdparty.capability.highmark.meltator.v2.dates.MeltaTorDateUtil
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.CMCR
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.EOB
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.EOP
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.MAWelcomeGuide
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.SBC
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.UMLetter
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.WelcomeGuide

/**
 * The CMCR keeps only the document key, the converted create date and the member name; no claim
 * number is carried over.
 */
fun CMCRListModel.toCMCRDocument(): CMCR {
    val uiDate = MeltaTorDateUtil.convertToUIDate(createDate)
    return CMCR(documentKey = documentKey,
        date = uiDate,
        documentFor = memberName)
}

/**
 * The claim number and document key are kept; the member's name is who the document is for.
 */
fun EobListModel.toEOBDocument(): EOB {
    val uiDate = MeltaTorDateUtil.convertToUIDate(createDate)
    return EOB(claimNumber = claimNumber,
        documentKey = documentKey,
        date = uiDate,
        documentFor = memberName)
}

fun EopListModel.toEOPDocument(): EOP {
    val uiDate = MeltaTorDateUtil.convertToUIDate(createDate)
    return EOP(claimNumber = claimNumber,
        documentKey = documentKey,
        date = uiDate,
        documentFor = memberName)
}

/**
 * Unlike the other mappers, the date comes from effectiveDate and there is no documentFor; the
 * guide's url and guideName become url and name.
 */
fun WelcomeGuide.toMAWelcomeGuideDocument(): MAWelcomeGuide {
    val uiDate = MeltaTorDateUtil.convertToUIDate(effectiveDate)
    return MAWelcomeGuide(date = uiDate,
        url = url,
        name = guideName)
}

/**
 * This returns a new SBC with the same key and name, but date is always set to null.
 */
fun SBC.toSBCDocument(): SBC {
    return SBC(documentKey = documentKey, name = name, date = null)
}

/**
 * An EobListModel also maps to a UMLetter, whose name is the letterTypeDescription rather than a
 * claim number.
 */
fun EobListModel.toUMLetters(): UMLetter {
    val uiDate = MeltaTorDateUtil.convertToUIDate(createDate)
    return UMLetter(name = letterTypeDescription,
        documentKey = documentKey,
        date = uiDate,
        documentFor = memberName
    )
}
