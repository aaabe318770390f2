/*
 * Connects MainActivity's three balance labels and primary color to the layout, and attaches a
 * debounced click listener to each of its eleven buttons that forwards to the matching handler
 * method. Each button view is stored in a field of this class because the activity keeps none, and
 * unbind needs those views to remove the listeners. Binding must happen after setContentView, and
 * unbind may run only once.
 */
package com.dradebex.myyrewards;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the binding as
   * released.
   */
  private MainActivity target;

  private View scanButtonView;
  private View topupButtonView;
  private View sendButtonView;
  private View requestButtonView;
  private View flexiButtonView;
  private View internationalButtonView;
  private View softpinButtonView;
  private View gamesButtonView;
  private View billsButtonView;
  private View flexiHistoryButtonView;
  private View softpinHistoryButtonView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the search root, so the ids may be anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the field when the id is missing or the view is not a
    // TextView, so a layout without these ids fails at bind time.
    target.tvCP = Utils.findRequiredViewAsType(source, R.id.tvCP, "field 'tvCP'", TextView.class);
    target.tvMP = Utils.findRequiredViewAsType(source, R.id.tvMP, "field 'tvMP'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", TextView.class);
    // Buttons use findRequiredView without a cast because only the listener is needed; the
    // description names the handler method for the error message.
    view = Utils.findRequiredView(source, R.id.scan_button, "method 'scan_button_OnClick'");
    scanButtonView = view;
    // Debounced, so two quick taps run the handler once; for the navigation buttons this keeps the
    // same screen from opening twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.scan_button_OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.topup_button, "method 'topup_button_OnClick'");
    topupButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.topup_button_OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_button, "method 'send_button_OnClick'");
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.send_button_OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.request_button, "method 'request_button_OnClick'");
    requestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.request_button_OnClick(clickedView);
      }
    });
    // From here on the handlers start other activities instead of showing a message; the binding
    // treats all eleven buttons the same way.
    view = Utils.findRequiredView(source, R.id.flexi_button, "method 'flexi_button_OnClick'");
    flexiButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.flexi_button_OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.international_button, "method 'international_button_OnClick'");
    internationalButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.international_button_OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.softpin_button, "method 'softpin_button_OnClick'");
    softpinButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.softpin_button_OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.games_button, "method 'games_button_OnClick'");
    gamesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.games_button_OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bills_button, "method 'bills_button_OnClick'");
    billsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.bills_button_OnClick(clickedView);
      }
    });
    // Both history handlers attach a WALLET_TYPE extra before starting their screen; the binding
    // forwards the click unchanged.
    view = Utils.findRequiredView(source, R.id.flexi_history_button, "method 'flexi_history_button_OnClick'");
    flexiHistoryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.flexi_history_button_OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.softpin_history_button, "method 'softpin_history_button_OnClick'");
    softpinHistoryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.softpin_history_button_OnClick(clickedView);
      }
    });

    Context context = source.getContext();
    // Resolved through ContextCompat so it also works on API levels without Context.getColor; the
    // int is fixed at bind time.
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are dropped; the views themselves are left untouched, and
    // colorPrimary keeps its int.
    target.tvCP = null;
    target.tvMP = null;
    target.tvPoints = null;

    // Each listener is removed before its stored view is dropped, so later taps cannot call into a
    // released activity; these fields are the binding's only route to the buttons.
    scanButtonView.setOnClickListener(null);
    scanButtonView = null;
    topupButtonView.setOnClickListener(null);
    topupButtonView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    requestButtonView.setOnClickListener(null);
    requestButtonView = null;
    flexiButtonView.setOnClickListener(null);
    flexiButtonView = null;
    internationalButtonView.setOnClickListener(null);
    internationalButtonView = null;
    softpinButtonView.setOnClickListener(null);
    softpinButtonView = null;
    gamesButtonView.setOnClickListener(null);
    gamesButtonView = null;
    billsButtonView.setOnClickListener(null);
    billsButtonView = null;
    flexiHistoryButtonView.setOnClickListener(null);
    flexiHistoryButtonView = null;
    softpinHistoryButtonView.setOnClickListener(null);
    softpinHistoryButtonView = null;
  }
}
