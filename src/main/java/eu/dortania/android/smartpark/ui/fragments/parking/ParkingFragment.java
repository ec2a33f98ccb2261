/*
 * Shows the user's parking history as a pull-to-refresh list. downloadContent needs vehicle types
 * first: if none are loaded, it requests them and the VehicleTypeUpdatedEvent handler calls it
 * again; otherwise it requests the history. The ParkingHistoryReceivedRestEvent result is split
 * into running and stopped parkings and rebuilt into a new ParkingListAdapter with separator
 * headers. Stopping a running item opens a DebtDialog for start-stop parkings or a confirmation
 * dialog that calls stopParking; a successful ParkingStoppedRestEvent reloads the list. Payment
 * callbacks launch AliPay or WeChat, and a successful payment reloads the list.
 */
package eu.dortania.android.smartpark.ui.fragments.parking;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.parking.PaymentStatusType;
import eu.dortania.android.smartpark.model.parking.event.ParkingEventDetailType;
import eu.dortania.android.smartpark.model.parking.event.ParkingEventStatusType;
import eu.dortania.android.smartpark.model.parking.event.ParkingEventTypeGroup;
import eu.dortania.android.smartpark.model.parking.info.ParkingEventInfoListType;
import eu.dortania.android.smartpark.model.parking.list.ParkingListRequest;
import eu.dortania.android.smartpark.model.parking.list.ParkingListResponse;
import eu.dortania.android.smartpark.model.payment.PaymentResponseAliPay;
import eu.dortania.android.smartpark.rest.events.parking.ParkingHistoryReceivedRestEvent;
import eu.dortania.android.smartpark.rest.events.parking.ParkingStoppedRestEvent;
import eu.dortania.android.smartpark.rest.events.vehicle.VehicleTypeUpdatedEvent;
import eu.dortania.android.smartpark.singleton.VehicleController;
import eu.dortania.android.smartpark.singleton.network.ParkingNetworkController;
import eu.dortania.android.smartpark.singleton.network.VehicleNetworkController;
import eu.dortania.android.smartpark.singleton.network.wechat.services.GetPrepayIdResponse;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Logger;
import eu.dortania.android.smartpark.ui.activities.base.DrawerActivity;
import eu.dortania.android.smartpark.ui.adapters.SeparatorListItem;
import eu.dortania.android.smartpark.ui.adapters.parking.ParkingListAdapter;
import eu.dortania.android.smartpark.ui.adapters.parking.ParkingListItem;
import eu.dortania.android.smartpark.ui.fragments.base.InternetAlertFragment;
import eu.dortania.android.smartpark.ui.view.AdapterViewItem;
import eu.dortania.android.smartpark.ui.view.dialog.BasePaymentDialog;
import eu.dortania.android.smartpark.ui.view.dialog.DebtDialog;
import eu.dortania.android.smartpark.ui.view.listener.RecyclerViewScrollListener;
import eu.dortania.android.smartpark.ui.view.parking.ParkingRunningView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ParkingFragment extends InternetAlertFragment implements SwipeRefreshLayout.OnRefreshListener,
		ParkingRunningView.ParkingClickInterface, BasePaymentDialog.DebtDialogPresenter {
	@Inject ParkingNetworkController parkingNetworkController;
	@BindView(R.id.parking_recycler_view) RecyclerView recyclerView;
	@BindView(R.id.parking_swiperefreshlayout) SwipeRefreshLayout refreshLayout;
	@BindView(R.id.parking_empty) TextView emptyHistory;
	@BindView(R.id.parking_coordinator) CoordinatorLayout coordinatorLayout;
	@BindView(R.id.connection_lost_strip) View connectionChangeStrip;
	@Inject VehicleController vehicleController;
	@Inject VehicleNetworkController vehicleNetworkController;
	/**
	 * Replaced with a new adapter on every history load, never updated in place.
	 */
	private ParkingListAdapter adapter;
	/**
	 * Set only by stopPaidParking and dismissed by the ParkingStoppedRestEvent handler.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Non-null only while a stop confirmation exists; every button and dismissal path sets it back
	 * to null.
	 */
	private AlertDialog removeDialog;
	@Inject UserManager userManager;
	@Inject IntentManager intentManager;
	/**
	 * Outlives the view: it is created once and re-added to each new RecyclerView in
	 * onViewCreated.
	 */
	private RecyclerViewScrollListener recyclerViewScrollListener;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.content_history, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Keeps the soft keyboard hidden while the history screen is shown.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		((SmartparkApplication) getActivity().getApplication()).getSmartparkComponent().inject(this);

		// Assigns the inherited unbinder; all views used below exist only after this call.
		unbinder = ButterKnife.bind(this, view);

		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
		((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setHasFixedSize(false);

		// The spinner is shown before the first request; each history, stop and vehicle-type event
		// handler decides when it stops.
		refreshLayout.setRefreshing(true);
		refreshLayout.setOnRefreshListener(this);

		downloadContent();

		// A listener kept from an earlier view is reused rather than recreated.
		if (recyclerViewScrollListener == null) {
			recyclerViewScrollListener = getRecyclerViewScrollListener();
		}
		recyclerView.addOnScrollListener(recyclerViewScrollListener);
	}

	@Override
	public void onResume() {
		super.onResume();
		((DrawerActivity) getActivity()).getSupportActionBar().setTitle(R.string.navigation_drawer_history);
	}

	@Override
	public void onDestroyView() {
		// Detaches the listener from the old RecyclerView, because onViewCreated adds the same
		// instance to the next one.
		if (recyclerViewScrollListener != null) {
			recyclerView.removeOnScrollListener(recyclerViewScrollListener);
		}
		super.onDestroyView();
	}

	@SuppressWarnings("unused")
	@Subscribe
	public void onEvent(ParkingHistoryReceivedRestEvent event) {
		// The spinner stops whether the request succeeded or failed.
		refreshLayout.setRefreshing(false);
		if (event.isSuccess()) {
			// A successful answer proves the connection works, so the connection-lost strip is
			// removed.
			removeConnectionLostView();
			parseParkingHistory(event.getObject());
		} else {
			showErrorSnackBar(event, coordinatorLayout);
		}
	}

	@SuppressWarnings("unused")
	@Subscribe
	public void onEvent(ParkingStoppedRestEvent event) {
		// The progress dialog was opened by stopPaidParking just before the stop request.
		progressDialog.dismiss();
		if (event.isSuccess()) {
			// After a successful stop the whole history is reloaded, so the stopped parking moves
			// into the other section.
			refreshLayout.setRefreshing(true);
			downloadContent();
		} else {
			refreshLayout.setRefreshing(false);
			showErrorSnackBar(event, coordinatorLayout);
		}
	}

	@Override
	public View getConnectionChangeAlertView() {
		return connectionChangeStrip;
	}

	@Override
	public void downloadContent() {
		// Rows show vehicle type names, so types are loaded first: a null or empty list triggers
		// updateVehicleTypes, and its event calls this method again. The history request is sent
		// with no fields set.
		if (vehicleController.getVehicleTypeList() != null && !vehicleController.getVehicleTypeList().isEmpty()) {
			ParkingListRequest request = new ParkingListRequest();
			parkingNetworkController.getParkingHistory(request);
		} else {
			vehicleController.updateVehicleTypes();
		}
	}

	@Subscribe
	@SuppressWarnings("unused")
	public void onEvent(VehicleTypeUpdatedEvent event) {
		// On failure only the connection-lost view appears; nothing retries until the user pulls
		// to refresh. On success the spinner stays until the history arrives.
		if (event.isSuccess()) {
			downloadContent();
		} else {
			refreshLayout.setRefreshing(false);
			showConnectionLost();
		}
	}

	/**
	 * Long clicks are ignored.
	 */
	@Override
	public void onViewHolderLongClicked(View view, ParkingListItem item, int position) {
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh reruns the same type-then-history sequence.
		downloadContent();
	}

	@Override
	public void onViewHolderClicked(View view, ParkingListItem item) {
		// Items without a parking event open nothing.
		if (item.getObject() != null) {
			((DrawerActivity) getActivity()).replaceFragment(ParkingDetailsFragment.newInstance(item.getObject()), true);
		}
	}

	@Override
	public void onRunningParkingStopClicked(View view, ParkingListItem item) {
		if (item.getObject() != null) {
			// Start-stop parkings go through the DebtDialog; this fragment receives its payment
			// callbacks as the presenter.
			if (ParkingEventTypeGroup.START_STOP.equals(item.getObject().getParkingEventType())) {
				new DebtDialog(requireActivity(), item.getObject(), this, ParkingEventTypeGroup.START_STOP).show();
			} else {
				showStopDialog(item);
			}
		}
	}

	private void showStopDialog(ParkingListItem item) {
		// A dialog is built only when none exists; otherwise the existing one is shown again.
		if (removeDialog == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

			builder.setTitle(R.string.stop_parking_dialog_message)
					.setCancelable(true)
					.setPositiveButton(getString(R.string.btn_stop), (dialog, which) -> {
						// Confirmed
						stopPaidParking(item);
						removeDialog.dismiss();
						removeDialog = null;
					})
					.setNegativeButton(getString(R.string.btn_cancel), (dialog, which) -> {
						// Canceled
						removeDialog.dismiss();
						removeDialog = null;
					})
					// The dialog is bound to this item, so it must not be reused after any dismissal
					.setOnDismissListener(dialog -> removeDialog = null);
			removeDialog = builder.create();
		}
		removeDialog.show();
	}

	private void stopPaidParking(ParkingListItem item) {
		// The progress dialog stays up until ParkingStoppedRestEvent arrives.
		progressDialog = ProgressDialog.show(getActivity(), getString(R.string.btn_stop_parking), getString(R.string.dialog_wait));
		parkingNetworkController.stopParking(item.getObject().getParkingEventId());
	}

	private void parseParkingHistory(ParkingListResponse response) {
		ParkingEventInfoListType parkingEventInfoList = response.getParkingEventInfoList();
		// With a missing or empty list, the empty text is shown and an adapter with no items
		// replaces the old one, so stale rows disappear.
		if (parkingEventInfoList == null || parkingEventInfoList.getParkingEventInfo().isEmpty()) {
			emptyHistory.setVisibility(View.VISIBLE);
			ParkingListAdapter adapter = new ParkingListAdapter(getActivity(), new ArrayList<>(),
					userManager.hasUserRole("CUSTOMER_PARKING_STOP"),
					this);
			recyclerView.setAdapter(adapter);
			this.adapter = adapter;
			return;
		}

		List<ParkingEventDetailType> parkingEventInfo = parkingEventInfoList.getParkingEventInfo();
		List<ParkingEventDetailType> runningList = new ArrayList<>();
		List<ParkingEventDetailType> stoppedList = new ArrayList<>();
		emptyHistory.setVisibility(View.GONE);

		// Example: a START_STOP event that is NOT_PAID and STARTED is running even with no fee,
		// while the same event STOPPED with a fee of 0 goes to stopped. Any other event type
		// always goes to stopped.
		for (ParkingEventDetailType eventDetailType : parkingEventInfo) {
			// Unpaid start-stop parkings are listed as running, everything else as stopped
			if (eventDetailType.getParkingEventType() == ParkingEventTypeGroup.START_STOP &&
					(notPaidClosed(eventDetailType) || notPaidStarted(eventDetailType) || notPaidStopped(eventDetailType))) {
				runningList.add(eventDetailType);
			} else {
				stoppedList.add(eventDetailType);
			}
		}

		updateAdapter(runningList, stoppedList);
	}

	/**
	 * Closed or stopped parkings count as unpaid only while their fee is above 0; with a fee of 0
	 * or none set they go to the stopped list.
	 */
	private boolean notPaidClosed(ParkingEventDetailType eventDetailType) {
		return eventDetailType.getPaymentStatus() == PaymentStatusType.NOT_PAID &&
				eventDetailType.getParkingFee() != null && eventDetailType.getParkingFee() > 0 &&
				eventDetailType.getStatus() == ParkingEventStatusType.CLOSED;
	}

	private boolean notPaidStopped(ParkingEventDetailType eventDetailType) {
		return eventDetailType.getPaymentStatus() == PaymentStatusType.NOT_PAID &&
				eventDetailType.getParkingFee() != null && eventDetailType.getParkingFee() > 0 &&
				eventDetailType.getStatus() == ParkingEventStatusType.STOPPED;
	}

	/**
	 * Unlike the closed and stopped checks, this one ignores the fee, so an unpaid started parking
	 * counts as running even with a null or zero fee.
	 */
	private boolean notPaidStarted(ParkingEventDetailType eventDetailType) {
		return eventDetailType.getPaymentStatus() == PaymentStatusType.NOT_PAID &&
				eventDetailType.getStatus() == ParkingEventStatusType.STARTED;
	}

	private void updateAdapter(List<ParkingEventDetailType> runningList,
							   List<ParkingEventDetailType> stoppedList) {
		// Rows are ordered as the running separator and its items, then the stopped separator and
		// its items; an empty group gets no separator.
		List<AdapterViewItem> adapterItems = new ArrayList<>();
		if (!runningList.isEmpty()) {
			adapterItems.add(new SeparatorListItem(getString(R.string.parking_running_parkings)));
			checkParkingEventType(runningList, adapterItems);
		}

		if (!stoppedList.isEmpty()) {
			adapterItems.add(new SeparatorListItem(getString(R.string.parking_stopped_parkings)));
			for (ParkingEventDetailType parkingEventDetailType : stoppedList) {
				String licensePlate = parkingEventDetailType.getPlateNumber();
				// Example: plate "AB123" with a known type named "Car" gives "AB123 - Car"; with
				// an unknown type id it stays "AB123".
				licensePlate += getVehicleTypeName(parkingEventDetailType);
				// item type 3: stopped parking
				adapterItems.add(new ParkingListItem(getContext(), ParkingListItem.FIXED_STOPPED_PARKING,
						parkingEventDetailType, licensePlate));
			}
		}

		// The user's role is checked again on each rebuild, so a changed role is reflected after
		// the next refresh.
		ParkingListAdapter adapter = new ParkingListAdapter(getActivity(), adapterItems,
				userManager.hasUserRole("CUSTOMER_PARKING_STOP"),
				this);
		// swapAdapter with true removes and recycles the rows of the old adapter instead of
		// reusing them for the new one.
		recyclerView.swapAdapter(adapter, true);
		this.adapter = adapter;
	}

	/**
	 * Adds a row for each running event: FIX_TIME events use the fixed/stopped row layout, and all
	 * other types use the running layout.
	 */
	private void checkParkingEventType(List<ParkingEventDetailType> runningList,
									   List<AdapterViewItem> adapterItems) {
		for (ParkingEventDetailType eventDetailType : runningList) {
			String licensePlate = eventDetailType.getPlateNumber();
			licensePlate += getVehicleTypeName(eventDetailType);

			// item type 3: stopped parking, 2: running parking
			if (eventDetailType.getParkingEventType() == ParkingEventTypeGroup.FIX_TIME) {
				adapterItems.add(new ParkingListItem(getContext(), ParkingListItem.FIXED_STOPPED_PARKING,
						eventDetailType, licensePlate));
			} else {
				adapterItems.add(new ParkingListItem(getContext(), ParkingListItem.RUNNING_PARKING,
						eventDetailType, licensePlate));
			}
		}
	}

	/**
	 * Returns an empty string when the vehicle type id is not in the controller's map, so the
	 * plate is shown alone.
	 */
	private String getVehicleTypeName(ParkingEventDetailType eventDetailType) {
		String vehicleTypeName = "";
		if (vehicleController.getVehicleTypeHashMap().containsKey(eventDetailType.getVehicleTypeId())) {
			vehicleTypeName += " - "
					+ vehicleController.getVehicleTypeHashMap().get(eventDetailType.getVehicleTypeId()).getVehicleTypeName();
		}
		return vehicleTypeName;
	}

	/**
	 * Reports only that the last item became visible; no further page is loaded.
	 */
	public RecyclerViewScrollListener getRecyclerViewScrollListener() {
		return new RecyclerViewScrollListener() {
			@Override
			public void onLastItemVisible(int currentPage) {
				// Inside the anonymous listener, getClass() names the listener class, not the
				// fragment.
				Logger.log(Log.VERBOSE, getClass(), "LastItem");
			}
		};
	}

	@Override
	public void onPaymentFinished(boolean success) {
		// A failed payment does nothing here; a success shows a non-cancelable message whose OK
		// button reloads the list.
		if (success) {
			new AlertDialog.Builder(requireContext())
					.setMessage(R.string.backlog_leave_message)
					.setCancelable(false)
					.setPositiveButton(android.R.string.ok, (dialog, which) -> {
						dialog.dismiss();
						onRefresh();
					}).create().show();
		}
	}

	@Override public void onStartAliPay(PaymentResponseAliPay aliPayResponse) {
		startActivity(intentManager.getAliPayIntent(aliPayResponse));
	}

	@Override public void onStartWeChat(GetPrepayIdResponse response) {
		intentManager.startWeChatPay(response);
	}

	@Override
	public void onPayBalancePushed() {
		// Calling this always throws a RuntimeException.
		throw new RuntimeException("balance removed already");
	}
}
