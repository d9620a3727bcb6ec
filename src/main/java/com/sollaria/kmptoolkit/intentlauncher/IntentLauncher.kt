package com.sollaria.kmptoolkit.intentlauncher

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CompletableDeferred

/**
 * The pending request lives in the caller's slot, which the result callback completes and clears.
 */
@ExperimentalIntentLauncherApi
class IntentLauncher(
    private val launcher: ActivityResultLauncher<Intent>,
    private val getPendingDeferred: () -> CompletableDeferred<IntentResult>?,
    private val setPendingDeferred: (CompletableDeferred<IntentResult>) -> Unit,
) {
    /**
     * A launch while another is still pending is refused with an IllegalStateException.
     */
    suspend fun launch(intent: Intent): IntentResult {
        check(getPendingDeferred() == null) { "Another intent launch is still pending" }
        val deferred = CompletableDeferred<IntentResult>()
        setPendingDeferred(deferred)
        launcher.launch(intent)
        return deferred.await()
    }

    companion object {
        fun parseActivityResult(resultCode: Int, data: Intent?): IntentResult =
            if (resultCode == Activity.RESULT_OK) IntentResult.Ok(data) else IntentResult.Cancelled
    }
}
