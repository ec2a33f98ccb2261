package eu.dortania.android.smartpark.singleton.ext

/**
 * Empty class; the view extensions live in the ViewExtKt file facade.
 */
class ViewExt
