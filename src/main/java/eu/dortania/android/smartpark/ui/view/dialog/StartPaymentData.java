/*
 * Holds a transaction id, an amount and two WeChat ids, all fixed at construction and read back
 * through getters. The constructor validates nothing, so any value may be null.
 */
package eu.dortania.android.smartpark.ui.view.dialog;

import java.math.BigDecimal;

/**
 * What a third-party payment needs from a prepared payment; the WeChat ids are null for AliPay.
 */
public class StartPaymentData {

    private final String transactionId;
    /**
     * BigDecimal keeps the amount exact, free of binary floating-point rounding.
     */
    private final BigDecimal amount;
    private final String weChatAppId;
    private final String weChatMerchantId;

    public StartPaymentData(String transactionId, BigDecimal amount, String weChatAppId,
                            String weChatMerchantId) {
        this.transactionId = transactionId;
        this.amount = amount;
        this.weChatAppId = weChatAppId;
        this.weChatMerchantId = weChatMerchantId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getWeChatAppId() {
        return weChatAppId;
    }

    public String getWeChatMerchantId() {
        return weChatMerchantId;
    }
}
