package com.dynatrace.agent.userinteraction.handler

import com.dynatrace.agent.storage.preference.ServerConfigurationDataSource
import com.dynatrace.agent.userinteraction.model.TouchUserInteractionGenerator
import com.dynatrace.agent.userinteraction.util.UserInteractionLogger
import com.dynatrace.agent.userinteraction.util.UserInteractionTracker

import kotlinx.coroutines.CoroutineScope

/**
 * A factory class for creating instances of [UserInteractionHandler].
 * Specifically, it manages the creation of [TouchUserInteractionHandler]
 * instances, using lazy initialization.
 *
 * @constructor creates an instance of [UserInteractionHandlerFactoryImpl]
 * @param coroutineScope the coroutine scope
 * @param userInteractionLogger the [UserInteractionLogger] to log info and errors related to user interactions.
 * @param userInteractionTracker the [UserInteractionTracker] which sends [UserInteraction] data objects.
 * @param touchUserInteractionGenerator the [TouchUserInteractionGenerator], which generates [UserInteraction] data objects.
 * @param serverConfigurationDataSource the [ServerConfigurationDataSource] instance for accessing server configuration details.
 *
 */
@Suppress("detekt:LongParameterList")
internal class UserInteractionHandlerFactoryImpl(
    private val coroutineScope: CoroutineScope,
    private val userInteractionLogger: UserInteractionLogger,
    private val userInteractionTracker: UserInteractionTracker,
    private val touchUserInteractionGenerator: TouchUserInteractionGenerator,
    private val serverConfigurationDataSource: ServerConfigurationDataSource,
) : UserInteractionHandlerFactory {
    /**
     * The handler is created on first use, once, even if several threads request it at the same
     * time. Every create(TOUCH) call returns this same instance, so its pending touch state is
     * shared by all callers.
     */
    private val touchHandler: TouchUserInteractionHandler by lazy {
        TouchUserInteractionHandler(
            coroutineScope,
            userInteractionLogger,
            userInteractionTracker,
            touchUserInteractionGenerator,
            serverConfigurationDataSource,
        )
    }

    /**
     * The lambdas defer creation, so building the factory does not construct any handler.
     */
    private val handlerProviders: Map<UserInteractionHandler.Type, () -> UserInteractionHandler> =
        mapOf(
            UserInteractionHandler.Type.TOUCH to { touchHandler },
        )

    /**
     * A type with no entry in handlerProviders throws IllegalArgumentException. Each new Type
     * value needs a provider added above.
     */
    override fun create(handlerType: UserInteractionHandler.Type): UserInteractionHandler =
        handlerProviders[handlerType]?.invoke()
            ?: throw IllegalArgumentException("Unknown handler type: $handlerType")
}
