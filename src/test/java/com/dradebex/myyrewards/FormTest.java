/*
 * Tests the three payment forms against the server that AppTestBase starts, opening each form
 * directly with the extras a catalogue tap would give. Each test fills fields and clicks submit.
 * It then reads either the snackbar for refused input or the answer dialog's title, and checks
 * which fields were reset. The last test points every submit address at a closed port.
 */
package com.dradebex.myyrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.dradebex.myyrewards.utils.Endpoints;

import java.net.ServerSocket;

public class FormTest extends AppTestBase {

    @Before
    public void logInAlice() throws Exception {
        // @Before runs ahead of every test, so a fresh session is stored each time.
        logIn("alice", "alice123");
    }

    /**
     * Builds the same two extras as CatalogueActivity.pick; bill forms opened from
     * BillPaymentActivity also get the reference extras.
     */
    private static Intent bill(Class<?> form, String name, String code) {
        return new Intent(RuntimeEnvironment.getApplication(), form).putExtra("BILL_NAME", name).putExtra("BILL_CODE", code);
    }

    @Test
    public void flexiFixedAmountCodeSubmitsAndSucceeds() throws Exception {
        FlexiFormActivity form = open(FlexiFormActivity.class, bill(FlexiFormActivity.class, "Celcom RM10", "C10"));
        // A fixed-amount code such as C10 hides the amount field, unlike the open code D below.
        assertEquals(View.GONE, form.tvAmount.getVisibility());
        form.tvMobileNumber.setText("0123456789");
        click(form.buttonSubmit);
        assertEquals("Success!", answerTitle());
        // After a success the mobile number is emptied.
        assertEquals("", form.tvMobileNumber.getText().toString());
    }

    @Test
    public void flexiOpenAmountCodeNeedsAmount() {
        // Code D leaves the amount to the user; left empty, submit is refused before any dialog
        // appears.
        FlexiFormActivity form = open(FlexiFormActivity.class, bill(FlexiFormActivity.class, "Digi Any Amount", "D"));
        form.tvMobileNumber.setText("0123456789");
        click(form.buttonSubmit);
        assertEquals("All fields are mandatory.", snackbar(form));
        assertNull(dialog());
    }

    @Test
    public void softpinQuantityBeyondIntIsRefused() {
        SoftPinFormActivity form = open(SoftPinFormActivity.class, bill(SoftPinFormActivity.class, "mTrade RM10", "E10"));
        // 99999999999 exceeds Integer.MAX_VALUE (2147483647), so the quantity is refused like a
        // missing field and nothing is sent.
        form.tvQuantity.setText("99999999999");
        click(form.buttonSubmit);
        assertEquals("All fields are mandatory.", snackbar(form));
        assertNull(dialog());
    }

    @Test
    public void softpinPurchaseSucceedsAndResetsQuantity() throws Exception {
        SoftPinFormActivity form = open(SoftPinFormActivity.class, bill(SoftPinFormActivity.class, "mTrade RM10", "E10"));
        form.tvQuantity.setText("3");
        click(form.buttonSubmit);
        assertEquals("Success!", answerTitle());
        // After a success the quantity goes back to 1 rather than to empty.
        assertEquals("1", form.tvQuantity.getText().toString());
    }

    @Test
    public void billPaymentWithBothReferencesSucceedsAndClears() throws Exception {
        BillPaymentFormActivity form = open(BillPaymentFormActivity.class, bill(BillPaymentFormActivity.class, "Air Selangor", "SYABAS")
                .putExtra("BILL_REF1", "Account Number").putExtra("BILL_REF2", "Phone Number"));
        form.tvAmount.setText("45.00");
        form.tvReference1.setText("AC-778");
        form.tvReference2.setText("0123456789");
        form.tvMobileNumber.setText("0123456789");
        form.tvRemarks.setText("June");
        click(form.buttonSubmit);
        assertEquals("Success!", answerTitle());
        // Joining all five fields lets one assertion prove that every one was cleared.
        assertEquals("", form.tvAmount.getText().toString() + form.tvReference1.getText() + form.tvReference2.getText()
                + form.tvMobileNumber.getText() + form.tvRemarks.getText());
    }

    @Test
    public void unreachableServerEndsEachFormInConnectionError() throws Exception {
        String flexi = Endpoints.submitFlexiTopup, softpin = Endpoints.submitSoftpinPurchase, bills = Endpoints.submitBillPayment;
        // Binding port 0 takes a free port, and closing the socket at the end of this block leaves
        // nothing listening, so the requests fail to connect.
        try (ServerSocket free = new ServerSocket(0)) {
            // These Endpoints fields are static and shared by all tests in the JVM, so the old
            // values are saved above and restored in finally.
            Endpoints.submitFlexiTopup = Endpoints.submitSoftpinPurchase = Endpoints.submitBillPayment =
                    "http://127.0.0.1:" + free.getLocalPort() + "/api/";
        }
        try {
            FlexiFormActivity topup = open(FlexiFormActivity.class, bill(FlexiFormActivity.class, "Celcom RM10", "C10"));
            topup.tvMobileNumber.setText("0123456789");
            // The softpin form is submitted without typing anything; the test still expects its
            // request to go out.
            SoftPinFormActivity pin = open(SoftPinFormActivity.class, bill(SoftPinFormActivity.class, "mTrade RM10", "E10"));
            BillPaymentFormActivity pay = open(BillPaymentFormActivity.class, bill(BillPaymentFormActivity.class, "Astro", "ASTRO"));
            pay.tvAmount.setText("20");
            pay.tvMobileNumber.setText("0123456789");
            for (View submit : new View[] {topup.buttonSubmit, pin.buttonSubmit, pay.buttonSubmit}) {
                // Clearing earlier dialogs makes answerTitle wait for this submit's own dialog
                // instead of returning the previous form's answer at once.
                ShadowDialog.reset();
                click(submit);
                assertEquals("Connection Error!", answerTitle());
            }
        } finally {
            Endpoints.submitFlexiTopup = flexi;
            Endpoints.submitSoftpinPurchase = softpin;
            Endpoints.submitBillPayment = bills;
        }
    }
}
