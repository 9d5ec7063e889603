/*
 * Lets the user pick pronouns in a dialog and writes the picks to a shared SelectPronounViewModel.
 * setupViews builds one option per entry of Pronoun.all, checking the ones the view model already
 * holds, and adds a custom option prefilled with the view model's custom pronoun. Confirm turns
 * the selected options back into Pronoun objects and stores them before dismissing. Cancel
 * dismisses without changing the view model.
 */
package life.league.core.internal.pronoun

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import life.league.core.R
import life.league.core.internal.configuration.CoreInternal
import life.league.core.internal.databinding.FragmentSelectPronounBinding
import life.league.core.model.user.Pronoun
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.commons.widget.question.MultipleSelectionQuestion

internal class SelectPronounDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentSelectPronounBinding
    private val viewModel: SelectPronounViewModel by lazy { CoreInternal.getSharedSelectPronounViewModel(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectPronounBinding.inflate(inflater)
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        val pronouns = Pronoun.all
        val options = pronouns.map {
            // Each option's value is the pronoun type and its label is the string for its name
            // resource. It starts checked only if the view model's list contains it, and unchecked
            // while that list is null.
            MultipleSelectionQuestion.Option(it.type, getString(it.name), viewModel.pronouns.value?.contains(it) ?: false)
        }

        with(binding.multipleSelectionQuestion) {
            setHeaderText(context.getString(R.string.core_pronouns))
            setDescriptionText(context.getString(R.string.core_pronouns_select_all_that_apply))
            setOptions(options)
            val customPronoun = viewModel.customPronoun
            // The custom option starts checked only when a custom pronoun with non-empty text
            // exists. Its field is prefilled with that text, or left empty.
            setCustomOption(
                MultipleSelectionQuestion.CustomOption(
                    customPronoun?.type ?: "",
                    context.getString(R.string.core_custom_option),
                    context.getString(R.string.core_pronoun),
                    customPronoun?.type.isNotNullOrEmpty(),
                    context.getString(R.string.core_custom_pronouns_input)
                )
            )
            setPaddingRes(
                SpacingAttrRes(
                    R.attr.spacing_two,
                    R.attr.spacing_two,
                    R.attr.spacing_one_and_half,
                    R.attr.spacing_one_and_half
                )
            )
        }

        binding.confirm.setOnClickListener {
            // Each selected value gets the name resource of the known pronoun with the same type.
            // Any other value gets -1, which getPronounString uses to show the raw type instead of
            // a resource string.
            val pronounsList = binding.multipleSelectionQuestion.getSelectionOptions().map { option ->
                Pronoun(option.value, pronouns.find { it.type == option.value }?.name ?: -1)
            }
            viewModel.setPronouns(pronounsList)
            dismiss()
        }

        binding.cancel.setOnClickListener { dismiss() }
    }
}
