/*
 * Fixes the REST payload type to PaymentResponseWeChat, so getObject returns the WeChat payment
 * result directly.
 */
package eu.dortania.android.smartpark.rest.events.payment;

import eu.dortania.android.smartpark.model.payment.PaymentResponseWeChat;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class WeChatPrepareIdReceivedRestEvent extends BaseRestEvent<PaymentResponseWeChat> {
}
