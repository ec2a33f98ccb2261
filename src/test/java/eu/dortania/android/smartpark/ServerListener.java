package eu.dortania.android.smartpark;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.io.File;

import stubs.server.ParkingServer;

/** Starts the server replacement once for the whole test JVM, before Robolectric installs its providers. */
public class ServerListener extends RunListener {

    public static ParkingServer server;

    @Override
    public void testRunStarted(Description description) throws Exception {
        server = ParkingServer.start(443, new File("target/tls/parking.p12"), System.getProperty("javax.net.ssl.trustStorePassword").toCharArray());
    }
}
