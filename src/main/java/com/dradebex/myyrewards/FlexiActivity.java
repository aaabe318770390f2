package com.dradebex.myyrewards;

import com.dradebex.myyrewards.data.DataGenerator;
import com.dradebex.myyrewards.model.People;

import java.util.List;

/**
 * Flexi: the list from DataGenerator.getPeopleData, then the amounts of the picked one, then FlexiFormActivity.
 */
public class FlexiActivity extends CatalogueActivity {
    @Override
    protected List<People> getItems() {
        // A null code gives the first level. A provider's code selects its amounts, and
        // FlexiFormActivity then receives the picked one.
        return code == null ? DataGenerator.getPeopleData(this) : DataGenerator.getFlexiData(this, code);
    }

    @Override
    protected Class<?> getForm() {
        return FlexiFormActivity.class;
    }
}
