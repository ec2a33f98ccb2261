package eu.dortania.android.smartpark.rest.events.user.profile

import eu.dortania.android.smartpark.model.user.SendPhoneNumberResponse
import eu.dortania.android.smartpark.rest.events.BaseRestEvent

/**
 * Response container class for send phone number REST request
 * @see [eu.dortania.android.smartpark.model.user.SendPhoneNumberResponse]
 */
class UserSendPhoneRestEvent : BaseRestEvent<SendPhoneNumberResponse>()
