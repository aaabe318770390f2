/*
 * Bill payment request body: callers fill the fields through setters and call toString to get the
 * JSON text to send. Every value, the amount included, is kept as a String, so no number
 * formatting or range check happens here.
 */
package com.dradebex.myyrewards.model;

import com.google.gson.Gson;

public class BillPaymentRequest {

    /**
     * Gson uses these exact field names, capital first letter included, as the JSON keys.
     */
    private String UserID;
    private String Payee;
    private String Mobile;
    private String Amount;
    private String Reference1;
    private String Reference2;
    private String ExternalReference;
    private String Remarks;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getPayee() {
        return Payee;
    }

    public void setPayee(String payee) {
        Payee = payee;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getReference1() {
        return Reference1;
    }

    public void setReference1(String reference1) {
        Reference1 = reference1;
    }

    public String getReference2() {
        return Reference2;
    }

    public void setReference2(String reference2) {
        Reference2 = reference2;
    }

    public String getExternalReference() {
        return ExternalReference;
    }

    public void setExternalReference(String externalReference) {
        ExternalReference = externalReference;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    /**
     * Builds a fresh Gson per call; fields left null are omitted from the output, so a request
     * with only Amount "10" set serializes to {"Amount":"10"}.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
