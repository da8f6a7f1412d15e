/*
 * Fills the four TextView fields of a TrainYudingAdapter.Myholder from its row view and clears
 * them on unbind. Myholder's constructor triggers this through ButterKnife.bind(this, itemView).
 */
package com.tordafen.customer.ui.traintickets.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class TrainYudingAdapter$Myholder_ViewBinding<T extends TrainYudingAdapter.Myholder> implements Unbinder {
  protected T target;

  @UiThread
  public TrainYudingAdapter$Myholder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view there is not a TextView.
    target.yudingDelItem = Utils.findRequiredViewAsType(source, R.id.yuding_del_item, "field 'yudingDelItem'", TextView.class);
    target.trainNameItem = Utils.findRequiredViewAsType(source, R.id.train_name_item, "field 'trainNameItem'", TextView.class);
    target.trainTypeItem = Utils.findRequiredViewAsType(source, R.id.train_type_item, "field 'trainTypeItem'", TextView.class);
    target.trainNumItem = Utils.findRequiredViewAsType(source, R.id.train_num_item, "field 'trainNumItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind can succeed once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.yudingDelItem = null;
    target.trainNameItem = null;
    target.trainTypeItem = null;
    target.trainNumItem = null;

    this.target = null;
  }
}
