/*
 * Parsed login reply: fromJson turns the reply text into the user's identifiers, display name, the
 * three balances and a Result status block. toString writes it back as JSON with the same keys, so
 * its output can be read again through fromJson.
 */
package com.dradebex.myyrewards.model;

import com.google.gson.Gson;

public class LoginResponse {

    /**
     * Identifiers are Strings exactly as the reply sends them; none is checked or converted.
     */
    private String ID;
    private String WalletID;

    private String AccountID;
    private String Name;
    private String Username;

    /**
     * Balances mirror those in GetPointsResponse, though the total here is named PointBalance
     * rather than PointsBalance, so its JSON key differs.
     */
    private String CPBalance;
    private String MPBalance;
    private String PointBalance;

    private APIResponse Result;

    public static LoginResponse fromJson(String data) {
        return new Gson().fromJson(data, LoginResponse.class);
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getWalletID() {
        return WalletID;
    }

    public void setWalletID(String walletID) {
        WalletID = walletID;
    }

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public String getCPBalance() {
        return CPBalance;
    }

    public void setCPBalance(String CPBalance) {
        this.CPBalance = CPBalance;
    }

    public String getMPBalance() {
        return MPBalance;
    }

    public void setMPBalance(String MPBalance) {
        this.MPBalance = MPBalance;
    }

    public String getPointBalance() {
        return PointBalance;
    }

    public void setPointBalance(String pointBalance) {
        PointBalance = pointBalance;
    }

    public APIResponse getResult() {
        return Result;
    }

    public void setResult(APIResponse result) {
        Result = result;
    }

    /**
     * Null fields are left out of the output.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
