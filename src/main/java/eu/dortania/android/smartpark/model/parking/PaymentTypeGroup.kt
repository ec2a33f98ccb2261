package eu.dortania.android.smartpark.model.parking

import eu.dortania.android.smartpark.R

import java.io.Serializable

/**
 * Payment types.
 */
enum class PaymentTypeGroup constructor(val label: Int) : Serializable {
    // 支付宝
    ALIPAY(R.string.alipay),
    // 微信
    WECHAT(R.string.wechat);
}
