package com.dradebex.myyrewards.model;

import android.graphics.drawable.Drawable;

/**
 * One row of a catalogue list: a provider, an amount or a biller, built by DataGenerator.
 */
public class People {
    public int image;
    public Drawable imageDrw;
    public String name;
    public String email;
    /**
     * A provider code at the first level, or the code sent as BILL_CODE.
     */
    public String code;
    /**
     * Reference labels that only BillPaymentActivity passes on.
     */
    public String ref1;
    public String ref2;
}
