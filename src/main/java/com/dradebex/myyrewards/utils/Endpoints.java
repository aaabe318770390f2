package com.dradebex.myyrewards.utils;

/**
 * API addresses: the base URL comes from the JVM system property rewards.api.
 */
public class Endpoints {
    /**
     * Read once when the class loads, so rewards.api must be set before Endpoints is first
     * touched.
     */
    private static final String BASE = System.getProperty("rewards.api", "http://localhost:8080/api/");

    /**
     * These are not final, so tests can point them at a dead port and restore them afterwards.
     */
    public static String getLogin = BASE + "Login";
    public static String getPointsBalance = BASE + "GetPoints";
    public static String submitFlexiTopup = BASE + "FlexiTopup";
    public static String submitSoftpinPurchase = BASE + "SoftpinPurchase";
    public static String submitBillPayment = BASE + "BillPayment";
    public static String getTransactionHistory = BASE + "GetTransactionHistory";
}
