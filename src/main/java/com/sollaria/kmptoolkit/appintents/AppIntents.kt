/*
 * Forwards registration and test invocation to AppIntentsRuntime; invokeForTesting returns null
 * when no handler is registered under the id.
 */
package com.sollaria.kmptoolkit.appintents

@ExperimentalAppIntentsApi
object AppIntents {
    fun register(config: AppIntentsConfig) = AppIntentsRuntime.register(config)

    // Test seam — not for production use.
    suspend fun invokeForTesting(id: String, params: Map<String, Any?> = emptyMap()): AppIntentResult? =
        AppIntentsRuntime.invoke(id, params)
}
