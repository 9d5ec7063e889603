/*
 * Shows a fixed information screen in the device consent flow. onCreateView inflates the layout,
 * logs a screen-view event, then calls setupViews. setupViews wires the toolbar back arrow and
 * fills the recycler with one header and three icon, title and description rows taken from string
 * and drawable resources. binding must be assigned before setupViews runs, since both the toolbar
 * and the recycler are reached through it.
 */
package life.league.devices.devicesconsent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.devices.R
import life.league.devices.analytics.viewHowToUsePersonalInfoScreen
import life.league.devices.configuration.devicesComponent
import life.league.devices.databinding.FragmentBuilderOnboardingAdditionalInfoBinding
import life.league.devices.model.AdditionalInfo
import life.league.genesis.commons.widget.DetailViewModel_
import life.league.genesis.commons.widget.header.HeaderModel_
import life.league.genesis.commons.widget.model.SpacingAttrRes

internal class DevicesConsentInfoFragment : Fragment() {

    /**
     * Assigned in onCreateView; being lateinit, any read before that throws instead of returning
     * null.
     */
    private lateinit var binding: FragmentBuilderOnboardingAdditionalInfoBinding

    /**
     * Read through a property delegate supplied by devicesComponent; its first use here is the
     * screen-view event in onCreateView.
     */
    private val analyticsTracker: AnalyticsTracker by devicesComponent.analytics

    private fun setupViews() {
        // The back arrow pops this screen; if no nav controller is found, the safe call skips the
        // pop and the tap does nothing.
        binding.toolbar.setNavigationOnClickListener {
            findNavControllerSafely()?.popBackStack()
        }
        // Each entry pairs a title and description string with an icon, and the recycler below
        // builds one row per entry, so adding an entry here adds a row.
        val contentList = arrayListOf<AdditionalInfo.Content>()
        contentList.apply {
            add(
                AdditionalInfo.Content(
                    title = getString(R.string.wearable_consent_additional_info_content_title1),
                    description = getString(R.string.wearable_consent_additional_info_content_description1),
                    iconRes = R.drawable.ic_mental_health,
                )
            )
            add(
                AdditionalInfo.Content(
                    title = getString(R.string.wearable_consent_additional_info_content_title2),
                    description = getString(R.string.wearable_consent_additional_info_content_description2),
                    iconRes = R.drawable.ic_bulb_light,
                )
            )
            add(
                AdditionalInfo.Content(
                    title = getString(R.string.wearable_consent_additional_info_content_title3),
                    description = getString(R.string.wearable_consent_additional_info_content_description3),
                    iconRes = R.drawable.ic_lock_shield,
                )
            )

        }
        // Only the title of this object is read below; the rows are built from contentList
        // directly.
        val generalInfo = AdditionalInfo(
            title = getString(R.string.wearable_consent_additional_info_title),
            content = contentList,
        )

        // Builds the header first, then the rows in list order.
        binding.recyclerView.withModels {
            add(
                HeaderModel_().apply {
                    // This constant id must differ from every row id, and the row ids come from
                    // the content titles.
                    id("header")
                    headerText(generalInfo.title)
                    marginRes(
                        SpacingAttrRes(
                            R.attr.spacing_one_and_half,
                        )
                    )
                }
            )

            contentList.forEach { info ->
                add(
                    DetailViewModel_().apply {
                        // Row ids come from the titles, so the three titles must differ to keep
                        // the ids unique.
                        id(info.title)
                        imageSrc(ContextCompat.getDrawable(binding.root.context, info.iconRes))
                        headerText(info.title)
                        descriptionText(info.description)
                        marginRes(
                            SpacingAttrRes(
                                R.attr.spacing_one,
                                R.attr.spacing_one,
                            )
                        )
                    }
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBuilderOnboardingAdditionalInfoBinding.inflate(layoutInflater, container, false)
        // Runs on every onCreateView call, so the event is logged again each time the view is
        // recreated.
        analyticsTracker.viewHowToUsePersonalInfoScreen()

        // Must come after the inflate above, because setupViews reads binding.
        setupViews()
        return binding.root
    }
}
