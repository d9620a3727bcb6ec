/*
 * Keeps the last registered config and a map from intent id to perform block.
 */
package com.sollaria.kmptoolkit.appintents

@ExperimentalAppIntentsApi
internal object AppIntentsRuntime {
    private val handlers = mutableMapOf<String, suspend (Map<String, Any?>) -> AppIntentResult>()
    private var registered: AppIntentsConfig? = null

    fun register(config: AppIntentsConfig) {
        registered = config
        // Each register drops all earlier handlers; for duplicate ids the later intent wins
        // because it is written last.
        handlers.clear()
        config.intents.forEach { handlers[it.id] = it.perform }
    }

    fun current(): AppIntentsConfig? = registered

    suspend fun invoke(id: String, params: Map<String, Any?>): AppIntentResult? =
        handlers[id]?.invoke(params)
}
