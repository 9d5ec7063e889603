/*
 * Builds the lifecycle manager by wiring a visibility manager and an app-startup manager from
 * shared time, session and dispatcher dependencies. Both are then handed, together with the
 * Application, to OneAgentLifecycleManager.
 */
package com.dynatrace.agent.di

import android.app.Application
import com.dynatrace.agent.OneAgentStartupEventDispatcher
import com.dynatrace.agent.RumEventDispatcher
import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.agent.lifecycle.AppStartupManagerImpl
import com.dynatrace.agent.lifecycle.OneAgentLifecycleManager
import com.dynatrace.agent.lifecycle.VisibilityManagerImpl
import com.dynatrace.agent.lifecycle.util.AppStartupLogger

internal class LifecycleModule(
    private val timeProvider: TimeProvider,
    private val application: Application,
    private val rumEventDispatcher: RumEventDispatcher,
    private val rumStartupEventDispatcher: OneAgentStartupEventDispatcher,
    private val sessionInformationProvider: SessionInformationProvider,
) {
    /**
     * Provide [OneAgentLifecycleManager]
     */
    fun provideLifecycleManager(): OneAgentLifecycleManager {
        val visibilityManager = VisibilityManagerImpl(
            timeProvider = timeProvider,
            rumEventDispatcher = rumEventDispatcher,
            sessionInformationProvider = sessionInformationProvider,
        )

        // The startup manager reads visibility through a reference to the visibility manager's
        // visibilityStatus, so the visibility manager must be built first. Startup events go to
        // the startup dispatcher rather than the general RUM dispatcher.
        val startUpManager = AppStartupManagerImpl(
            timeProvider = timeProvider,
            appStartupLogger = AppStartupLogger(),
            rumEventDispatcher = rumStartupEventDispatcher,
            sessionInformationProvider = sessionInformationProvider,
            visibilityStatusProvider = visibilityManager::visibilityStatus,
        )

        // Each call creates new manager instances rather than reusing earlier ones.
        return OneAgentLifecycleManager(
            appStartUpNotifier = startUpManager,
            visibilityNotifier = visibilityManager,
            application = application,
        )
    }

}
