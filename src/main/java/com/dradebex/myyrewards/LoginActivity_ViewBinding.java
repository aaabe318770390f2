/*
 * Binds LoginActivity's two text fields, login button and primary color, and routes button taps to
 * verifyLogin through a debounced listener. The button view is also kept in its own field so that
 * unbind can detach the listener after the activity's references are cleared.
 */
package com.dradebex.myyrewards;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View buttonLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.EditTextUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'EditTextUsername'", TextInputEditText.class);
    target.EditTextPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'EditTextPassword'", TextInputEditText.class);
    // One lookup serves both the button field and the click handler, so the description names both
    // for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.login_button, "field 'buttonLogin' and method 'verifyLogin'");
    // castView throws if the view found under this id is not a Button.
    target.buttonLogin = Utils.castView(view, R.id.login_button, "field 'buttonLogin'", Button.class);
    buttonLoginView = view;
    // Debounced, so two taps in quick succession do not call verifyLogin twice and start two login
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.verifyLogin(clickedView);
      }
    });

    Context context = source.getContext();
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.EditTextUsername = null;
    target.EditTextPassword = null;
    target.buttonLogin = null;

    // Detaching the listener means later taps no longer reach the released activity; colorPrimary
    // is an int and stays as set.
    buttonLoginView.setOnClickListener(null);
    buttonLoginView = null;
  }
}
