/*
 * Connects SupportActivity's three text fields and its Send button to the views of a layout, and
 * undoes that. The constructor looks each id up in the source view, failing when a view is missing
 * or of another type, and sets a debounced click listener that calls btnSend. unbind clears the
 * fields and the listener. The one-argument constructor uses the activity's decor view, so it only
 * finds views after setContentView.
 */
package com.lemon.member.UI.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lemon.member.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SupportActivity_ViewBinding implements Unbinder {
  private SupportActivity target;

  /**
   * The button is kept so that unbind can remove the listener set on it.
   */
  private View view7f09009c;

  @UiThread
  public SupportActivity_ViewBinding(SupportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupportActivity_ViewBinding(final SupportActivity target, View source) {
    this.target = target;

    View view;
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", MaterialEditText.class);
    target.txtSender = Utils.findRequiredViewAsType(source, R.id.txtSender, "field 'txtSender'", MaterialEditText.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'btnSend'");
    view7f09009c = view;
    // The debouncing listener ignores further clicks until the main looper runs the reset it posts
    // after a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportActivity target = this.target;
    // A second unbind throws here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSubject = null;
    target.txtSender = null;
    target.txtMessage = null;

    view7f09009c.setOnClickListener(null);
    view7f09009c = null;
  }
}
