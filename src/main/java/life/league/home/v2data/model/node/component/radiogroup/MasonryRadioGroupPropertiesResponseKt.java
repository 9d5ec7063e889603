/*
 * Maps a nullable radio group response to MasonryRadioGroupProperties. It converts the nested form
 * field properties, wraps the raw value in MasonryRadioGroupValue and builds one option property
 * per response option. The form field properties, the wrapped value and the layout may stay null.
 * The options list is always non-null, falling back to an empty list.
 */
package life.league.home.v2data.model.node.component.radiogroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import life.league.home.engine.node.radiogroup.MasonryRadioGroupValue;
import life.league.home.v2data.model.node.shared.MasonryFormFieldPropertiesResponse;
import life.league.home.v2data.model.node.shared.MasonryFormFieldPropertiesResponseKt;
import life.league.home.v2domain.model.properties.MasonryRadioGroupOptionProperties;
import life.league.home.v2domain.model.properties.MasonryRadioGroupProperties;
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryRadioGroupPropertiesResponseKt {
    @NotNull
    public static final MasonryRadioGroupProperties toDomain(@Nullable MasonryRadioGroupPropertiesResponse response) {
        List list;
        MasonryFormFieldPropertiesResponse formFieldPropertiesResponse = response == null ? null : response.getFormFieldProperties();
        // The nested properties are converted only when they exist; otherwise the domain object
        // receives null.
        MasonryFormFieldProperties formFieldProperties = formFieldPropertiesResponse != null ? MasonryFormFieldPropertiesResponseKt.toDomain(formFieldPropertiesResponse) : null;
        // A wrapper is always created, even when the response or its value is null, so callers get
        // a MasonryRadioGroupValue holding null.
        MasonryRadioGroupValue value = new MasonryRadioGroupValue(response == null ? null : response.getValue());
        String layout = response != null ? response.getLayout() : null;
        boolean disabled = response == null ? false : response.getDisabled();
        List<MasonryRadioGroupOptionPropertiesResponse> options = response == null ? null : response.getOptions();
        if (options == null) {
            list = null;
        } else {
            Iterable<MasonryRadioGroupOptionPropertiesResponse> iterable = options;
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // Each option element must be non-null, because its getters are called directly. Label
            // and value default to an empty string, while disabled and hint pass through
            // unchanged.
            for (MasonryRadioGroupOptionPropertiesResponse option : iterable) {
                String label;
                String optionValue;
                // Declared fresh for each option, so one option's value never carries into the
                // next.
                String str = "";
                if ((label = option.getLabel()) == null) {
                    label = str;
                }
                if ((optionValue = option.getValue()) != null) {
                    str = optionValue;
                }
                destination.add(new MasonryRadioGroupOptionProperties(label, str, option.getDisabled(), option.getHint()));
            }
            list = (List) destination;
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        return new MasonryRadioGroupProperties(formFieldProperties, value, layout, list, disabled);
    }
}
