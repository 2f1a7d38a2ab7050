/*
 * Wires StoreFragment to its layout. The constructor finds the required llChannel view in source
 * and attaches a debouncing click listener that calls target.onChannel(). It keeps that view so
 * unbind() can detach the listener and clear both references.
 */
package com.lemon.member.UI.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lemon.member.R;

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  private View view7f09005f;

  @UiThread
  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llChannel, "method 'onChannel'");
    view7f09005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call finds target already null and throws, so each binding may be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f09005f.setOnClickListener(null);
    view7f09005f = null;
  }
}
