/*
 * Wraps the status block of a bill payment reply; fromJson parses the reply text and leaves Result
 * null when that key is absent.
 */
package com.dradebex.myyrewards.model;

import com.google.gson.Gson;

public class BillPaymentResponse {

    private APIResponse Result;

    public static BillPaymentResponse fromJson(String data) {
        return new Gson().fromJson(data, BillPaymentResponse.class);
    }

    public APIResponse getResult() {
        return Result;
    }

    public void setResult(APIResponse result) {
        Result = result;
    }
}
