package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.internal

import javax.inject.Scope

/** The contact-information library's scope: one instance per CILibraryComponent. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CILibraryScope
