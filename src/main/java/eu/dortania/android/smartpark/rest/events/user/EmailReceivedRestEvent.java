/*
 * A raw BaseRestEvent that carries an email string. setEmail also marks the event successful, just
 * as setError marks it failed.
 */
package eu.dortania.android.smartpark.rest.events.user;

import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class EmailReceivedRestEvent extends BaseRestEvent {
    private String email;

    public String getEmail() { return this.email; }

    public void setEmail(String email) {
        this.email = email;
        this.setSuccess(true);
    }
}
