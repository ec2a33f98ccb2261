/*
 * Maps a null or empty string to null and returns any other string unchanged.
 */
package eu.dortania.android.smartpark.singleton.utils

fun String?.ifEmptyNull() = if (this?.isEmpty() != false) null else this
