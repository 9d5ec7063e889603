package life.league.genesis.commons.widget.chat

import com.airbnb.epoxy.ModelCollector

/**
 * Add AgentTypingModel to an Epoxy controller
 */
fun ModelCollector.agentTyping(modelInitializer: AgentTypingModelBuilder.() -> Unit) {
  // The initializer runs on a new model before it is added, so each call adds one model.
  add(AgentTypingModel_().apply { modelInitializer() })
}

/**
 * Add SystemChatMessageModel to an Epoxy controller
 */
fun ModelCollector.systemChatMessage(modelInitializer: SystemChatMessageModelBuilder.() -> Unit) {
  add(SystemChatMessageModel_().apply { modelInitializer() })
}
