/*
 * Lists billers at a single level: unlike the other catalogue screens, its pick always goes
 * straight to the bill form. It carries both reference labels along with the name and code.
 */
package com.dradebex.myyrewards;

import android.content.Intent;

import com.dradebex.myyrewards.data.DataGenerator;
import com.dradebex.myyrewards.model.People;

import java.util.List;

/**
 * Billers from DataGenerator.getBillPaymentData; a tap opens BillPaymentFormActivity with the
 * biller's reference labels.
 */
public class BillPaymentActivity extends CatalogueActivity {
    @Override
    protected List<People> getItems() {
        return DataGenerator.getBillPaymentData(this);
    }

    @Override
    protected Class<?> getForm() {
        return BillPaymentFormActivity.class;
    }

    @Override
    protected Intent pick(People obj) {
        // Replaces the base pick, so no second level is ever started. BILL_REF1 and BILL_REF2 give
        // the form the hints for its two reference fields.
        return new Intent(this, getForm()).putExtra("BILL_NAME", obj.name).putExtra("BILL_CODE", obj.code)
                .putExtra("BILL_REF1", obj.ref1).putExtra("BILL_REF2", obj.ref2);
    }
}
