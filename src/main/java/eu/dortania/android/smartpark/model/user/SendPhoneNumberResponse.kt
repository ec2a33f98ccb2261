/*
 * Response data class carrying a phone number and an email; its generated equals and toString
 * cover only these two fields, not the inherited ones.
 */
package eu.dortania.android.smartpark.model.user

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseResponseType

data class SendPhoneNumberResponse (

		@SerializedName("phoneNumber")
		var phoneNumber: String? = null,

		@SerializedName("email")
		var email: String? = null

) : BaseResponseType()
