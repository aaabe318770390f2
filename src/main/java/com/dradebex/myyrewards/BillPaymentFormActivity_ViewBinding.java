/*
 * Connects BillPaymentFormActivity's annotated fields to its views. The constructor looks up each
 * required view by id, stores it in the activity, wires the submit button to doBillPayment and
 * resolves the primary color. unbind reverses this. ButterKnife.bind in onCreate creates it after
 * setContentView, so the ids already exist.
 */
package com.dradebex.myyrewards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BillPaymentFormActivity_ViewBinding implements Unbinder {
  private BillPaymentFormActivity target;

  private View buttonSubmitView;

  @UiThread
  public BillPaymentFormActivity_ViewBinding(BillPaymentFormActivity target) {
    // With no explicit root, the lookup starts at the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillPaymentFormActivity_ViewBinding(final BillPaymentFormActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or has another
    // type, so a layout change shows up at bind time rather than as a later null.
    target.tvPayee = Utils.findRequiredViewAsType(source, R.id.tvPayee, "field 'tvPayee'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", EditText.class);
    target.tvReference1 = Utils.findRequiredViewAsType(source, R.id.tvReference1, "field 'tvReference1'", EditText.class);
    target.tvReference2 = Utils.findRequiredViewAsType(source, R.id.tvReference2, "field 'tvReference2'", EditText.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", EditText.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'buttonSubmit' and method 'doBillPayment'");
    target.buttonSubmit = Utils.castView(view, R.id.submit_button, "field 'buttonSubmit'", Button.class);
    // Kept so unbind can detach the click listener after the activity's own field is cleared.
    buttonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doBillPayment(clickedView);
      }
    });
    target.colorPrimary = ContextCompat.getColor(source.getContext(), R.color.colorPrimary);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillPaymentFormActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayee = null;
    target.tvAmount = null;
    target.tvReference1 = null;
    target.tvReference2 = null;
    target.tvRemarks = null;
    target.tvMobileNumber = null;
    target.buttonSubmit = null;

    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}
