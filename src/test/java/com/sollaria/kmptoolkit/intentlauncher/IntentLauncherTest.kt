/*
 * Drives an IntentLauncher from rememberIntentLauncher inside a Robolectric ComponentActivity.
 * Each launch runs in an unconfined coroutine that suspends on the result, the started activity is
 * then answered through Robolectric's shadow, and the test reads the IntentResult the launch
 * completed with. The launcher keeps one pending request, so a result must arrive before the next
 * launch is accepted.
 */
package com.sollaria.kmptoolkit.intentlauncher

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.sollaria.kmptoolkit.intentlauncher.compose.rememberIntentLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalIntentLauncherApi::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class IntentLauncherTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private lateinit var launcher: IntentLauncher

    /**
     * Composing once in the constructor sets launcher before any test method uses it.
     */
    init {
        activity.setContent { launcher = rememberIntentLauncher() }
    }

    /**
     * Dispatchers.Unconfined runs the coroutine at once up to its await, so the activity has
     * already been started when the Deferred is returned.
     */
    private fun launch(): Deferred<IntentResult> =
        CoroutineScope(Dispatchers.Unconfined).async { launcher.launch(Intent(Intent.ACTION_PICK)) }

    private fun answerNextLaunch(resultCode: Int, data: Intent?) {
        // Takes the start the launch recorded and hands its result back to the activity, which
        // passes it on to the launcher's callback.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, resultCode, data)
    }

    @Test
    fun launchReturnsTheResultOfTheStartedActivity() {
        val result = launch()
        val picked = Intent().setData(Uri.parse("content://contacts/people/1"))
        answerNextLaunch(Activity.RESULT_OK, picked)
        // getCompleted throws unless the Deferred is done, so this also checks that the result
        // arrived during answerNextLaunch.
        assertSame(picked, (result.getCompleted() as IntentResult.Ok).data)
    }

    @Test
    fun cancelledResultsAndOverlappingLaunches() {
        val first = launch()
        val second = launch()
        // The second launch fails its pending check while the first still waits, and async records
        // that exception, which marks the Deferred as cancelled.
        assertTrue(second.isCancelled)
        assertThrows(IllegalStateException::class.java) { second.getCompleted() }
        answerNextLaunch(Activity.RESULT_CANCELED, null)
        assertEquals(IntentResult.Cancelled, first.getCompleted())

        // A new launch is accepted here only because the first result cleared the pending slot.
        val next = launch()
        // Any result code other than RESULT_OK becomes Cancelled, and the data passed with it is
        // dropped.
        answerNextLaunch(Activity.RESULT_FIRST_USER, Intent())
        assertEquals(IntentResult.Cancelled, next.getCompleted())
    }
}
