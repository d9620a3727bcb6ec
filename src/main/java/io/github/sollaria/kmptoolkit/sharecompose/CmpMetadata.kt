/*
 * Holds compile-time string constants naming the library, its version and its artifact coordinate.
 */
package io.github.sollaria.kmptoolkit.sharecompose

public object CmpMetadata {
    /**
     * Const values are inlined into callers, so edits need dependent code recompiled.
     */
    public const val NAME: String = "cmp-share-compose"
    public const val VERSION: String = "UNKNOWN"
    public const val ARTIFACT: String = "io.github.sollaria:cmp-share-compose"
}
