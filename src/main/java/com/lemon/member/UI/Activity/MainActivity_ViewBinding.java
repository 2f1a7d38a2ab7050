/*
 * Attaches MainActivity's three click handlers to their views. The constructor finds each required
 * view and gives it a debouncing listener that calls the matching method, keeping the view in a
 * field. unbind then detaches every listener and may run only once.
 */
package com.lemon.member.UI.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lemon.member.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view2131296351;
  private View view2131296296;
  private View view2131296294;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the handler from this description string
    // in the error.
    view = Utils.findRequiredView(source, R.id.llChannel, "method 'onChannel'");
    // Each view is kept so that unbind can remove its listener later.
    view2131296351 = view;
    // The debouncing listener drops clicks that arrive too soon after an earlier one, so a double
    // tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChannel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSupport, "method 'onSupport'");
    view2131296296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSupport();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChannel, "method 'onChannelBtn'");
    view2131296294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChannelBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind call fail here instead of detaching listeners
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296296.setOnClickListener(null);
    view2131296296 = null;
    view2131296294.setOnClickListener(null);
    view2131296294 = null;
  }
}
