package com.sollaria.kmptoolkit.appintents

/**
 * One declared parameter of an App Intent, as AppIntentBuilder.parameter records it.
 */
@ExperimentalAppIntentsApi
data class ParamDef(val name: String, val type: ParamType, val isRequired: Boolean)
