/*
 * Shows the privacy terms as a bottom sheet whose description text has tappable links, each opened
 * through PrivacyUtil.openWebView. The description comes from a formatted HTML string resource and
 * then gets click spans; accept runs the onAccept callback and then closes the sheet, while cancel
 * only closes it.
 */
package eu.dortania.android.smartpark.ui.fragments.login

import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import eu.dortania.android.smartpark.R
import eu.dortania.android.smartpark.SmartparkApplication
import eu.dortania.android.smartpark.singleton.utils.ClickSpan
import eu.dortania.android.smartpark.singleton.utils.PrivacyUtil
import eu.dortania.android.smartpark.singleton.utils.createClickableSpans
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager
import eu.dortania.android.smartpark.ui.fragments.base.RoundedBottomSheetFragment
import javax.inject.Inject

class PrivacyPolicyFragment: RoundedBottomSheetFragment() {

    @Inject lateinit var localeManager : LocalisationManager
    /**
     * The caller sets this before the sheet is shown; by default it does nothing, so accepting
     * with no callback set just dismisses.
     */
    var onAccept: () -> Unit = {}

    /**
     * Fills the injected fields from the application's component; the safe casts mean nothing is
     * injected when the activity or its application is missing or of another type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as? SmartparkApplication)?.smartparkComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.privacy_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.text).also {
            // Without LinkMovementMethod the TextView does not pass taps on to its clickable
            // spans.
            it.movementMethod = LinkMovementMethod.getInstance()
        }
        // Both link resources are put into the description template before the HTML is parsed, so
        // the links become spans in the result.
        val description = Html.fromHtml(
            getString(
                R.string.sheet_privacy_description,
                getString(R.string.user_agreement_link),
                getString(R.string.privacy_link)
            )
        ) as Spannable
        requireView().findViewById<TextView>(R.id.text).also {
            it.text = createClickableSpans(description, object : ClickSpan.OnClickListener {
                override fun onClick(url: String) {
                    PrivacyUtil.openWebView(requireContext(), url)
                }
            })
        }
        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<AppCompatButton>(R.id.accept).setOnClickListener {
            onAccept()
            dismiss()
        }
    }
}
