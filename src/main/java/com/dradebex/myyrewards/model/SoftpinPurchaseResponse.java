/*
 * Parses a softpin purchase reply into its Result status block, the only key read; Gson ignores
 * any other keys in the reply.
 */
package com.dradebex.myyrewards.model;

import com.google.gson.Gson;

public class SoftpinPurchaseResponse {

    private APIResponse Result;

    public static SoftpinPurchaseResponse fromJson(String data) {
        return new Gson().fromJson(data, SoftpinPurchaseResponse.class);
    }

    public APIResponse getResult() {
        return Result;
    }

    public void setResult(APIResponse result) {
        Result = result;
    }
}
