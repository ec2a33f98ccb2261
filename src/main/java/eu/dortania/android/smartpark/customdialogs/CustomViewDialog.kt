/*
 * Shows an AlertDialog around a view supplied by the caller. The Builder takes either a layout id
 * or a view, copies the shared options through build, stores the view as rootView and calls show.
 * show attaches buttons before create and click listeners after the dialog is shown. Cancelling
 * hides the keyboard and then forwards the event to the cancel listener.
 */
package eu.dortania.android.smartpark.customdialogs

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog

open class CustomViewDialog : BaseCustomDialog<View>() {

    private fun setView(rootView: View) {
        this.rootView = rootView
    }

    override fun show(): CustomViewDialog {
        // Without a context nothing is built or shown, and the same instance is returned.
        context?.let {
            AlertDialog.Builder(it)
                    .apply {
                        setView(rootView)
                        setCancelable(cancelable)
                        setOnCancelListener(object : DialogInterface.OnCancelListener {
                            override fun onCancel(dialog: DialogInterface?) {
                                rootView.hideKeyboard()
                                cancelListener?.onCancel(dialog)
                            }
                        })
                        setTitle(title)
                        setupButtons(this)
                        alertDialog = create()
                        alertDialog.show()
                        setupListener()
                    }
        }
        return this
    }

    open class Builder(context: Context) : BaseCustomDialog.BaseBuilder<Builder>(context) {
        /**
         * Must be set through setView before show, or the lateinit read in create throws.
         */
        lateinit var root: View

        /**
         * Inflated with no parent, so the layout's root element loses its layout params.
         */
        fun setView(@LayoutRes view: Int): Builder = setView(LayoutInflater.from(context).inflate(view, null, false))

        fun setView(root: View): Builder = this.apply { this.root = root }

        private fun create() =
                build(CustomViewDialog()).apply {
                    this.rootView = root
                    show()
                }

        fun show() = create()
    }
}
