/*
 * Outcome codes a result carries in its funcCode field.
 */
package eu.dortania.android.smartpark.model.common

enum class FunctionCodeType {
    OK,
    WARN,
    ERROR
}
