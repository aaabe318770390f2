package com.dradebex.myyrewards;

import com.dradebex.myyrewards.data.DataGenerator;
import com.dradebex.myyrewards.model.People;

import java.util.List;

/**
 * International: the list from DataGenerator.getInternationalData, then the amounts of the picked one, then FlexiFormActivity.
 */
public class IntlActivity extends CatalogueActivity {
    @Override
    protected List<People> getItems() {
        // A null code lists countries. Otherwise the picked one's amounts are listed, and they
        // lead to FlexiFormActivity.
        return code == null ? DataGenerator.getInternationalData(this) : DataGenerator.getInternationalAmountData(this, code);
    }

    @Override
    protected Class<?> getForm() {
        return FlexiFormActivity.class;
    }
}
