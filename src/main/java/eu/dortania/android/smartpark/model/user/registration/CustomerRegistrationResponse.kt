/*
 * Gson reply model adding one optional superiorId string to the shared response base fields.
 */
package eu.dortania.android.smartpark.model.user.registration

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseResponseType

class CustomerRegistrationResponse : BaseResponseType() {
    @SerializedName("superiorId")
    var superiorId: String? = null
}
