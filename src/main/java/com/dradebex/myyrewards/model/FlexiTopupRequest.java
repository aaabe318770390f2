/*
 * Flexi top-up request body built through setters and turned into JSON by toString. It carries the
 * user and the bill code, number, amount and extra reference, all as Strings.
 */
package com.dradebex.myyrewards.model;

import com.google.gson.Gson;

public class FlexiTopupRequest {

    /**
     * Field names are the JSON keys Gson writes.
     */
    private String UserID;
    private String BillCode;
    private String BillNumber;
    private String BillAmount;
    private String BillExtraRef;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getBillCode() {
        return BillCode;
    }

    public void setBillCode(String billCode) {
        BillCode = billCode;
    }

    public String getBillNumber() {
        return BillNumber;
    }

    public void setBillNumber(String billNumber) {
        BillNumber = billNumber;
    }

    public String getBillAmount() {
        return BillAmount;
    }

    public void setBillAmount(String billAmount) {
        BillAmount = billAmount;
    }

    public String getBillExtraRef() {
        return BillExtraRef;
    }

    public void setBillExtraRef(String billExtraRef) {
        BillExtraRef = billExtraRef;
    }

    /**
     * Unset fields are dropped from the JSON, since Gson skips nulls by default.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
