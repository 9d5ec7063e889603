/*
 * Decodes the payload segment of a JWT-style token and inspects the scope array of its first role.
 * Public helpers forward to private ones, and extractPayload and extractRoles chain them inside
 * Optionals. A null token, or a JSON lookup that returns null, therefore ends in an empty result,
 * while malformed content throws.
 */
package com.glia;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Optional;

public final class JwtParser {

  public static String[] splitTokenParts(String token) {
    return splitToken(token);
  }

  public static String getSecondSegment(String[] parts) {
    return secondSegment(parts);
  }

  /**
   * Returns true only when the first role's scope array still has entries after one
   * visitors:create entry is removed. For example, ["visitors:create"] gives false and
   * ["visitors:create", "x"] gives true. A missing token, roles or scope gives false.
   */
  public static boolean hasVisitorCreateScope(@Nullable String idToken) {
    return extractRoles(idToken).map(JwtParser::removeVisitorCreate).filter(JwtParser::isNonEmptyArray).isPresent();
  }

  public static boolean hasMultipleParts(String[] parts) {
    return hasMultipleSegments(parts);
  }

  /**
   * The token needs at least two dot-separated parts or the result is empty; only the second part,
   * the payload, is decoded.
   */
  private static Optional<String> extractPayload(@Nullable String idToken) {
    return splitParts(idToken)
        .filter(JwtParser::hasMultipleSegments)
        .map(JwtParser::getSecondSegment)
        .map(JwtParser::decodeBase64);
  }

  /**
   * Walks payload, roles, roles[0] and scope. The non-empty filter guards get(0) against an empty
   * roles array. A payload, role or scope of the wrong JSON type makes getAsJsonObject or
   * getAsJsonArray throw IllegalStateException.
   */
  private static Optional<JsonArray> extractRoles(@Nullable String idToken) {
    return extractPayload(idToken)
        .map(JwtParser::parseJsonString)
        .map(JsonElement::getAsJsonObject)
        .map(JwtParser::getRolesElement)
        .map(JsonElement::getAsJsonArray)
        .filter(JwtParser::isArrayNonEmpty)
        .map(JwtParser::getFirstItem)
        .map(JsonElement::getAsJsonObject)
        .map(JwtParser::getScopeElement)
        .map(JsonElement::getAsJsonArray);
  }

  @NonNull
  private static String secondSegment(String[] parts) {
    return parts[1];
  }

  @NonNull
  static String decodeBase64(@NonNull String encoded) {
    // Maps the URL-safe characters - and _ back to + and / so android.util.Base64 can decode the
    // segment; the bytes become a String in the platform default charset.
    return new String(Base64.decode(encoded.replace('-', '+').replace('_', '/'), Base64.DEFAULT));
  }

  public static String decodeSegment(String encoded) {
    return decodeBase64(encoded);
  }

  @NonNull
  private static String[] splitToken(String idToken) {
    // String.split drops trailing empty strings, so "a." yields one part and fails the
    // multiple-part check.
    return idToken.split("\\.");
  }

  @Nullable
  private static JsonElement parseJson(@NonNull String header) {
    // Throws JsonSyntaxException on malformed JSON.
    return JsonParser.parseString(header);
  }

  public static JsonElement parseJsonString(String header) {
    return parseJson(header);
  }

  @NonNull
  public static JsonElement getRolesElement(JsonObject parsedPayload) {
    return getRoles(parsedPayload);
  }

  @NonNull
  private static JsonElement getRoles(JsonObject parsedPayload) {return parsedPayload.get("roles");}

  @NonNull
  public static JsonElement getFirstItem(JsonArray array) {
    return getFirstElement(array);
  }

  @NonNull
  private static JsonElement getFirstElement(JsonArray array) {return array.get(0);}

  @NonNull
  public static JsonElement getScopeElement(JsonObject roleJson) {
    return getScope(roleJson);
  }

  @NonNull
  private static JsonElement getScope(JsonObject roleJson) {return roleJson.get("scope");}

  private static Optional<String[]> splitParts(@Nullable String idToken) {
    return Optional.ofNullable(idToken).map(JwtParser::splitTokenParts);
  }

  public static JsonArray removeVisitorCreate(@NonNull JsonArray roles) {
    return removeVisitorCreateItem(roles);
  }

  private static JsonArray removeVisitorCreateItem(@NonNull JsonArray roles) {
    // Mutates the given array in place and removes only the first matching entry.
    roles.remove(new JsonPrimitive("visitors:create"));
    return roles;
  }

  public static boolean isArrayNonEmpty(JsonArray scope) {return hasElements(scope);}

  private static boolean hasElements(JsonArray scope) {
    return scope.size() > 0;
  }

  public static boolean isNonEmptyArray(JsonArray scope) {return hasAnyElements(scope);}

  private static boolean hasAnyElements(JsonArray scope) {return scope.size() > 0;}

  private static boolean hasMultipleSegments(String[] parts) {return parts.length > 1;}
}
