package com.dradebex.myyrewards;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dradebex.myyrewards.adapter.AdapterListBasic;
import com.dradebex.myyrewards.model.People;

import java.util.List;

/**
 * A titled list of catalogue rows. Started without "CODE" it lists the providers, and a tap
 * starts the same screen again for the picked provider's code; with "CODE" it lists that
 * provider's amounts, and a tap opens the form with BILL_NAME and BILL_CODE.
 */
public abstract class CatalogueActivity extends AppCompatActivity {

    protected String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the transaction history layout, which must provide lbTitle and recyclerView.
        setContentView(R.layout.activity_transaction_history);
        // Read before getItems runs below, because subclasses choose their list by whether code is
        // null.
        code = getIntent().getStringExtra("CODE");
        ((TextView) findViewById(R.id.lbTitle)).setText(getTitle());

        // getItems is called once here, so the list does not change while the screen is open.
        AdapterListBasic adapter = new AdapterListBasic(this, getItems());
        adapter.setOnItemClickListener(new AdapterListBasic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, People obj, int position) {
                startActivity(pick(obj));
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /** The providers while code is null, else the amounts for code. */
    protected abstract List<People> getItems();

    /** The form that an amount row opens. */
    protected abstract Class<?> getForm();

    protected Intent pick(People obj) {
        // A provider row reopens this same subclass with the provider's code, which gives the
        // amounts level.
        if (code == null) {
            return new Intent(this, getClass()).putExtra("CODE", obj.code);
        }
        // Here obj is an amount row, and its name and code go to the form. BillPaymentActivity
        // overrides this to add the reference labels.
        return new Intent(this, getForm()).putExtra("BILL_NAME", obj.name).putExtra("BILL_CODE", obj.code);
    }
}
