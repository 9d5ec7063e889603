/*
 * Shows a dialog where the user picks any number of predefined gender identities plus one
 * free-text custom entry. The options are pre-filled from the shared view model, and the chosen
 * set is written back to that view model on confirm. setupViews builds the options once, during
 * onCreateView. Confirm turns each selected option back into a GenderIdentity and dismisses the
 * dialog. Cancel dismisses without writing anything.
 */
package life.league.core.internal.genderidentity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import life.league.core.R
import life.league.core.internal.configuration.CoreInternal
import life.league.core.internal.databinding.FragmentSelectGenderIdentityBinding
import life.league.core.model.user.GenderIdentity
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.commons.widget.question.MultipleSelectionQuestion

internal class SelectGenderIdentityDialogFragment : DialogFragment() {
  private lateinit var binding: FragmentSelectGenderIdentityBinding
  /**
   * Resolved on first access, which happens inside setupViews.
   */
  private val viewModel by lazy { CoreInternal.getSharedGenderIdentityViewModel(this) }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentSelectGenderIdentityBinding.inflate(inflater)
    setupViews()
    return binding.root
  }

  private fun setupViews() {
    val genderIdentities = GenderIdentity.all
    val items = ArrayList<MultipleSelectionQuestion.Option>(genderIdentities.size)

    for (identity in genderIdentities) {
      // An option starts checked only when the view model's current list contains it; a null list
      // leaves every option unchecked.
      val isSelected = viewModel.getGenderIdentities().value?.contains(identity) == true
      val text = getString(identity.name)
      val item =
        MultipleSelectionQuestion.Option(identity.type, text, isSelected)
      items.add(item)
    }

    binding.multipleSelectionQuestion.apply {
      setHeaderText(context.getString(R.string.core_gender_identity))
      setDescriptionText(context.getString(R.string.core_gender_identity_select_all_that_apply))
      setOptions(items)

      val customGenderIdentity = viewModel.getCustomGenderIdentity()
      // With no custom identity stored, the custom option gets an empty value and starts
      // unchecked.
      setCustomOption(
        MultipleSelectionQuestion.CustomOption(
          value = customGenderIdentity?.type ?: "",
          label = context.getString(R.string.core_custom_option),
          textInputLabel = context.getString(R.string.core_gender_identity),
          isSelected = customGenderIdentity?.type.isNotNullOrEmpty(),
          accessibilityText = context.getString(R.string.core_custom_gender_identity_input)
        )
      )

      val vertical = R.attr.spacing_two
      val horizontal = R.attr.spacing_one_and_half
      setPaddingRes(SpacingAttrRes(vertical, vertical, horizontal, horizontal))
    }

    binding.confirm.setOnClickListener {
      val selectedIdentities = binding.multipleSelectionQuestion.getSelectionOptions().map {
        // An option whose value matches no predefined type, such as custom text "abc", becomes
        // GenderIdentity("abc", -1); the -1 name tells getGenderIdentityString to print the type
        // itself.
        val genderIdentity = genderIdentities.find { identity -> identity.type == it.value }
        GenderIdentity(it.value, genderIdentity?.name ?: -1)
      }
      viewModel.setGenderIdentities(selectedIdentities)
      dismiss()
    }

    binding.cancel.setOnClickListener {
      dismiss()
    }
  }
}
