/*
 * Binds OrderActivity's five view fields and its back and buy click handlers. The constructor
 * assigns each field from the source view and attaches debouncing listeners, keeping the clickable
 * views so that unbind can detach them. unbind nulls the activity's view fields as well, so any
 * later use of them fails.
 */
package com.lemon.member.UI.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lemon.member.R;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.xw.repo.BubbleSeekBar;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  private View view2131296341;
  private View view2131296293;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // naming the field in the message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtChannel = Utils.findRequiredViewAsType(source, R.id.txtChannel, "field 'txtChannel'", MaterialEditText.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", MaterialEditText.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextSwitcher.class);
    target.seekCount = Utils.findRequiredViewAsType(source, R.id.seekCount, "field 'seekCount'", BubbleSeekBar.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'imgBack'");
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imgBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuy, "method 'btnBuy'");
    view2131296293 = view;
    // Debouncing drops a rapid second tap, so one press of btnBuy runs the validation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnBuy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable after the field is cleared, so its view fields can
    // still be nulled below.
    OrderActivity target = this.target;
    // A second unbind fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtChannel = null;
    target.txtPhone = null;
    target.txtPrice = null;
    target.seekCount = null;

    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
  }
}
