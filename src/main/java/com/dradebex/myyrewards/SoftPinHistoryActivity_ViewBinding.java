/*
 * Binds the history activity's recycler view, title label and primary color from a root view, and
 * clears the two view fields in unbind. It has no click handlers, so there is no listener to
 * detach.
 */
package com.dradebex.myyrewards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SoftPinHistoryActivity_ViewBinding implements Unbinder {
  private SoftPinHistoryActivity target;

  @UiThread
  public SoftPinHistoryActivity_ViewBinding(SoftPinHistoryActivity target) {
    // Uses the window's decor view as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoftPinHistoryActivity_ViewBinding(SoftPinHistoryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lbTitle = Utils.findRequiredViewAsType(source, R.id.lbTitle, "field 'lbTitle'", TextView.class);
    // The color is a primitive and stays set after unbind.
    target.colorPrimary = ContextCompat.getColor(source.getContext(), R.color.colorPrimary);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoftPinHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.recyclerView = null;
    target.lbTitle = null;
  }
}
