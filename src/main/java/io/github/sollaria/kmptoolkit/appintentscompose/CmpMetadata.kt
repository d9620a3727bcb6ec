/*
 * Holds compile-time constants naming this artifact and its coordinates.
 */
package io.github.sollaria.kmptoolkit.appintentscompose

internal object CmpMetadata {
    const val NAME: String = "cmp-app-intents-compose"
    const val VERSION: String = "UNKNOWN"
    /**
     * Built from NAME by a constant string template.
     */
    const val ARTIFACT: String = "io.github.sollaria:$NAME"
}
