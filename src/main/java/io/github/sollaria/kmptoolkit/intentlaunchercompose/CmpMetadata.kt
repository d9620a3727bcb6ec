/*
 * Holds compile-time constants naming this library module and its group:artifact coordinate.
 */
package io.github.sollaria.kmptoolkit.intentlaunchercompose

public object CmpMetadata {
    public const val NAME: String = "cmp-intent-launcher-compose"
    public const val VERSION: String = "UNKNOWN"
    public const val ARTIFACT: String = "io.github.sollaria:cmp-intent-launcher-compose"
}
