/*
 * Maps a nullable checkbox group properties response to the domain MasonryCheckboxGroupProperties.
 * Nested form field properties go to the shared form field mapper. The selected values are wrapped
 * in a MasonryCheckboxGroupValue. Each option response becomes a
 * MasonryCheckboxGroupOptionProperties. Missing lists become empty lists and a missing disabled
 * flag becomes false, but the form field and layout are passed on as null when absent.
 */
package life.league.home.v2data.model.node.component.checkboxgroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import life.league.home.engine.node.checkboxgroup.MasonryCheckboxGroupValue;
import life.league.home.v2data.model.node.shared.MasonryFormFieldPropertiesResponse;
import life.league.home.v2data.model.node.shared.MasonryFormFieldPropertiesResponseKt;
import life.league.home.v2domain.model.properties.MasonryCheckboxGroupOptionProperties;
import life.league.home.v2domain.model.properties.MasonryCheckboxGroupProperties;
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryCheckboxGroupPropertiesResponseKt {
   @NotNull
   public static final MasonryCheckboxGroupProperties toDomain(@Nullable MasonryCheckboxGroupPropertiesResponse response) {
      // Stays null unless both the response and its nested form field response exist, so the
      // shared mapper is only called with a non-null argument.
      MasonryFormFieldProperties formField = null;
      if (response != null) {
         MasonryFormFieldPropertiesResponse formFieldResponse = response.getFormFieldProperties();
         if (formFieldResponse != null) {
            formField = MasonryFormFieldPropertiesResponseKt.toDomain(formFieldResponse);
         }
      }

      List selectedValues;
      if (response != null) {
         selectedValues = response.getValue();
      } else {
         selectedValues = null;
      }

      // A null response or null value list becomes an empty list, so the group value always wraps
      // a list.
      if (selectedValues == null) {
         selectedValues = CollectionsKt.emptyList();
      }

      MasonryCheckboxGroupValue value = new MasonryCheckboxGroupValue(selectedValues);

      String layout;
      if (response != null) {
         layout = response.getLayout();
      } else {
         layout = null;
      }

      boolean disabled;
      if (response != null) {
         disabled = response.getDisabled();
      } else {
         disabled = false;
      }

      // Remains null when the response or its option list is null; the check below then swaps in
      // an empty list.
      List<MasonryCheckboxGroupOptionProperties> options = null;
      if (response != null) {
         List<MasonryCheckboxGroupOptionPropertiesResponse> optionResponses = response.getOptions();
         if (optionResponses != null) {
            // Presizes the list to the option count; collectionSizeOrDefault falls back to 10 only
            // for an iterable that is not a Collection.
            ArrayList<MasonryCheckboxGroupOptionProperties> mappedOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(optionResponses, 10));

            for (MasonryCheckboxGroupOptionPropertiesResponse optionResponse : optionResponses) {
               String label = optionResponse.getLabel();
               // A null label or option value becomes an empty string, while disabled, hint and
               // exclusive are copied unchanged from the option response, so the hint may stay
               // null.
               if (label == null) {
                  label = "";
               }

               String optionValue = optionResponse.getValue();
               if (optionValue == null) {
                  optionValue = "";
               }

               MasonryCheckboxGroupOptionProperties option = new MasonryCheckboxGroupOptionProperties(label, optionValue, optionResponse.getDisabled(), optionResponse.getHint(), optionResponse.getExclusive());
               mappedOptions.add(option);
            }

            options = mappedOptions;
         }
      }

      if (options == null) {
         options = CollectionsKt.emptyList();
      }

      return new MasonryCheckboxGroupProperties(formField, value, layout, options, disabled);
   }
}
