package com.dradebex.myyrewards;

import com.dradebex.myyrewards.data.DataGenerator;
import com.dradebex.myyrewards.model.People;

import java.util.List;

/**
 * Softpin: the list from DataGenerator.getSoftPinData, then the amounts of the picked one, then SoftPinFormActivity.
 */
public class SoftPinActivity extends CatalogueActivity {
    @Override
    protected List<People> getItems() {
        // A null code lists providers. Otherwise the picked provider's amounts are listed, and
        // they lead to SoftPinFormActivity.
        return code == null ? DataGenerator.getSoftPinData(this) : DataGenerator.getSoftPinAmountData(this, code);
    }

    @Override
    protected Class<?> getForm() {
        return SoftPinFormActivity.class;
    }
}
