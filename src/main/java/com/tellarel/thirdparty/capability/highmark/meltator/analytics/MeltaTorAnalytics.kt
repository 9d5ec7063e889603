/*
 * Turns document center interactions into analytics events: each method builds a string map of
 * properties and passes it to EventTracker.track with the injected LeaguePlatformAnalytics. Every
 * map carries event_author "valrevio". Only the PDF click derives product_area and screen_name
 * from the document, while the other four methods fix them to "document center". The methods share
 * no state, so any call order works.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.analytics

import app.collections.MapFactory

import tracking.EventTracker

import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.BenefitBooklet
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.CMCR
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.Document
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.EOB
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.EOP
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.MAWelcomeGuide
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.SBC
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.UMLetter

class MeltaTorAnalytics(private val leagueAnalyticsTracker: LeaguePlatformAnalytics) {

    /**
     * Sends "button clicked" with detail "Chat Now". The caller's subProductArea is stored
     * unchanged under sub_product_area, and the key is sent even when the argument is omitted.
     */
    fun sendChatClickEvent(subProductArea: String = "") {
        val map = hashMapOf(
            "detail" to CHAT_NOW,
            "product_area" to DOCUMENT_CENTER,
            "sub_product_area" to subProductArea,
            "screen_name" to DOCUMENT_CENTER,
            EVENT_AUTHOR_KEY to VALREVIO_EVENT_AUTHOR,
        )
        EventTracker.track("button clicked", map, leagueAnalyticsTracker)
    }

    /**
     * Also sends "button clicked". It is told apart from the chat click by the caller's action in
     * detail and by the fixed "All Documents" sub product area.
     */
    fun sendEOBClickEvent(action: String) {
        val map = hashMapOf(
            "detail" to action,
            "product_area" to DOCUMENT_CENTER,
            "sub_product_area" to ALL_DOCUMENTS_SUB_PRODUCT_AREA,
            "screen_name" to DOCUMENT_CENTER,
            EVENT_AUTHOR_KEY to VALREVIO_EVENT_AUTHOR,
        )
        EventTracker.track("button clicked", map, leagueAnalyticsTracker)
    }

    /**
     * Unlike the click events, this tab event sets no sub_product_area key, and the tab label goes
     * in detail.
     */
    fun sendNavTabClickEvent(detail: String = "") {
        val map = hashMapOf(
            "detail" to detail,
            "product_area" to DOCUMENT_CENTER,
            "screen_name" to DOCUMENT_CENTER,
            EVENT_AUTHOR_KEY to VALREVIO_EVENT_AUTHOR,
        )
        EventTracker.track("navigation tab clicked", map, leagueAnalyticsTracker)
    }

    /**
     * The map starts with only sub_product_area. The apply block then fills screen_name, detail,
     * product_area and document_type with one value picked from the document's subtype.
     */
    fun sendPdfClickEvent(document: Document) {
        val map = hashMapOf<String, String>(
            "sub_product_area" to ALL_DOCUMENTS_SUB_PRODUCT_AREA,
        ).apply {
            // The when has no else branch, so a new Document subtype will not compile until it
            // gets a label here. For example, an EOB sends "explanation of benefits" in all four
            // keys, while a UMLetter falls back to "document center".
            val productArea = when (document) {
                is EOB -> EXPLANATION_OF_BENEFITS
                is EOP -> EXPLANATION_OF_PAYMENTS
                is UMLetter -> DOCUMENT_CENTER
                is MAWelcomeGuide -> MEDICARE_MEMBER_GUIDES
                is SBC -> SUMMARY_OF_BENEFITS_AND_COVERAGE
                is BenefitBooklet -> BENEFIT_AND_BOOKLET_COVERAGE
                is CMCR -> CASE_MANAGEMENT_CALL_RECAP
            }
            set("screen_name", productArea)
            set("detail", productArea)
            set("product_area", productArea)
            set(DOCUMENT_TYPE_KEY, productArea)

            set(EVENT_AUTHOR_KEY, VALREVIO_EVENT_AUTHOR)
        }
        EventTracker.track("resource clicked", map, leagueAnalyticsTracker)
    }

    /**
     * Sends "screen loaded" with only product_area, screen_name and event_author, all of them
     * fixed values.
     */
    fun sendScreenLoadedEvent() {
        val map = MapFactory.hashMapOf(
            "product_area", DOCUMENT_CENTER,
            "screen_name", DOCUMENT_CENTER,
        )
        map[EVENT_AUTHOR_KEY] = VALREVIO_EVENT_AUTHOR
        EventTracker.track("screen loaded", map, leagueAnalyticsTracker)
    }

    companion object {
        // Product area
        const val EXPLANATION_OF_BENEFITS = "explanation of benefits"
        const val EXPLANATION_OF_PAYMENTS = "explanation of payments"
        const val DOCUMENT_CENTER = "document center"
        const val MEDICARE_MEMBER_GUIDES = "medicare member guides"
        const val SUMMARY_OF_BENEFITS_AND_COVERAGE = "Summary of Benefits and Coverage"
        const val BENEFIT_AND_BOOKLET_COVERAGE = "Benefit and Booklet Coverage"
        const val CASE_MANAGEMENT_CALL_RECAP = "Case Management Call Recap"

        // sub product area
        const val ALL_DOCUMENTS_SUB_PRODUCT_AREA = "All Documents"

        const val CHAT_NOW = "Chat Now"

        const val VALREVIO_EVENT_AUTHOR = "valrevio"

        const val DOCUMENT_TYPE_KEY = "document_type"
        const val EVENT_AUTHOR_KEY = "event_author"
    }
}
