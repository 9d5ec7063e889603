/*
 * Declares no fields or methods, so an instance carries no response data.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.model.contactinfo;

public final class ContactInfoUpdateResponse {
}
