/*
 * Builds select-input domain properties from a nullable response. Form field properties go through
 * the shared converter, the raw value is wrapped in a MasonrySelectInputValue, and options are
 * mapped by the private options helper. A null response yields null form field properties, a
 * wrapped null value, disabled false, a null placeholder and an empty option list. Each option may
 * carry a nested group of options, mapped in the same pass, with null labels and values turned
 * into empty strings at both levels.
 */
package life.league.home.v2data.model.node.component.selectinput;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import life.league.home.engine.node.selectinput.MasonrySelectInputValue;
import life.league.home.v2data.model.node.shared.MasonryFormFieldPropertiesResponse;
import life.league.home.v2data.model.node.shared.MasonryFormFieldPropertiesResponseKt;
import life.league.home.v2domain.model.properties.MasonrySelectInputOptionGroupOptionProperties;
import life.league.home.v2domain.model.properties.MasonrySelectInputOptionProperties;
import life.league.home.v2domain.model.properties.MasonrySelectInputProperties;
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonrySelectInputPropertiesResponseKt {
    @NotNull
    public static final MasonrySelectInputProperties toDomain(@Nullable MasonrySelectInputPropertiesResponse masonrySelectInputPropertiesResponse) {
        MasonryFormFieldPropertiesResponse formFieldProperties = masonrySelectInputPropertiesResponse != null ? masonrySelectInputPropertiesResponse.getFormFieldProperties() : null;
        MasonryFormFieldProperties domain;
        // The shared converter is called only when form field properties exist; otherwise the
        // domain form field stays null.
        if (formFieldProperties != null) {
            domain = MasonryFormFieldPropertiesResponseKt.toDomain(formFieldProperties);
        } else {
            domain = null;
        }
        String value = masonrySelectInputPropertiesResponse != null ? masonrySelectInputPropertiesResponse.getValue() : null;
        // The value is wrapped even when it is null, so the result always holds a
        // MasonrySelectInputValue instance.
        MasonrySelectInputValue masonrySelectInputValue = new MasonrySelectInputValue(value);
        boolean disabled = masonrySelectInputPropertiesResponse != null ? masonrySelectInputPropertiesResponse.getDisabled() : false;
        String placeholder = masonrySelectInputPropertiesResponse != null ? masonrySelectInputPropertiesResponse.getPlaceholder() : null;
        List<MasonrySelectInputOptionPropertiesResponse> options = masonrySelectInputPropertiesResponse != null ? masonrySelectInputPropertiesResponse.getOptions() : null;
        List<MasonrySelectInputOptionProperties> mappedOptions = options(options);
        // options returns null only for a null list, and that case becomes an empty list here.
        if (mappedOptions == null) {
            mappedOptions = CollectionsKt.emptyList();
        }
        return new MasonrySelectInputProperties(domain, masonrySelectInputValue, mappedOptions, disabled, placeholder);
    }

    /**
     * Returns null for null input, otherwise a new list of the same length and order as the input.
     */
    private static final List<MasonrySelectInputOptionProperties> options(List<MasonrySelectInputOptionPropertiesResponse> list) {
        if (list == null) {
            return null;
        }
        ArrayList<MasonrySelectInputOptionProperties> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (MasonrySelectInputOptionPropertiesResponse optionResponse : list) {
            String label = optionResponse.getLabel();
            // A missing label or value becomes an empty string; for example an option with label
            // null and value "a" maps to label "" and value "a", keeping its disabled flag.
            if (label == null) {
                label = "";
            }
            String value = optionResponse.getValue();
            if (value == null) {
                value = "";
            }
            boolean disabled = optionResponse.getDisabled();
            List<MasonrySelectInputOptionGroupOptionPropertiesResponse> groupOptions = optionResponse.getOptions();
            ArrayList<MasonrySelectInputOptionGroupOptionProperties> groupList;
            // A null group list stays null rather than becoming empty, unlike the top-level option
            // list.
            if (groupOptions == null) {
                groupList = null;
            } else {
                groupList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupOptions, 10));
                for (MasonrySelectInputOptionGroupOptionPropertiesResponse groupOptionResponse : groupOptions) {
                    String groupLabel = groupOptionResponse.getLabel();
                    String groupValue = groupOptionResponse.getValue();
                    // Group entries get the same empty-string defaults as their parent option, and
                    // disabled is copied as is.
                    groupList.add(new MasonrySelectInputOptionGroupOptionProperties(groupLabel == null ? "" : groupLabel, groupValue == null ? "" : groupValue, groupOptionResponse.getDisabled()));
                }
            }
            arrayList.add(new MasonrySelectInputOptionProperties(label, value, disabled, groupList));
        }
        return arrayList;
    }
}
