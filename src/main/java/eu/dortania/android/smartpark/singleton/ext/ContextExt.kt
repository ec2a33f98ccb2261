package eu.dortania.android.smartpark.singleton.ext

/**
 * Empty class; openBrowser lives in the ContextExtKt file facade.
 */
class ContextExt
