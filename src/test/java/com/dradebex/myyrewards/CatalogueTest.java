/*
 * Drives the catalogue screens under Robolectric. It opens a list, taps rows by their shown text,
 * follows each started intent into the next activity, and checks which form opens and with what
 * extras. The last test checks resource arrays rather than screens: it pairs each *_images array
 * with the arrays sharing its prefix and compares their lengths.
 */
package com.dradebex.myyrewards;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

public class CatalogueTest extends AppTestBase {

    /** Taps a provider, then one of its amounts, and gives the form that opens. */
    private Activity pick(Class<? extends Activity> list, String provider, String amount) throws Exception {
        // A null intent carries no CODE extra, so the list opens at its provider level.
        Activity providers = open(list, null);
        tap(providers, provider);
        // The intent that pick built carries CODE, so this second screen lists that provider's
        // amounts.
        Activity amounts = next(providers);
        tap(amounts, amount);
        return next(amounts);
    }

    @Test
    public void flexiReachesFormWithPickedNameAndCode() throws Exception {
        Activity form = pick(FlexiActivity.class, "Celcom", "Celcom RM10");
        assertEquals(FlexiFormActivity.class, form.getClass());
        assertEquals("Celcom RM10", form.getIntent().getStringExtra("BILL_NAME"));
        assertEquals("C10", form.getIntent().getStringExtra("BILL_CODE"));
        // tvPayee is checked as well, so the form must show BILL_NAME and not only receive it.
        assertEquals("Celcom RM10", ((FlexiFormActivity) form).tvPayee.getText().toString());
    }

    @Test
    public void softpinGameCenterAndInternationalReachTheirForms() throws Exception {
        // Each row holds the list screen, provider row, amount row, expected form class and
        // expected code. International ends at the Flexi form, while Game Center ends at the
        // softpin form.
        Object[][] paths = {
                {SoftPinActivity.class, "mTrade", "mTrade RM30", SoftPinFormActivity.class, "E30"},
                {GameCenterActivity.class, "MyCard", "MyCard RM10", SoftPinFormActivity.class, "MYC10"},
                {IntlActivity.class, "Singapore", "Singapore SGD 10", FlexiFormActivity.class, "SGD10"}};
        for (Object[] path : paths) {
            Activity form = pick((Class<? extends Activity>) path[0], (String) path[1], (String) path[2]);
            assertEquals(path[3], form.getClass());
            assertEquals(path[2], form.getIntent().getStringExtra("BILL_NAME"));
            assertEquals(path[4], form.getIntent().getStringExtra("BILL_CODE"));
        }
    }

    @Test
    public void billerWithTwoReferencesOpensFormWithBoth() throws Exception {
        // Billers have a single level, so one tap reaches the form.
        Activity billers = open(BillPaymentActivity.class, null);
        tap(billers, "Air Selangor");
        BillPaymentFormActivity form = (BillPaymentFormActivity) next(billers);
        assertEquals("SYABAS", form.getIntent().getStringExtra("BILL_CODE"));
        // shownHint gives null for a hidden field, so these checks fail if either reference field
        // is hidden or if its hint differs.
        assertEquals("Account Number", shownHint(form.tvReference1));
        assertEquals("Phone Number", shownHint(form.tvReference2));
    }

    private static String shownHint(EditText field) {
        return field.isShown() ? field.getHint().toString() : null;
    }

    @Test
    public void everyArrayTripleHasEqualLengthsAndImages() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Field f : R.array.class.getFields()) {
            String images = f.getName();
            // all_images and sample_images are excluded. Every other name ending in _images yields
            // a prefix; for example, x_images gives x, and x_names and x_codes are checked.
            if (!images.endsWith("_images") || images.equals("all_images") || images.equals("sample_images")) continue;
            String prefix = images.substring(0, images.length() - "_images".length());
            TypedArray drawables = res.obtainTypedArray(f.getInt(null));
            int rows = drawables.length();
            // people pairs with flexi_codes instead of people_codes, and billpayment also needs
            // its two reference arrays.
            for (String other : prefix.equals("people") ? new String[] {"people_names", "flexi_codes"}
                    : prefix.equals("billpayment") ? new String[] {"billpayment_names", "billpayment_codes", "billpayment_ref1", "billpayment_ref2"}
                    : new String[] {prefix + "_names", prefix + "_codes"}) {
                assertEquals(other, rows, res.getStringArray(R.array.class.getField(other).getInt(null)).length);
            }
            for (int i = 0; i < rows; i++) {
                // Loading each drawable makes the test fail on an entry that is not a usable
                // drawable, including the -1 default for a missing resource id.
                res.getDrawable(drawables.getResourceId(i, -1));
            }
        }
    }
}
