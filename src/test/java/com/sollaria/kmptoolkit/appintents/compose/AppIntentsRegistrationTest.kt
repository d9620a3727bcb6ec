/*
 * Composes AppIntentsRegistration and rememberRegisteredAppIntents in a Robolectric activity and
 * checks which config the global AppIntents then serves. Each config answers the one "ask" intent
 * with its own string, so answer() tells which config is live. Calling setContent again recomposes
 * the same content, which shows whether a composable registers again when it gets the same or
 * another config.
 */
package com.sollaria.kmptoolkit.appintents.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.sollaria.kmptoolkit.appintents.AppIntentResult
import com.sollaria.kmptoolkit.appintents.AppIntents
import com.sollaria.kmptoolkit.appintents.AppIntentsConfig
import com.sollaria.kmptoolkit.appintents.ExperimentalAppIntentsApi
import com.sollaria.kmptoolkit.appintents.appIntents
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalAppIntentsApi::class)
@RunWith(RobolectricTestRunner::class)
class AppIntentsRegistrationTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun config(answer: String) = appIntents { intent("ask") { perform { AppIntentResult.Dialog(answer) } } }

    /**
     * The cast fails the test if "ask" resolves to anything but a Dialog, including no intent at
     * all.
     */
    private fun answer() = runBlocking { (AppIntents.invokeForTesting("ask") as AppIntentResult.Dialog).message }

    // One call site each, so that a second call recomposes the same content with another config.
    private fun register(config: AppIntentsConfig) = activity.setContent { AppIntentsRegistration(config) }

    /**
     * Holds what rememberRegisteredAppIntents returned in the latest composition.
     */
    private var returned: AppIntentsConfig? = null

    private fun remember(config: AppIntentsConfig) = activity.setContent { returned = rememberRegisteredAppIntents(config) }

    @Test
    fun registrationRegistersOnEntryAndOnANewConfig() {
        register(config("first"))
        assertEquals("first", answer())
        register(config("second"))
        assertEquals("second", answer())
    }

    @Test
    fun rememberedRegistrationRegistersOncePerConfig() {
        val first = config("first")
        val second = config("second")
        remember(first)
        assertSame(first, returned)
        assertEquals("first", answer())
        // Registering by hand between two compositions with the same config shows whether
        // recomposing registers again.
        AppIntents.register(config("by hand"))
        remember(first)
        // "by hand" is still live, so recomposing with the same config instance does not register
        // it a second time.
        assertEquals("by hand", answer())
        // A different config instance does register, and it is also the value handed back.
        remember(second)
        assertSame(second, returned)
        assertEquals("second", answer())
    }
}
