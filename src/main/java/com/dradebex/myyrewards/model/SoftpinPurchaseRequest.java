/*
 * Softpin purchase request naming the user, the pin code and a quantity, serialized to JSON by
 * toString.
 */
package com.dradebex.myyrewards.model;

import com.google.gson.Gson;

public class SoftpinPurchaseRequest {

    private String UserID;
    private String PinCode;
    /**
     * Quantity is a String, so nothing here rejects zero, negative or non-numeric values.
     */
    private String Quantity;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getPinCode() {
        return PinCode;
    }

    public void setPinCode(String pinCode) {
        PinCode = pinCode;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
