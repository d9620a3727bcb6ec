/*
 * Turns the appIntents DSL into an AppIntentsConfig: each intent call runs its block on a fresh
 * AppIntentBuilder and appends an AppIntentDef, keeping declaration order and any duplicate ids.
 */
package com.sollaria.kmptoolkit.appintents

@ExperimentalAppIntentsApi
class AppIntentsBuilder {
    internal val intents = mutableListOf<AppIntentDef>()

    fun intent(id: String, block: AppIntentBuilder.() -> Unit) {
        val builder = AppIntentBuilder(id).apply(block)
        // Parameters are copied with toList, so the def holds its own list, and a missing perform
        // block becomes a handler that returns Failed naming the id.
        intents += AppIntentDef(
            id                 = id,
            title              = builder.title,
            description        = builder.description,
            bii                = builder.bii,
            parameters         = builder.parameters.toList(),
            searchable         = builder.searchable,
            searchableCategory = builder.searchableCategory,
            perform            = builder.perform ?: { AppIntentResult.Failed("Intent '$id' has no perform block") },
        )
    }
}

/**
 * Builds an AppIntentsConfig from the intents declared in [block], in declaration order.
 */
@ExperimentalAppIntentsApi
fun appIntents(block: AppIntentsBuilder.() -> Unit): AppIntentsConfig =
    AppIntentsConfig(AppIntentsBuilder().apply(block).intents.toList())
