/*
 * Exposes the visitor's record through getters only. Custom attributes come in two forms, Gson's
 * LinkedTreeMap and a plain Map, and the banned flag is a boxed Boolean.
 */
package com.glia.androidsdk.visitor;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;

/**
 * What the site knows about the visitor.
 */
public interface VisitorInfo {
    Boolean getBanned();

    LinkedTreeMap<String, String> getCustomAttributes();

    Map<String, String> getCustomAttributesMap();

    String getEmail();

    String getExternalId();

    String getGeneratedName();

    String getHref();

    String getId();

    String getName();

    String getNote();

    String getPhone();
}
