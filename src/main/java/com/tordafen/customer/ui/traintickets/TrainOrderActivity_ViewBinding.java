/*
 * Holds a TrainOrderActivity and fills its title bar and order list fields from the inflated
 * layout when ButterKnife.bind runs. unbind nulls those fields again and drops the activity
 * reference.
 */
package com.tordafen.customer.ui.traintickets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;
import com.tordafen.customer.base.titlebar.TitleBar;

public class TrainOrderActivity_ViewBinding<T extends TrainOrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TrainOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TitleBar.class);
    target.oderList = Utils.findRequiredViewAsType(source, R.id.oder_list, "field 'oderList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once: it clears target at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderTitle = null;
    target.oderList = null;

    this.target = null;
  }
}
