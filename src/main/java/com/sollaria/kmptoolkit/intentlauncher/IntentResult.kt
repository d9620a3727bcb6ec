package com.sollaria.kmptoolkit.intentlauncher

import android.content.Intent

/**
 * Ok carries the returned data for Activity.RESULT_OK; every other result code is Cancelled.
 */
@ExperimentalIntentLauncherApi
sealed class IntentResult {
    data class Ok(val data: Intent?) : IntentResult()
    object Cancelled : IntentResult()
}
