/*
 * Activity with no layout of its own: on first creation it puts a NetworkLogFragment into the
 * window's content view. newIntent builds the Intent that opens it.
 */
package eu.dortania.android.smartpark.features.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import eu.dortania.android.smartpark.features.debug.logger.NetworkLogFragment

/**
 * Shows the network log.
 */
class DebugActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, NetworkLogFragment.newInstance())
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, DebugActivity::class.java)
    }
}
