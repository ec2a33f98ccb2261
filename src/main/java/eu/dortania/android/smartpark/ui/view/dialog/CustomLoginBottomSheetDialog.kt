/*
 * onViewCreated copies emailText and passwordText into the two fields, then makes the submit view
 * call onSubmit with the fields' text as it stands at tap time. The prefill values must be set
 * before the view is created; later changes to them don't reach the fields.
 */
package eu.dortania.android.smartpark.ui.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import eu.dortania.android.smartpark.R
import eu.dortania.android.smartpark.ui.fragments.base.RoundedBottomSheetFragment

/**
 * Login with e-mail and password. The texts set before showing prefill the fields; submit hands the
 * typed values to onSubmit, which decides when to dismiss.
 */
class CustomLoginBottomSheetDialog : RoundedBottomSheetFragment() {

    var emailText: String? = null
    var passwordText: String? = null
    /**
     * The default does nothing, so a submit with no handler assigned is ignored and the sheet
     * stays open.
     */
    var onSubmit: (String, String) -> Unit = { _, _ -> }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_custom_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val email = view.findViewById<EditText>(R.id.custom_login_email)
        val password = view.findViewById<EditText>(R.id.custom_login_password)
        // A null prefill leaves the field empty.
        email.setText(emailText)
        password.setText(passwordText)
        view.findViewById<View>(R.id.custom_login_submit).setOnClickListener {
            onSubmit(email.text.toString(), password.text.toString())
        }
    }
}
