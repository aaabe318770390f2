/*
 * Points balance request holding one ID, sent as JSON like {"ID":"42"} via toString.
 */
package com.dradebex.myyrewards.model;

import com.google.gson.Gson;

public class GetPointsRequest {

    private String ID;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
