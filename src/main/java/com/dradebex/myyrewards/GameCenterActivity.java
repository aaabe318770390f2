package com.dradebex.myyrewards;

import com.dradebex.myyrewards.data.DataGenerator;
import com.dradebex.myyrewards.model.People;

import java.util.List;

/**
 * Game Center: the list from DataGenerator.getGameCenterData, then the amounts of the picked one, then SoftPinFormActivity.
 */
public class GameCenterActivity extends CatalogueActivity {
    @Override
    protected List<People> getItems() {
        // A null code lists providers. Otherwise the picked provider's amounts are listed, and
        // they lead to SoftPinFormActivity.
        return code == null ? DataGenerator.getGameCenterData(this) : DataGenerator.getGameCenterAmountData(this, code);
    }

    @Override
    protected Class<?> getForm() {
        return SoftPinFormActivity.class;
    }
}
