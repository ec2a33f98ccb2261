/*
 * Shows the stored log list in a RecyclerView. onCreate gets the view model, registers it as a
 * lifecycle observer so each start triggers a reload, and observes its LiveData. onViewCreated
 * sets up the list and its adapter, which the observer then fills.
 */
package eu.dortania.android.smartpark.features.debug.logger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import eu.dortania.android.smartpark.R

class NetworkLogFragment : Fragment() {

    private lateinit var adapter: LoggerAdapter

    lateinit var viewModel: LoggerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(LoggerViewModel::class.java)
        // Without this registration, the view model's onStart is never called and load never
        // emits, so loadLogs delivers nothing.
        lifecycle.addObserver(viewModel)

        // The observer uses adapter, which is set only in onViewCreated. This works because
        // LiveData delivers only once the fragment is started, and that happens after the view is
        // created.
        viewModel.loadLogs.observe(this, Observer {
            adapter.submitList(it)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_logger, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        adapter = LoggerAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    companion object {
        fun newInstance(): NetworkLogFragment {
            return NetworkLogFragment()
        }
    }
}
