/*
 * Turns Firebase's task-based token request into a suspending call that returns a Result.
 */
package life.league.sharedcommon.push.utils

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun FirebaseMessaging.awaitToken(): Result<String> {
    // The listener runs on the completing thread; a failure resumes with the task's exception
    // wrapped in Result, not thrown.
    return suspendCoroutine { continuation ->
        token.addOnCompleteListener(
            { it.run() },
            OnCompleteListener { task ->
                if (task.isSuccessful) continuation.resume(Result.success(task.result))
                else continuation.resume(Result.failure(task.exception!!))
            }
        )
    }
}
