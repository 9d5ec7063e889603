package com.tellarel.thirdparty.valrevio.forms

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import backend.LocalBackend
import com.tellarel.thirdparty.capability.highmark.testCommonServices
import org.robolectric.shadows.ShadowLooper

/** Starts the forms library the way the app's ValrevioInitializer does, against the backend replacement. */
internal fun startForms(application: Application, backend: LocalBackend) {
    FormsLibrary.initialize(context = application, leagueCommonServices = testCommonServices(application))
    FormsLibrary.baseURL = backend.restUrl
}

/** A view model as the forms fragments get it: from the library component's factory. */
internal inline fun <reified VM : ViewModel> formsViewModel(): VM =
    ViewModelProvider(ViewModelStore(), FormsLibrary.component.viewModelFactory)[VM::class.java]

/** Runs the main looper until [done] holds or the deadline passes. */
internal fun awaitState(millis: Long = 20_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        if (done()) return true
        Thread.sleep(50)
    }
    return false
}

internal const val MEMBER_PROFILE = """{"demographics":{"firstName":"Ada","lastName":"Byron","gender":"F",
"dateOfBirth":"1985-03-07","memberId":"M100","pin":"1","relationship":"self","ecId":"E1",
"address":{"type":"home","line1":"1 Main St","line2":"","line3":"","line4":"","city":"Pittsburgh","state":"PA",
"postalCode":"15222","countryCode":"US","county":"Allegheny"},
"contactPoints":[{"type":"phone","use":"mobile","value":"4125551234"},{"type":"email","use":"home","value":"ada@example.com"}],
"dependents":[{"firstName":"Kit","lastName":"Byron","gender":"M","dateOfBirth":"2015-06-01","pin":"2","ecId":"E2","relationship":"child"}],"csPhoneNumber":"8005550000"}}"""
