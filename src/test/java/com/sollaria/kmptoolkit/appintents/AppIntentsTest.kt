/*
 * Builds App Intents configs with the appIntents DSL, registers them through AppIntents.register
 * and runs intents by id with invokeForTesting, checking both the recorded definitions and the
 * results. AppIntents holds one registered config at a time, so each register call replaces what
 * an earlier one made resolvable.
 */
package com.sollaria.kmptoolkit.appintents

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

@OptIn(ExperimentalAppIntentsApi::class)
class AppIntentsTest {
    @Test
    fun registeredIntentsComputeFromTheirParams() = runBlocking {
        val config = appIntents {
            intent("greet") {
                title = "Greet"
                parameter("name", ParamType.Text)
                perform { params -> AppIntentResult.Dialog("Hello, ${params["name"]}") }
                searchable("people")
            }
            intent("double") {
                parameter("count", ParamType.Integer)
                // The params map gives untyped values, so count is cast to Int before doubling;
                // with 21 passed in below, 21 * 2 gives the Snippet text "42".
                perform { params -> AppIntentResult.Snippet("${params["count"] as Int * 2}") }
            }
        }
        AppIntents.register(config)

        // Destructuring follows declaration order, so greet is the first intent declared and
        // double the second.
        val (greet, double) = config.intents
        assertEquals("Greet", greet.title)
        assertEquals("people", greet.searchableCategory)
        // The parameter call gives no required flag, yet the recorded ParamDef has isRequired
        // true, so a parameter is required unless stated otherwise.
        assertEquals(listOf(ParamDef("count", ParamType.Integer, true)), double.parameters)
        assertEquals(AppIntentResult.Dialog("Hello, Ada"), AppIntents.invokeForTesting("greet", mapOf("name" to "Ada")))
        assertEquals(AppIntentResult.Snippet("42"), AppIntents.invokeForTesting("double", mapOf("count" to 21)))
    }

    @Test
    fun unknownMissingDuplicateAndReplacedIntents() = runBlocking {
        val first = appIntents {
            intent("dup") { perform { AppIntentResult.Dialog("earlier") } }
            // Both "dup" intents stay in the config's list, but invoking "dup" reaches the later
            // one.
            intent("dup") { perform { AppIntentResult.Dialog("later") } }
            intent("empty") {}
        }
        AppIntents.register(first)

        // An id that no registered intent has gives null, while an intent declared without a
        // perform block gives a Failed result naming it.
        assertNull(AppIntents.invokeForTesting("unknown"))
        assertEquals(AppIntentResult.Failed("Intent 'empty' has no perform block"), AppIntents.invokeForTesting("empty"))
        assertEquals(listOf("dup", "dup", "empty"), first.intents.map { it.id })
        assertEquals(AppIntentResult.Dialog("later"), AppIntents.invokeForTesting("dup"))

        AppIntents.register(appIntents { intent("other") { perform { AppIntentResult.Done } } })
        // Registering the new config drops every intent of the earlier one, so "dup" no longer
        // resolves.
        assertNull(AppIntents.invokeForTesting("dup"))
        assertEquals(AppIntentResult.Done, AppIntents.invokeForTesting("other"))
    }
}
