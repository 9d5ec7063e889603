/*
 * Kotlin builder helpers for Epoxy. Each one creates the generated model, applies the caller's
 * lambda to it, and adds it to the collector. For example, conversationCard { id("a");
 * titleText("Hi") } adds one configured ConversationCardModel_.
 */
package life.league.genesis.commons.widget.card

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.card(modelInitializer: CardModelBuilder.() -> Unit) = add(CardModel_().apply(modelInitializer))

fun ModelCollector.conversationCard(modelInitializer: ConversationCardModelBuilder.() -> Unit) = add(ConversationCardModel_().apply(modelInitializer))

fun ModelCollector.insightsBanner(modelInitializer: InsightsBannerModelBuilder.() -> Unit) = add(InsightsBannerModel_().apply(modelInitializer))

fun ModelCollector.leagueCreditCard(modelInitializer: LeagueCreditCardModelBuilder.() -> Unit) = add(LeagueCreditCardModel_().apply(modelInitializer))
