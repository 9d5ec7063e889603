/*
 * Hosts the care home screen in a bound fragment container. When launched with an appointment id
 * extra, it navigates once to that appointment's details on start.
 */
package life.league.carehome

import android.os.Bundle
import life.league.care_home.databinding.ActivityCareHomePageBinding
import life.league.core.base.PrivacyLockActivity
import life.league.core.extension.findNavControllerSafely
import life.league.servicebooking.contract.navigation.navigateToViewAppointmentDetails

class CareHomePageActivity : PrivacyLockActivity() {
    companion object {
        const val EXTRA_APPOINTMENT_ID = "appointment_id"
    }

    /**
     * Non-null only between onCreate and onDestroy.
     */
    private var binding: ActivityCareHomePageBinding? = null
    private val appointmentId get() = intent.getStringExtra(EXTRA_APPOINTMENT_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCareHomePageBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            binding = it
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so removing the extra below is what stops a later return to
        // the screen from navigating again. If no nav controller is found, the extra is still
        // consumed.
        val id = appointmentId
        val containerId = binding?.fragmentContainerView?.id
        if (id != null && containerId != null) {
            findNavControllerSafely(containerId)
                ?.navigateToViewAppointmentDetails(this, id)
            // Consume the extra so the navigation only happens once
            intent.removeExtra(EXTRA_APPOINTMENT_ID)
        }
    }
}
