/*
 * Carries a visitor's profile as read from JSON, with Gson filling each annotated field from the
 * key it names, and exposes it through the VisitorInfo getters. The external id has no field of
 * its own: its getter and toString both look it up in the custom attributes. Equality and hash
 * compare all ten fields, including details, which toString leaves out.
 */
package com.glia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.glia.androidsdk.visitor.VisitorInfo;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;
import java.util.Objects;

public class VisitorInfoImpl implements VisitorInfo {

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("note")
    private String note;

    @SerializedName("custom_attributes")
    private Map<String, String> customAttributes;

    @SerializedName("generated_name")
    private String generatedName;

    /**
     * A boxed Boolean, so it is null until set, and getBanned passes that null on as it is.
     */
    @SerializedName("banned")
    private Boolean banned;

    /**
     * Unlike the other fields it has no serialized-name annotation, and no getter here exposes it,
     * yet equals and hashCode both compare it.
     */
    private AuthenticatedAttributes details;

    @SerializedName("href")
    private String href;

    @SerializedName("id")
    private String visitorId;

    @Override
    public Boolean getBanned() {
        return this.banned;
    }

    /**
     * Returns a fresh copy, so changing the result does not touch this object. An empty map is
     * returned when customAttributes is not set.
     */
    @Override
    public LinkedTreeMap<String, String> getCustomAttributes() {
        LinkedTreeMap<String, String> output = new LinkedTreeMap<>();
        if (this.customAttributes != null) {
            output.putAll(this.customAttributes);
        }
        return output;
    }

    @Override
    public Map<String, String> getCustomAttributesMap() {
        // Returns the stored map itself, which may be null, unlike getCustomAttributes; a change
        // made through it changes this object and how it compares.
        return customAttributes;
    }

    @Override
    public String getEmail() {
        return this.email;
    }

    @Nullable
    @Override
    public String getExternalId() {
        // Null both when there are no custom attributes and when the external_id key is missing;
        // for custom attributes {external_id=42} the result is "42".
        String result = null;
        if (customAttributes != null) {
            result = customAttributes.get("external_id");
        }
        return result;
    }

    @Override
    public String getGeneratedName() {
        return this.generatedName;
    }

    @Override
    public String getHref() {
        return this.href;
    }

    @Override
    public String getId() {
        return this.visitorId;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getNote() {
        return this.note;
    }

    @Override
    public String getPhone() {
        return this.phone;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so objects that are equal also have
        // equal hashes.
        return Objects.hash(
                this.name,
                this.email,
                this.phone,
                this.note,
                this.customAttributes,
                this.generatedName,
                this.banned,
                this.details,
                this.href,
                this.visitorId
        );
    }

    @Override
    @NonNull
    public String toString() {
        // Prints the external id taken from the custom attributes and also the whole map, so that
        // value can show up twice; details is not printed.
        return new StringBuilder()
                .append("VisitorInfo{name='")
                .append(name)
                .append("', email='")
                .append(email)
                .append("', phone='")
                .append(phone)
                .append("', note='")
                .append(note)
                .append("', externalId='")
                .append(getExternalId())
                .append("', customAttributes=")
                .append(customAttributes)
                .append(", generatedName='")
                .append(generatedName)
                .append("', banned=")
                .append(banned)
                .append(", href='")
                .append(href)
                .append("', id='")
                .append(visitorId)
                .append("'}")
                .toString();
    }

    /**
     * Requires an exact class match, so a subclass instance never equals a VisitorInfoImpl.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        VisitorInfoImpl that = (VisitorInfoImpl) o;
        // Compares field by field with Objects.equals, so two null fields count as equal, and the
        // custom attributes maps are compared by their entries.
        return Objects.equals(name, that.name) && Objects.equals(email, that.email) && Objects.equals(phone, that.phone) && Objects.equals(note, that.note) && Objects.equals(customAttributes, that.customAttributes) && Objects.equals(generatedName, that.generatedName) && Objects.equals(banned, that.banned) && Objects.equals(details, that.details) && Objects.equals(href, that.href) && Objects.equals(visitorId, that.visitorId);
    }
}
