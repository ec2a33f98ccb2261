/*
 * Lists parking permits for each plate of the user's vehicles, grouped by plate. downloadContent
 * clears the state and asks for the vehicles. The VehiclesUpdatedEvent handler then sends one
 * permit request per plate and records each request id. Each PermitReceivedRestEvent fills in that
 * plate's entry and resubmits the whole sorted map to the adapter. Swipe-to-refresh starts the
 * same chain again, and a failure shows either an error snackbar or a connection-lost strip.
 */
package eu.dortania.android.smartpark.ui.fragments.permit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import eu.dortania.android.smartpark.R
import eu.dortania.android.smartpark.SmartparkApplication
import eu.dortania.android.smartpark.rest.events.permit.PermitReceivedRestEvent
import eu.dortania.android.smartpark.rest.events.vehicle.VehiclesUpdatedEvent
import eu.dortania.android.smartpark.singleton.VehicleController
import eu.dortania.android.smartpark.singleton.network.VehicleNetworkController
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity
import eu.dortania.android.smartpark.ui.activities.base.DrawerActivity
import eu.dortania.android.smartpark.ui.adapters.permit.PermitAdapter
import eu.dortania.android.smartpark.ui.adapters.permit.PermitAdapterItem
import eu.dortania.android.smartpark.ui.adapters.permit.mapToAdapterList
import eu.dortania.android.smartpark.ui.fragments.base.InternetAlertFragment
import org.greenrobot.eventbus.Subscribe
import java.util.HashMap
import java.util.TreeMap
import javax.inject.Inject

class PermitFragment : InternetAlertFragment(), SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.connectionStrip) lateinit var connectionChangeStrip: View
    @BindView(R.id.permitRefreshLayout) lateinit var refreshLayout: SwipeRefreshLayout
    @BindView(R.id.permitRecyclerView) lateinit var recyclerView: RecyclerView
    @BindView(R.id.emptyText) lateinit var emptyText: TextView
    @Inject lateinit var networkController: VehicleNetworkController
    @Inject lateinit var vehicleController: VehicleController

    private val adapter = PermitAdapter()
    /**
     * Keyed by plate number in sorted order; a null value marks a plate whose permit response has
     * not arrived yet.
     */
    private val map = TreeMap<String, List<PermitAdapterItem>?>()
    /**
     * Sends each permit response back to its plate; a duplicate plate maps two ids to the same
     * key, so its last response wins.
     */
    private val requestIdToPlateNumber = HashMap<String, String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_permit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding and injection must finish before downloadContent, which reads the bound
        // refreshLayout and the injected networkController.
        unbinder = ButterKnife.bind(this, view)
        val smartParkApplication: SmartparkApplication = activity?.application as SmartparkApplication
        smartParkApplication.smartparkComponent.inject(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.setAdapter(adapter)
        refreshLayout.setOnRefreshListener(this)
        downloadContent()
    }

    override fun onResume() {
        super.onResume()
        (activity as? BaseActivity)?.setActiveFragment(this)
        (activity as? DrawerActivity)?.supportActionBar?.setTitle(R.string.navigation_drawer_permit)
    }

    override fun getConnectionChangeAlertView(): View? {
        return connectionChangeStrip
    }

    public override fun downloadContent() {
        refreshLayout.isRefreshing = true
        // Clearing the id map means responses to requests from an earlier load find no plate and
        // are dropped.
        requestIdToPlateNumber.clear()
        map.clear()
        updateAdapter()
        networkController.getVehicles()
    }

    @Subscribe
    fun onEvent(event: VehiclesUpdatedEvent) {
        refreshLayout.isRefreshing = false
        if (event.isSuccess) {
            refreshLayout.visibility = View.VISIBLE
            removeConnectionLostView()
            if (vehicleController.vehicles.isNullOrEmpty()) {
                emptyText.visibility = View.VISIBLE
            } else {
                emptyText.visibility = View.GONE
                for (vehicle in vehicleController.vehicles ?: emptyList()) {
                    // Vehicles without a plate number are skipped and get no request.
                    val plateNumber = vehicle?.plateNumber ?: continue
                    map[plateNumber] = null
                    val id = networkController.getPermit(plateNumber)
                    requestIdToPlateNumber[id] = plateNumber
                }
                updateAdapter()
            }
        } else if (event.errorObject != null) {
            refreshLayout.isRefreshing = false
            showErrorSnackBar(event, refreshLayout)
        } else {
            showConnectionLost()
            refreshLayout.isRefreshing = false
            refreshLayout.visibility = View.INVISIBLE
        }
    }

    @Subscribe
    fun onEvent(event: PermitReceivedRestEvent) {
        if (event.isSuccess) {
            refreshLayout.visibility = View.VISIBLE
            removeConnectionLostView()
            val permits = event.getObject().whitelistTableList.list.map { PermitAdapterItem.fromWhitelist(it) }
                    .filter { it.validTo.time >= System.currentTimeMillis() - (1000L * 60L * 60L * 24L * 7L) }
            val plateNumber = requestIdToPlateNumber[event.getObject().context.requestId ?: ""]
            // A response whose id is not in the map, including one from before a refresh, is
            // ignored.
            if (plateNumber != null) {
                map[plateNumber] = permits
                updateAdapter()
            }
        } else if (event.errorObject != null) {
            showErrorSnackBar(event, refreshLayout)
        } else {
            showConnectionLost()
        }
    }

    private fun updateAdapter() {
        // Each change resubmits a list built from the whole map, not just from the plate that
        // changed.
        adapter.submitList(map.mapToAdapterList())
    }

    override fun onRefresh() {
        downloadContent()
    }
}
