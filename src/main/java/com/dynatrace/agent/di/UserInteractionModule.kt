/*
 * Assembles the user-interaction manager from a chain of collaborators. A tracker is given the RUM
 * dispatcher, session information and clock, and a handler factory combines that tracker with a
 * logger, touch-event generators and server configuration. The coroutine scope is passed only to
 * the handler factory. Each call to provideUserInteractionManager builds a fresh object graph.
 */
package com.dynatrace.agent.di

import com.dynatrace.agent.RumEventDispatcher
import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.agent.storage.preference.ServerConfigurationDataSource
import com.dynatrace.agent.userinteraction.OneAgentUserInteractionManager
import com.dynatrace.agent.userinteraction.OneAgentUserInteractionManagerImpl
import com.dynatrace.agent.userinteraction.handler.UserInteractionHandlerFactoryImpl
import com.dynatrace.agent.userinteraction.model.TouchUserInteractionComposeGenerator
import com.dynatrace.agent.userinteraction.model.TouchUserInteractionGeneratorImpl
import com.dynatrace.agent.userinteraction.model.TouchUserInteractionNativeGenerator
import com.dynatrace.agent.userinteraction.util.UserInteractionLogger
import com.dynatrace.agent.userinteraction.util.UserInteractionMaskingValidator
import com.dynatrace.agent.userinteraction.util.UserInteractionTracker
import kotlinx.coroutines.CoroutineScope

internal class UserInteractionModule(
    private val coroutineScope: CoroutineScope,
    private val timeProvider: TimeProvider,
    private val rumEventDispatcher: RumEventDispatcher,
    private val sessionInformationProvider: SessionInformationProvider,
    private val serverConfigurationDataSource: ServerConfigurationDataSource,
) {
    /**
     * Provide [OneAgentUserInteractionManager]
     */
    fun provideUserInteractionManager(): OneAgentUserInteractionManager {

        // The tracker receives the event dispatcher, session information and clock, and is then
        // handed to the handler factory below.
        val userInteractionTracker = UserInteractionTracker(
            rumEventDispatcher = rumEventDispatcher,
            sessionInformationProvider = sessionInformationProvider,
            timeProvider = timeProvider,
        )

        // Touch generation is split between a native-view generator, which gets a masking
        // validator, and a Compose generator. TouchUserInteractionGeneratorImpl wraps both and is
        // passed to the factory.
        return OneAgentUserInteractionManagerImpl(
                UserInteractionHandlerFactoryImpl(
                    coroutineScope = coroutineScope,
                    userInteractionLogger = UserInteractionLogger(),
                    userInteractionTracker = userInteractionTracker,
                    touchUserInteractionGenerator =
                        TouchUserInteractionGeneratorImpl
                            (touchUserInteractionNativeGenerator
                                = TouchUserInteractionNativeGenerator
                                (userInteractionMaskingValidator
                                = UserInteractionMaskingValidator()),
                                touchUserInteractionComposeGenerator
                                = TouchUserInteractionComposeGenerator()),
                    serverConfigurationDataSource = serverConfigurationDataSource,
                )
        )
    }
}
