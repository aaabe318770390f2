/*
 * Status block that the response models here embed in their Result field; Gson fills it from the
 * nested JSON object, matching keys to the field names exactly.
 */
package com.dradebex.myyrewards.model;

public class APIResponse {

    /**
     * Field names double as JSON keys, so renaming one breaks parsing of that key.
     */
    private String StatusID;
    private String StatusCode;
    private String StatusType;
    private String StatusDescription;

    public String getStatusID() {
        return StatusID;
    }

    public void setStatusID(String statusID) {
        StatusID = statusID;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public String getStatusType() {
        return StatusType;
    }

    public void setStatusType(String statusType) {
        StatusType = statusType;
    }

    public String getStatusDescription() {
        return StatusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        StatusDescription = statusDescription;
    }
}
