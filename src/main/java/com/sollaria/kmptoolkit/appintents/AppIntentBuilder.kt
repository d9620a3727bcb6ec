/*
 * Collects one intent's title, description, bii, parameters and perform block through DSL calls.
 * AppIntentsBuilder.intent reads these fields after its block runs and copies them into an
 * AppIntentDef.
 */
package com.sollaria.kmptoolkit.appintents

@ExperimentalAppIntentsApi
class AppIntentBuilder internal constructor(internal val id: String) {
    var title: String = ""
    var description: String = ""
    var bii: String? = null
    internal val parameters = mutableListOf<ParamDef>()
    internal var perform: (suspend (Map<String, Any?>) -> AppIntentResult)? = null
    internal var searchable: Boolean = false
    internal var searchableCategory: String? = null

    /**
     * Parameters are appended in call order, and a repeated name is stored again.
     */
    fun parameter(name: String, type: ParamType, isRequired: Boolean = true) {
        parameters += ParamDef(name, type, isRequired)
    }

    fun perform(block: suspend (Map<String, Any?>) -> AppIntentResult) {
        perform = block
    }

    /**
     * Calling this with no category still marks the intent searchable and leaves the category
     * null.
     */
    fun searchable(category: String? = null) {
        searchable = true
        searchableCategory = category
    }
}
