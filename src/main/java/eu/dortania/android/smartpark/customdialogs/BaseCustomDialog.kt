/*
 * Provides the shared base for AlertDialog wrappers built around a custom root view. A subclass
 * Builder collects the title, button labels, cancelable flag and listeners, and build copies them
 * onto a new dialog instance. The subclass show then creates the AlertDialog, calling setupButtons
 * before create and setupListener after show. Buttons are registered with null handlers, and the
 * click listener attached afterwards takes over: it hides the keyboard and dismisses only when the
 * CustomDialogClickListener returns true.
 */
package eu.dortania.android.smartpark.customdialogs

import android.content.Context
import android.content.DialogInterface
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

abstract class BaseCustomDialog<V : View> {
    protected lateinit var rootView: V
    protected lateinit var alertDialog: AlertDialog
    protected var positive: String? = null
    protected var negative: String? = null
    protected var neutral: String? = null
    protected var context: Context? = null
    protected var title: String? = null
    /**
     * build always overwrites this, and the builder's default is true, so false here only holds
     * for an instance made without build.
     */
    protected var cancelable: Boolean = false
    protected var listener: CustomDialogClickListener? = null
    protected var cancelListener: DialogInterface.OnCancelListener? = null

    protected fun setButtons(pos: String?, neg: String?, neut: String?) {
        this.positive = pos
        this.negative = neg
        this.neutral = neut
    }

    /**
     * A non-null label adds its button with a null handler, and a null label leaves that button
     * out; this must run on the builder before create.
     */
    protected fun setupButtons(builder: AlertDialog.Builder): Unit =
            with(builder) {
                positive?.let { setPositiveButton(positive!!, null) }
                negative?.let { setNegativeButton(negative!!, null) }
                neutral?.let { setNeutralButton(neutral!!, null) }
            }

    /**
     * getButton returns null until the dialog has been shown, so this must run after
     * alertDialog.show() or no button gets a listener.
     */
    protected fun setupListener(): Unit =
            with(alertDialog) {
                val alertPositive = getButton(AlertDialog.BUTTON_POSITIVE)
                val alertNegative = getButton(AlertDialog.BUTTON_NEGATIVE)
                val alertNeutral = getButton(AlertDialog.BUTTON_NEUTRAL)
                alertPositive?.setOnClickListener(getClickListener(AlertDialog.BUTTON_POSITIVE))
                alertNegative?.setOnClickListener(getClickListener(AlertDialog.BUTTON_NEGATIVE))
                alertNeutral?.setOnClickListener(getClickListener(AlertDialog.BUTTON_NEUTRAL))
            }

    /**
     * Replaces the platform's click handling; with no listener set, a click hides the keyboard and
     * nothing else, so the dialog stays open until cancelled.
     */
    private fun getClickListener(which: Int) =
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    hideKeyboard(rootView.windowToken)
                    listener?.apply {
                        if (onClicked(rootView, which)) dismiss()
                    }
                }
            }

    private fun hideKeyboard(windowToken: IBinder) =
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)


    /**
     * Self-typed builder: every setter casts this to B so a chain keeps the subclass type, letting
     * a subclass method such as setView follow setTitle.
     */
    open class BaseBuilder<out B : BaseBuilder<B>>(val context: Context) {
        private var pos: String? = null
        private var neg: String? = null
        private var neu: String? = null
        private var title: String? = null
        private var cancelable: Boolean = true
        private var listener: CustomDialogClickListener? = null
        private var cancelListener: DialogInterface.OnCancelListener? = null

        fun setTitle(title: String?) = (this@BaseBuilder as B).apply { this.title = title }
        fun setTitle(@StringRes title: Int) = (this@BaseBuilder as B).apply { this.title = context.getString(title) }

        fun setButtons(@StringRes pos: Int, @StringRes neg: Int, @StringRes neut: Int) =
                (this@BaseBuilder as B).apply {
                    // A resource id of 0 means no button, so setButtons(okId, 0, 0) yields only a
                    // positive button.
                    this.pos = if (pos != 0) context.getString(pos) else null
                    this.neg = if (neg != 0) context.getString(neg) else null
                    this.neu = if (neut != 0) context.getString(neut) else null
                }

        fun setButtons(pos: String?, neg: String?, neut: String?) =
                (this@BaseBuilder as B).apply {
                    this.pos = pos
                    this.neg = neg
                    this.neu = neut
                }

        fun setCancelable(cancelable: Boolean) = (this@BaseBuilder as B).apply { this.cancelable = cancelable }

        fun setListener(listener: CustomDialogClickListener) = (this@BaseBuilder as B).apply { this.listener = listener }

        fun setCancelListener(listener: DialogInterface.OnCancelListener) = (this@BaseBuilder as B).apply { cancelListener = listener }


        // Copies every collected option onto the new dialog; subclass builders call this first and
        // then set their own fields before show.
        protected fun <T : BaseCustomDialog<*>> build(d: T) =
                d.apply {
                    context = this@BaseBuilder.context
                    title = this@BaseBuilder.title
                    setButtons(this@BaseBuilder.pos, this@BaseBuilder.neg, this@BaseBuilder.neu)
                    cancelable = this@BaseBuilder.cancelable
                    this.listener = this@BaseBuilder.listener
                    this.cancelListener = this@BaseBuilder.cancelListener
                }

    }

    abstract fun show(): BaseCustomDialog<*>

    /**
     * Needs show to have created alertDialog first, otherwise the lateinit read throws.
     */
    fun dismiss() {
        alertDialog.dismiss()
    }
}
