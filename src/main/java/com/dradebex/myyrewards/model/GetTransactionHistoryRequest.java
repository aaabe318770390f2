/*
 * Transaction history request naming a user and a wallet type; toString yields the JSON body with
 * these two keys, omitting any left null.
 */
package com.dradebex.myyrewards.model;

import com.google.gson.Gson;

public class GetTransactionHistoryRequest {

    private String UserID;
    private String WalletType;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getWalletType() {
        return WalletType;
    }

    public void setWalletType(String walletType) {
        WalletType = walletType;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
