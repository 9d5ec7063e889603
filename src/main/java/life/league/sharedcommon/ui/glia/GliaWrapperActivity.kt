/*
 * Shows the visitor code view from the GliaWidgets call visualizer in a full-screen container, and
 * blocks screenshots outside staging builds. onCreate sets the secure flag, inflates the binding
 * and then attaches the view. If no view is created, it logs an error and finishes.
 */
package life.league.sharedcommon.ui.glia

import android.os.Bundle
import android.view.WindowManager

import com.glia.widgets.GliaWidgets

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import life.league.core.util.Log
import life.league.sharedcommon.application.BuildConfigProvider
import life.league.sharedcommon.databinding.ActivityGliaWrapperBinding

/**
 * An activity for rendering the [GliaWidgets] SDK visitor code view.
 * Tapping the container closes the activity.
 */
@AndroidEntryPoint
class GliaWrapperActivity : Hilt_GliaWrapperActivity() {

    /**
     * Assigned in onCreate before setupGliaVisitorCode reads gliaContainer, so it must not be
     * touched earlier.
     */
    private lateinit var binding: ActivityGliaWrapperBinding
    /**
     * Hilt injects this during super.onCreate, so it is read only after that call.
     */
    @Inject internal lateinit var buildConfigProvider: BuildConfigProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /*
         * Disallow screenshots unless this is a staging build.
         */
        if (!buildConfigProvider.isStaging) {
            // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        binding = ActivityGliaWrapperBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow setContentView, because it adds the visitor code view into the binding's
        // container.
        setupGliaVisitorCode()
    }

    private fun setupGliaVisitorCode() {
        val view = GliaWidgets.getCallVisualizer().createVisitorCodeView(this)
        // A null view leaves nothing to show, so the error is logged with logToDatadog set and the
        // activity closes rather than showing an empty screen.
        if (view == null) {
            Log.e(TAG, ERROR_VISITOR_DIALOG_NULL, logToDatadog = true)
            finish()
        } else {
            binding.gliaContainer.apply {
                addView(view)
                // Taps that the child view does not handle reach this container listener and close
                // the activity.
                setOnClickListener { finish() }
            }
        }
    }

    private companion object {
        const val TAG = "GliaWrapperActivity"
        const val ERROR_VISITOR_DIALOG_NULL = "Visitor dialog view was null"
    }
}
