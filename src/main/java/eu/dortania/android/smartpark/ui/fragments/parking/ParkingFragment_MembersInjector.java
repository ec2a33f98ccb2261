/*
 * Fills the injected fields of a ParkingFragment from six providers. injectMembers takes one value
 * from each provider on every call. It sets the EventBus through the base fragment's injector
 * first, then assigns the fragment's own fields. The static inject methods set single fields
 * directly, which works only because those fields are package-private and this class is in the
 * same package.
 */
package eu.dortania.android.smartpark.ui.fragments.parking;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.VehicleController;
import eu.dortania.android.smartpark.singleton.network.ParkingNetworkController;
import eu.dortania.android.smartpark.singleton.network.VehicleNetworkController;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ParkingFragment_MembersInjector implements MembersInjector<ParkingFragment> {
	/**
	 * Each provider is asked once for each injectMembers call; whether it returns the same
	 * instance each time depends on how the binding is scoped.
	 */
	private final Provider<EventBus> eventBusProvider;
	private final Provider<ParkingNetworkController> parkingNetworkControllerProvider;
	private final Provider<VehicleController> vehicleControllerProvider;
	private final Provider<VehicleNetworkController> vehicleNetworkControllerProvider;
	private final Provider<UserManager> userManagerProvider;
	private final Provider<IntentManager> intentManagerProvider;

	public ParkingFragment_MembersInjector(
			Provider<EventBus> eventBusProvider,
			Provider<ParkingNetworkController> parkingNetworkControllerProvider,
			Provider<VehicleController> vehicleControllerProvider,
			Provider<VehicleNetworkController> vehicleNetworkControllerProvider,
			Provider<UserManager> userManagerProvider,
			Provider<IntentManager> intentManagerProvider) {
		this.eventBusProvider = eventBusProvider;
		this.parkingNetworkControllerProvider = parkingNetworkControllerProvider;
		this.vehicleControllerProvider = vehicleControllerProvider;
		this.vehicleNetworkControllerProvider = vehicleNetworkControllerProvider;
		this.userManagerProvider = userManagerProvider;
		this.intentManagerProvider = intentManagerProvider;
	}

	/**
	 * Factory that does the same as the constructor, taking the providers in the same order.
	 */
	public static MembersInjector<ParkingFragment> create(
			Provider<EventBus> eventBusProvider,
			Provider<ParkingNetworkController> parkingNetworkControllerProvider,
			Provider<VehicleController> vehicleControllerProvider,
			Provider<VehicleNetworkController> vehicleNetworkControllerProvider,
			Provider<UserManager> userManagerProvider,
			Provider<IntentManager> intentManagerProvider) {
		return new ParkingFragment_MembersInjector(
				eventBusProvider,
				parkingNetworkControllerProvider,
				vehicleControllerProvider,
				vehicleNetworkControllerProvider,
				userManagerProvider,
				intentManagerProvider
		);
	}

	@Override
	public void injectMembers(ParkingFragment instance) {
		// The base fragment's EventBus field is set through its own injector, so inherited fields
		// are filled as well.
		EventBusBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
		injectParkingNetworkController(instance, parkingNetworkControllerProvider.get());
		injectVehicleController(instance, vehicleControllerProvider.get());
		injectVehicleNetworkController(instance, vehicleNetworkControllerProvider.get());
		injectUserManager(instance, userManagerProvider.get());
		injectIntentManager(instance, intentManagerProvider.get());
	}

	/**
	 * Direct assignment: a null from the provider would be stored as null without a check here.
	 */
	public static void injectParkingNetworkController(ParkingFragment instance, ParkingNetworkController parkingNetworkController) {
		instance.parkingNetworkController = parkingNetworkController;
	}

	public static void injectVehicleController(ParkingFragment instance, VehicleController vehicleController) {
		instance.vehicleController = vehicleController;
	}

	public static void injectVehicleNetworkController(ParkingFragment instance, VehicleNetworkController vehicleNetworkController) {
		instance.vehicleNetworkController = vehicleNetworkController;
	}

	public static void injectUserManager(ParkingFragment instance, UserManager userManager) {
		instance.userManager = userManager;
	}

	public static void injectIntentManager(ParkingFragment instance, IntentManager intentManager) {
		instance.intentManager = intentManager;
	}
}
