/*
 * Wires FlexiHistoryActivity's list, title and primary color from its layout and resources, and
 * clears the view references again on unbind. The constructor must run after the activity has set
 * its content view, because every lookup fails for an id that is absent.
 */
package com.dradebex.myyrewards;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FlexiHistoryActivity_ViewBinding implements Unbinder {
  private FlexiHistoryActivity target;

  @UiThread
  public FlexiHistoryActivity_ViewBinding(FlexiHistoryActivity target) {
    // Uses the window's decor view as the search root, so the ids may sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlexiHistoryActivity_ViewBinding(FlexiHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field when the id is missing
    // or the view has another type, so a wrong layout fails at bind time rather than on first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lbTitle = Utils.findRequiredViewAsType(source, R.id.lbTitle, "field 'lbTitle'", TextView.class);

    Context context = source.getContext();
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlexiHistoryActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lbTitle = null;
  }
}
