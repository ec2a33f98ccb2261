package eu.dortania.android.smartpark;

import android.app.Activity;
import android.content.Intent;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import eu.dortania.android.smartpark.ui.activities.SplashActivity;
import eu.dortania.android.smartpark.ui.adapters.navigation.NavigationDrawerObject;
import eu.dortania.android.smartpark.ui.view.RecyclerViewHolder;
import stubs.server.ParkingServer;
import stubs.server.Store;

/** Test helper: runs the app as a device does, from its launcher activity, following the activities it starts. */
public final class AppRun {

    private AppRun() {
    }

    public static Activity launch() {
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** J1 from a fresh start: phone number, privacy sheet, the SMS code the server printed, the info pop-up (at a device's first login). */
    public static Activity login(String phone) {
        Activity login = launch();
        type(login, R.id.phoneNumber, phone);
        click(login, R.id.send);
        click(login, R.id.accept);
        ViewFlipper flipper = view(login, R.id.viewFlipper);
        waitFor(() -> flipper.getCurrentView().getId() == R.id.smsValidationContainer);
        type(login, R.id.validationCode, ParkingServer.lastSmsCode("86" + phone));
        click(login, R.id.sendSmsCode);
        waitFor(() -> login.isFinishing() || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        if (!login.isFinishing()) ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return next(login);
    }

    /** A logged-in user on the map: {@link #login}, then the tutorial skipped with its confirmation. */
    public static Activity loginToMain(String phone) {
        return loginToMainFrom(login(phone));
    }

    public static Activity loginToMainFrom(Activity tutorial) {
        click(tutorial, R.id.tutorial_skip);
        click(tutorial, R.id.dismiss_dialog_dismiss_btn);
        return next(tutorial);
    }

    /** The server's account of a user who logged in with this phone number. */
    public static Store.Account account(String phone) {
        return ServerListener.server.state().accountByPhone("86" + phone);
    }

    /** The server's latest pay transaction for the event, or null while there is none. */
    public static Store.Transaction transaction(Store.Event e) {
        Store store = ServerListener.server.state();
        synchronized (store) { // the server's handlers add to its lists under this lock
            return store.transactions.stream()
                    .filter(t -> t.items.stream().anyMatch(i -> e.parkingEventId.equals(i.objectId))).reduce((a, b) -> b).orElse(null);
        }
    }

    /** Starts the next activity that {@code from} or the app starts, as the system would, once it is started. */
    public static Activity next(Activity from) {
        Intent[] intent = new Intent[1];
        waitFor(() -> {
            do { // intents without a component (permission requests) are left to the system
                intent[0] = Shadows.shadowOf(from).getNextStartedActivity();
                if (intent[0] == null) intent[0] = Shadows.shadowOf(from.getApplication()).getNextStartedActivity();
            } while (intent[0] != null && intent[0].getComponent() == null);
            return intent[0] != null;
        });
        try {
            Class<? extends Activity> type = Class.forName(intent[0].getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The view with the given id in the activity's window, dialogs and sheets included. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V view(Activity activity, int id) {
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            View v = root.getContext().getApplicationContext() == activity.getApplicationContext() ? root.findViewById(id) : null;
            if (v != null && v.isShown()) return (V) v;
        }
        return activity.findViewById(id);
    }

    public static void click(Activity activity, int id) {
        AppRun.<View>view(activity, id).performClick();
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        AppRun.<TextView>view(activity, id).setText(text);
        idle();
    }

    /** Taps the drawer row of the given menu item, scrolling the drawer list as a user would. */
    public static void drawer(Activity main, int itemId) {
        RecyclerView list = main.findViewById(R.id.drawer_list);
        for (int scroll = 0; scroll < 5; scroll++, list.scrollBy(0, list.getHeight() / 2), idle()) {
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerViewHolder<?> holder = (RecyclerViewHolder<?>) list.getChildViewHolder(list.getChildAt(i));
                if (((NavigationDrawerObject) holder.getItem()).getMenuItem().getItemId() == itemId) {
                    holder.itemView.performClick();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no drawer item " + itemId);
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, as the server's answers arrive. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
