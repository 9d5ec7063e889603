package com.glia.androidsdk.visitor;

import com.glia.UnknownEnumValue;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;

/**
 * Changes to the visitor's info; fields left null are not changed.
 */
public interface VisitorInfoUpdateRequest {
    /** Whether a new note replaces the visitor's note or is added to it. */
    enum NoteUpdateMethod {
        @SerializedName("replace") REPLACE,
        @SerializedName("append") APPEND,
        @UnknownEnumValue UNKNOWN
    }

    /** Whether new custom attributes replace the visitor's or are merged into them. */
    enum CustomAttributesUpdateMethod {
        @SerializedName("replace") REPLACE,
        @SerializedName("merge") MERGE,
        @UnknownEnumValue UNKNOWN
    }

    LinkedTreeMap<String, String> getCustomAttributes();

    Map<String, String> getCustomAttributesMap();

    CustomAttributesUpdateMethod getCustomAttrsUpdateMethod();

    String getEmail();

    String getExternalId();

    String getName();

    String getNote();

    NoteUpdateMethod getNoteUpdateMethod();

    String getPhone();
}
