/*
 * Parsed points balance reply: fromJson maps the reply's keys onto the three balance fields and
 * the nested Result status block. Balances stay Strings, so callers must parse them before doing
 * arithmetic.
 */
package com.dradebex.myyrewards.model;

import com.google.gson.Gson;

public class GetPointsResponse {

    /**
     * Keys absent from the reply leave the matching field null, so check for null before use.
     */
    private String PointsBalance;
    private String CPBalance;
    private String MPBalance;

    private APIResponse Result;

    public static GetPointsResponse fromJson(String data) {
        return new Gson().fromJson(data, GetPointsResponse.class);
    }

    public String getPointsBalance() {
        return PointsBalance;
    }

    public void setPointsBalance(String pointsBalance) {
        PointsBalance = pointsBalance;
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

    public APIResponse getResult() {
        return Result;
    }

    public void setResult(APIResponse result) {
        Result = result;
    }
}
