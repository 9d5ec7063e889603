/*
 * Holds chat settings derived from the chosen Environment: it maps each environment to its
 * websocket environment during construction and enables feature flags only for DEV and TEST.
 */
package com.valrevio.chat

import com.valrevio.chat.models.enums.Environment
import com.valrevio.chat.models.enums.WebsocketEnvironment

class ChatConfig(
    val environment: Environment
) {
     var version = "3.1.2"
     /**
      * Runs during construction, so an unmapped environment makes the constructor throw.
      */
     var websocketEnvironment: WebsocketEnvironment = getWSEnvironment(environment)
     fun enableChatFeatureFlags(): Boolean {
        return (environment == Environment.DEV || environment == Environment.TEST)
    }

    fun getWSEnvironment(env: Environment): WebsocketEnvironment {
        return when(env) {
            Environment.DEV -> WebsocketEnvironment.DEV
            Environment.TEST -> WebsocketEnvironment.TEST
            Environment.UAT ->  WebsocketEnvironment.UAT
            Environment.PROD -> WebsocketEnvironment.PROD
            else -> {
                throw Exception("Invalid websocket environment")
            }
        }
    }
}
