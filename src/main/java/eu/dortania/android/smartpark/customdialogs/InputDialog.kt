/*
 * Builds a dialog of text fields from a list of input specs, optionally headed by a message. The
 * Builder collects the specs, the message and a line limit, build copies the shared options, and
 * show inflates the container. The container gets a TextView for a non-empty message, then one
 * TextInputLayout per spec, tagged with that spec's tag so a click listener can find each field
 * through findViewWithTag on the root it receives. Buttons are registered before create and click
 * listeners after show, as the base class requires.
 */
package eu.dortania.android.smartpark.customdialogs

import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

import com.google.android.material.textfield.TextInputLayout

import eu.dortania.android.smartpark.R

class InputDialog : BaseCustomDialog<LinearLayout>() {
    private var inputs: List<Input>? = null
    private var message: String? = null
    /**
     * Replaced by the Builder's value, which starts at 1, so fields are single-line unless
     * setMaxLines is called.
     */
    private var maxLines = 5

    override fun show(): InputDialog {
        context?.let { ctx ->
            AlertDialog.Builder(ctx).also { builder ->
                rootView = LayoutInflater.from(ctx).inflate(R.layout.dialog_input, null, false) as LinearLayout

                message?.let {
                    // A non-null but empty message adds no view.
                    if (!TextUtils.isEmpty(message)) {
                        rootView.addView(TextView(rootView.context).apply { text = message })
                    }
                }

                // Fields appear below the message in the order addInput was called.
                inputs?.forEach { input ->
                    (LayoutInflater.from(rootView.context).inflate(R.layout.view_text_input_layout, null, false) as TextInputLayout).let { layout ->
                        setHint(input.hint, input.floatingHint, layout)
                        layout.editText?.setText(input.defVal)
                        // The tag is the only link between a field and its spec once the dialog is
                        // shown.
                        layout.tag = input.tag

                        layout.editText?.let {
                            // Taken from Builder.setMaxLines, which defaults to 1 line.
                            it.maxLines = maxLines
                        }
                        setInputType(input.type, layout)

                        rootView.addView(layout)
                    }
                }

                builder.setView(rootView)
                        .setTitle(title)
                        .setCancelable(cancelable)
                        .setOnCancelListener(object : DialogInterface.OnCancelListener {
                            override fun onCancel(dialog: DialogInterface?) {
                                rootView.hideKeyboard()
                                cancelListener?.onCancel(dialog)
                            }
                        })
                setupButtons(builder)
                alertDialog = builder.create()
                alertDialog.show()
                setupListener()
            }
        }
        return this
    }

    /**
     * A floating hint is set on the layout and moves above the text when typing starts; otherwise
     * the layout's hint is disabled and the hint sits in the EditText only, vanishing once text is
     * entered.
     */
    private fun setHint(hint: String?, floatingHint: Boolean, view: TextInputLayout) {
        if (floatingHint)
            view.hint = hint
        else {
            view.isHintEnabled = false
            view.editText?.hint = hint
        }
    }

    /**
     * Null or unknown types, including InputFieldType.text, keep the inflated layout's input type.
     * A password field keeps it as well, but its text is masked by the transformation method and a
     * visibility toggle is shown.
     */
    private fun setInputType(type: String?, input: TextInputLayout) {
        input?.let { it.editText }?.let {
            when (type) {
                InputFieldType.number -> it.inputType = InputType.TYPE_CLASS_NUMBER
                InputFieldType.textEmailAddress -> it.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                InputFieldType.textPassword -> {
                    input.isPasswordVisibilityToggleEnabled = true
                    it.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                else -> {
                }
            }
        }
    }

    /**
     * floatingHint decides which of the two hint styles setHint applies.
     */
    private class Input(val tag: String, val hint: String?, val type: String?, val defVal: String?, val floatingHint: Boolean)

    class Builder(context: Context) : BaseCustomDialog.BaseBuilder<Builder>(context) {
        /**
         * The specs keep their insertion order, which becomes the order of the fields on screen.
         */
        private val inputs = ArrayList<Input>()
        private var message: String? = null
        private var maxLines = 1

        /**
         * floatingHint defaults to true, so the hint floats above the field unless false is
         * passed.
         */
        fun addInput(tag: String, hint: String?, type: String?, defValue: String?, floatingHint: Boolean = true) =
                this.apply { inputs.add(Input(tag, hint, type, defValue, floatingHint)) }

        /**
         * Sets the maximum number of lines for every field.
         */
        fun setMaxLines(lines: Int) = this.apply { this.maxLines = lines }
        fun setMessage(text: String): Builder = this.apply { message = text }
        fun setMessage(@StringRes text: Int): Builder = setMessage(context.getString(text))

        /**
         * The shared options are copied first, then this builder's own fields, and only then is
         * the dialog shown.
         */
        fun show() =
                build(InputDialog()).apply {
                    inputs = this@Builder.inputs
                    message = this@Builder.message
                    maxLines = this@Builder.maxLines
                }.show()

    }
}
