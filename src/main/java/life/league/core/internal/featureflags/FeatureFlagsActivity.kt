/*
 * Hosts the feature flag screens in a navigation host inside a privacy-locked activity. The action
 * bar is tied to that host's navigation controller.
 */
package life.league.core.internal.featureflags

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import life.league.core.base.PrivacyLockActivity
import life.league.core.internal.databinding.ActivityFeatureFlagsBinding

internal class FeatureFlagsActivity : PrivacyLockActivity() {

    private lateinit var binding: ActivityFeatureFlagsBinding

    private fun setupToolbar() {
        val appBarConfiguration = AppBarConfiguration.Builder().build()
        NavigationUI.setupActionBarWithNavController(
            this, findNavController(binding.featureFlagsNavHostFragment.id), appBarConfiguration
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeatureFlagsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * setupToolbar runs here, after onCreate has set the content view, because it finds the nav
     * host by the binding's view id.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setupToolbar()
    }

    /**
     * Up acts like the back button and always reports the event as handled.
     */
    override fun onSupportNavigateUp() = true.also {
        onBackPressed()
    }
}
