/*
 * Checks that each history screen lists only its own wallet's transactions. Bob makes one flexi
 * top-up and one softpin purchase through the forms. Each history screen, opened with its
 * WALLET_TYPE, must then show its own row and nothing of the other kind.
 */
package com.dradebex.myyrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class HistoryTest extends AppTestBase {

    /**
     * The history arrives over the network, so rows are read only after waitFor sees at least one.
     * texts then gathers every shown text in the list.
     */
    private static List<String> history(Class<? extends Activity> screen, String wallet) throws Exception {
        final Activity activity = open(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("WALLET_TYPE", wallet));
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return texts(list);
    }

    @Test
    public void eachHistoryListsOnlyItsOwnWallet() throws Exception {
        // Bob is logged in here, so the history holds the two purchases made below.
        logIn("bob", "bob123");
        Intent flexi = new Intent(RuntimeEnvironment.getApplication(), FlexiFormActivity.class)
                .putExtra("BILL_NAME", "Celcom RM5").putExtra("BILL_CODE", "C5");
        FlexiFormActivity topup = open(FlexiFormActivity.class, flexi);
        topup.tvMobileNumber.setText("0198765432");
        click(topup.buttonSubmit);
        assertEquals("Success!", answerTitle());

        Intent softpin = new Intent(RuntimeEnvironment.getApplication(), SoftPinFormActivity.class)
                .putExtra("BILL_NAME", "mCash RM10").putExtra("BILL_CODE", "MCA10");
        SoftPinFormActivity pin = open(SoftPinFormActivity.class, softpin);
        click(pin.buttonSubmit);
        assertEquals("Success!", answerTitle());

        // The expected row text matches the C5 code and the mobile number submitted above.
        List<String> flexiRows = history(FlexiHistoryActivity.class, "32");
        assertTrue(flexiRows.toString(), flexiRows.contains("Flexi topup C5 to 0198765432"));
        assertTrue(flexiRows.toString(), !flexiRows.toString().contains("Softpin"));
        List<String> softpinRows = history(SoftPinHistoryActivity.class, "33");
        // Quantity 1 is what the untouched softpin form sent.
        assertTrue(softpinRows.toString(), softpinRows.contains("Softpin MCA10 x 1"));
        assertTrue(softpinRows.toString(), !softpinRows.toString().contains("Flexi"));
    }
}
