/*
 * Connects FlexiFormActivity's annotated fields to its views. The constructor finds each required
 * view by id, wires the submit button to doFlexiTopup and resolves the primary color. unbind
 * clears the fields and the listener. ButterKnife.bind creates it from onCreate, after the layout
 * is set.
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

public class FlexiFormActivity_ViewBinding implements Unbinder {
  private FlexiFormActivity target;

  private View buttonSubmitView;

  @UiThread
  public FlexiFormActivity_ViewBinding(FlexiFormActivity target) {
    // With no explicit root, the lookup starts at the window's decor view, so setContentView must
    // come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlexiFormActivity_ViewBinding(final FlexiFormActivity target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped id fails here with the quoted field name instead of leaving a null
    // field.
    target.tvPayee = Utils.findRequiredViewAsType(source, R.id.tvPayee, "field 'tvPayee'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", EditText.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'buttonSubmit' and method 'doFlexiTopup'");
    target.buttonSubmit = Utils.castView(view, R.id.submit_button, "field 'buttonSubmit'", Button.class);
    buttonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doFlexiTopup(clickedView);
      }
    });
    target.colorPrimary = ContextCompat.getColor(source.getContext(), R.color.colorPrimary);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlexiFormActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayee = null;
    target.tvAmount = null;
    target.tvMobileNumber = null;
    target.buttonSubmit = null;

    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}
