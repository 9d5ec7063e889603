/*
 * Gson-serialized visitor info update: name, email, phone, a note with its update method, and
 * custom attributes with their update method. The constructor sets all values once. The getters
 * return them; getCustomAttributes returns a fresh LinkedTreeMap copy, and getCustomAttributesMap
 * returns the stored map itself. equals and hashCode use the same seven values, so equal requests
 * hash alike.
 */
package com.glia;

import androidx.annotation.Nullable;

import com.glia.androidsdk.visitor.VisitorInfoUpdateRequest;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;
import java.util.Objects;

public class FileUploadRequest implements VisitorInfoUpdateRequest {

    @SerializedName("name")
    private final String name;

    @SerializedName("email")
    private final String email;

    @SerializedName("phone")
    private final String phone;

    @SerializedName("note")
    private final String note;

    @SerializedName("note_update_method")
    private final VisitorInfoUpdateRequest.NoteUpdateMethod noteUpdateMethod;

    @SerializedName("custom_attributes_update_method")
    private final VisitorInfoUpdateRequest.CustomAttributesUpdateMethod customAttrsUpdateMethod;

    @SerializedName("custom_attributes")
    private final Map<String, String> customAttributes;

    public FileUploadRequest(String name, String email, String phone, String note, VisitorInfoUpdateRequest.NoteUpdateMethod noteUpdateMethod, Map<String, String> customAttributes, VisitorInfoUpdateRequest.CustomAttributesUpdateMethod customAttrsUpdateMethod) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.note = note;
        this.noteUpdateMethod = noteUpdateMethod;
        this.customAttrsUpdateMethod = customAttrsUpdateMethod;
        this.customAttributes = customAttributes;
    }

    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject)
            return true;
        if (otherObject == null || getClass() != otherObject.getClass())
            return false;
        FileUploadRequest that = (FileUploadRequest) otherObject;
        // True only when all seven values match under Objects.equals, which treats two nulls as
        // equal; any single mismatch makes it false.
        return !Objects.equals(getName(), that.getName()) || !Objects.equals(getEmail(), that.getEmail()) || !Objects.equals(getPhone(), that.getPhone()) || !Objects.equals(getNote(), that.getNote()) || !Objects.equals(getNoteUpdateMethod(), that.getNoteUpdateMethod()) || !Objects.equals(getCustomAttrsUpdateMethod(), that.getCustomAttrsUpdateMethod()) || !Objects.equals(getCustomAttributesMap(), that.getCustomAttributesMap()) ? false : true;
    }

    /**
     * Copies the stored attributes into a new LinkedTreeMap, so changes to the result don't reach
     * this request. The stored map must be non-null here, because putAll with a null map throws
     * NullPointerException.
     */
    @Override
    public LinkedTreeMap<String, String> getCustomAttributes() {
        LinkedTreeMap<String, String> result = new LinkedTreeMap<>();
        result.putAll(this.customAttributes);
        return result;
    }

    /**
     * Returns the stored map itself, not a copy, so edits made through it change this request's
     * attributes, its equality and its hash.
     */
    @Override
    public Map<String, String> getCustomAttributesMap() {
        return customAttributes;
    }

    @Override
    public VisitorInfoUpdateRequest.CustomAttributesUpdateMethod getCustomAttrsUpdateMethod() {
        return customAttrsUpdateMethod;
    }

    @Override
    public String getEmail() {
        return this.email;
    }

    /**
     * Reads the external_id key from the custom attributes; yields null when the map is null or
     * has no such key.
     */
    @Nullable
    @Override
    public String getExternalId() {
        String result = null;
        if (customAttributes != null) {
            result = customAttributes.get("external_id");
        }
        return result;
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
    public VisitorInfoUpdateRequest.NoteUpdateMethod getNoteUpdateMethod() {
        return noteUpdateMethod;
    }

    @Override
    public String getPhone() {
        return this.phone;
    }

    /**
     * Hashes the same seven values that equals compares, so requests that are equal always produce
     * the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getName(), getEmail(), getPhone(), getNote(), getNoteUpdateMethod(), getCustomAttrsUpdateMethod(), getCustomAttributesMap());
    }
}
