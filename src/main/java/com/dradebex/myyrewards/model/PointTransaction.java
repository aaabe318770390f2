/*
 * One history entry, filled by Gson from each element of the PointTransactions array.
 */
package com.dradebex.myyrewards.model;

public class PointTransaction {

    /**
     * Fields are public as well as having accessors; their names must match the reply's keys. Date
     * and points stay raw Strings with no parsing.
     */
    public String ID;
    public String TransactionDate;
    public String Details;
    public String Points;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String details) {
        Details = details;
    }

    public String getPoints() {
        return Points;
    }

    public void setPoints(String points) {
        Points = points;
    }
}
