/*
 * Declares the balance and debt operations the app can request: listing balances and their
 * history, creating a balance, setting a default payment tool for a balance, and looking up or
 * pricing a debt. Every method returns void.
 */
package eu.dortania.android.smartpark.singleton.network;

import eu.dortania.android.smartpark.model.balance.create.CreateBalanceRequest;
import eu.dortania.android.smartpark.model.balance.history.BalanceHistoryRequest;
import eu.dortania.android.smartpark.model.parking.calculate.CalculateDebtPriceRequest;

public interface BalanceNetworkController {

    void getBalances();
    void getBalanceHistory(BalanceHistoryRequest request);

    void createNewBalance(CreateBalanceRequest balanceRequest);

    void setDefaultBalance(String balanceId, String paymentToolId);

    void getParkingEventByDebtId(String debtId);
    void calculateDebtPrice(String debtID, CalculateDebtPriceRequest request);

}
