package eu.dortania.android.smartpark.singleton.ext

/**
 * Empty class; the fade extensions live in the AnimExtKt file facade.
 */
class AnimExt
