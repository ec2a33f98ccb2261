/*
 * Fixes the REST payload type to GetPrepayIdResponse, taken from the WeChat services package, so
 * getObject needs no cast.
 */
package eu.dortania.android.smartpark.rest.events.payment;

import eu.dortania.android.smartpark.rest.events.BaseRestEvent;
import eu.dortania.android.smartpark.singleton.network.wechat.services.GetPrepayIdResponse;

public class WeChatPaymentReceivedRestEvent extends BaseRestEvent<GetPrepayIdResponse> {
}
