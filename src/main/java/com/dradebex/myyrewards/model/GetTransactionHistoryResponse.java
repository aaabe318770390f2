/*
 * Parses a history reply whose PointTransactions array becomes a list of PointTransaction objects.
 */
package com.dradebex.myyrewards.model;

import com.google.gson.Gson;

import java.util.ArrayList;

public class GetTransactionHistoryResponse {

    /**
     * Public and also exposed through the getter; stays null, not empty, when the reply lacks the
     * key.
     */
    public ArrayList<PointTransaction> PointTransactions;

    public ArrayList<PointTransaction> getPointTransactions() {
        return PointTransactions;
    }

    public void setPointTransactions(ArrayList<PointTransaction> pointTransactions) {
        PointTransactions = pointTransactions;
    }

    public static GetTransactionHistoryResponse fromJson(String data) {
        return new Gson().fromJson(data, GetTransactionHistoryResponse.class);
    }

}
