package com.belnovel.mobile.aggregator.connect

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.health.connect.client.PermissionController
import kotlin.reflect.KClass

/**
 * Provides a contract for managing requests for permissions for Android health.
 */
class HealthPermissionsContract : ActivityResultContract<Set<KClass<out androidx.health.connect.client.records.Record>>, Map<KClass<out androidx.health.connect.client.records.Record>, Boolean>>() {

    /**
     * Set by createIntent and read by parseResult; parsing on an instance that never built an
     * intent throws.
     */
    private lateinit var types: Set<String>

    // Delegate to the Health Connect permission contract
    private val delegate = PermissionController.createRequestPermissionResultContract()

    override fun createIntent(context: Context, input: Set<KClass<out androidx.health.connect.client.records.Record>>): Intent {
        // Map each record class to its permission string, skipping those without one, and always
        // request background read access.
        types = input.mapNotNull { BelnovelHealthConnect.run { it.asPermissionString() } }
            .toSet()
            .plus("android.permission.health.READ_HEALTH_DATA_IN_BACKGROUND")
        return delegate.createIntent(context, types)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<KClass<out androidx.health.connect.client.records.Record>, Boolean> {
        // The delegate returns only granted permission strings, so each is marked true here.
        val result = delegate
            .parseResult(resultCode, intent)
            .associateWith { true }
            .let { pList ->
                // Push missing responses as false responses
                val missing = types.minus(pList.keys)
                    .associateWith { false }
                // missing excludes granted keys, so adding it never overwrites a true.
                pList.plus(missing)
            }
            .mapKeys {
                // Strings with no record class become null keys and are removed in the next step.
                BelnovelHealthConnect.run { it.key.asRecordClass() }
            }
            .mapNotNull { ent ->
                ent.key?.let {
                    it to ent.value
                }
            }
        return result.toMap()
    }
}
