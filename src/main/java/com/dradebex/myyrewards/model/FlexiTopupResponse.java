/*
 * Parses a flexi top-up reply into its status block; malformed text makes Gson throw
 * JsonSyntaxException rather than return an object.
 */
package com.dradebex.myyrewards.model;

import com.google.gson.Gson;

public class FlexiTopupResponse {

    private APIResponse Result;

    public static FlexiTopupResponse fromJson(String data) {
        return new Gson().fromJson(data, FlexiTopupResponse.class);
    }

    public APIResponse getResult() {
        return Result;
    }

    public void setResult(APIResponse result) {
        Result = result;
    }
}
