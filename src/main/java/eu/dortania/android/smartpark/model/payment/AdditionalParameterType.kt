package eu.dortania.android.smartpark.model.payment

import com.google.gson.annotations.SerializedName

/**
 * A key/value pair of a prepared payment; an unknown key deserialises to null.
 */
class AdditionalParameterType {

    @SerializedName("key")
    var key: AdditionalParameterKeyType? = null

    @SerializedName("value")
    var value: String? = null
}
