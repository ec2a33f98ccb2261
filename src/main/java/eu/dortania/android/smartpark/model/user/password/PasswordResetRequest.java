/*
 * Request body for a password reset, carrying the user's email and a landing page URL template.
 */
package eu.dortania.android.smartpark.model.user.password;

import com.google.gson.annotations.SerializedName;

import eu.dortania.android.smartpark.model.common.BaseRequestType;

import java.io.Serializable;

public class PasswordResetRequest extends BaseRequestType implements Serializable {
    @SerializedName("email")
    protected String email;
    /**
     * The template keeps its {email} and {token} placeholders; this class never fills them in and
     * has no setter for the field.
     */
    @SerializedName("landingPageUrl")
    protected String landingPageUrl = "https://parking.example/passwordReset/{email}/{token}";

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
