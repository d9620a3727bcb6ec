package com.sollaria.kmptoolkit.appintents

/**
 * Parameter types for an App Intent.
 */
@ExperimentalAppIntentsApi
sealed class ParamType{

    /**
     * Stateless singletons compare by identity, unlike Entity, which compares by entityName.
     */
    object Text: ParamType()
    object Integer: ParamType()
    object Number: ParamType()
    object Bool: ParamType()

    /** Parameter bound to an App Entity type by its name. */
    data class Entity(val entityName: String): ParamType()
}
