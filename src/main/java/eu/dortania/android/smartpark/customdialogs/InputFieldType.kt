/*
 * Lists the type names that InputDialog.setInputType recognises; text leaves the field unchanged.
 */
package eu.dortania.android.smartpark.customdialogs

object InputFieldType {
    const val text = "text"
    const val textPassword = "textPassword"
    const val textEmailAddress = "textEmailAddress"
    const val number = "number"
}
