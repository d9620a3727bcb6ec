/*
 * Holds one declared intent as built by AppIntentsBuilder.intent; perform is internal, so it is
 * run through AppIntentsRuntime.
 */
package com.sollaria.kmptoolkit.appintents

@ExperimentalAppIntentsApi
class AppIntentDef internal constructor(
    val id: String,
    val title: String,
    val description: String,
    val bii: String?,
    val parameters: List<ParamDef>,
    val searchable: Boolean,
    val searchableCategory: String?,
    internal val perform: suspend (Map<String, Any?>) -> AppIntentResult,
)
