/*
 * Wires the form activity to its layout: it looks up the payee label, quantity field and submit
 * button in a root view, routes button clicks to doSoftpinPurchase and resolves the primary color.
 * unbind reverses this once and throws if called again.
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

public class SoftPinFormActivity_ViewBinding implements Unbinder {
  private SoftPinFormActivity target;

  /**
   * Kept apart from the target so unbind can still detach the listener after it has cleared the
   * target's fields.
   */
  private View buttonSubmitView;

  @UiThread
  public SoftPinFormActivity_ViewBinding(SoftPinFormActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoftPinFormActivity_ViewBinding(final SoftPinFormActivity target, View source) {
    this.target = target;

    View view;
    target.tvPayee = Utils.findRequiredViewAsType(source, R.id.tvPayee, "field 'tvPayee'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", EditText.class);
    // One lookup serves both the field and the click handler; the description names both so a
    // missing view gives a clear error.
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'buttonSubmit' and method 'doSoftpinPurchase'");
    target.buttonSubmit = Utils.castView(view, R.id.submit_button, "field 'buttonSubmit'", Button.class);
    buttonSubmitView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not start
    // two purchases.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doSoftpinPurchase(clickedView);
      }
    });
    // Resolved through the source view's context. Being a primitive, it is not reset in unbind.
    target.colorPrimary = ContextCompat.getColor(source.getContext(), R.color.colorPrimary);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoftPinFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the exception above.
    this.target = null;

    target.tvPayee = null;
    target.tvQuantity = null;
    target.buttonSubmit = null;

    // Removing the listener stops the button from keeping a reference to the activity after
    // unbind.
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}
