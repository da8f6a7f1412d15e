/*
 * ButterKnife view binding for trainlistAdapter.BaoJiaViewHolder: the constructor looks up each of
 * the twelve row views by id in source and stores it in the holder field of the same name, and
 * unbind sets those fields back to null. The holder is kept in target until unbind runs, and
 * unbind can succeed only once.
 */
package com.tordafen.customer.ui.traintickets.trainlistmvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class trainlistAdapter$BaoJiaViewHolder_ViewBinding<T extends trainlistAdapter.BaoJiaViewHolder> implements Unbinder {
  protected T target;

  /**
   * Runs on the main thread, as annotated; ButterKnife.bind creates it with the holder and its row
   * view.
   */
  @UiThread
  public trainlistAdapter$BaoJiaViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field. A layout that no longer matches therefore fails when the holder is
    // created, not later when a row is bound.
    target.trainStarTime = Utils.findRequiredViewAsType(source, R.id.train_star_time, "field 'trainStarTime'", TextView.class);
    target.trainStarAddress = Utils.findRequiredViewAsType(source, R.id.train_star_address, "field 'trainStarAddress'", TextView.class);
    target.trainStarSeat1 = Utils.findRequiredViewAsType(source, R.id.train_star_seat1, "field 'trainStarSeat1'", TextView.class);
    target.trainAlltime = Utils.findRequiredViewAsType(source, R.id.train_alltime, "field 'trainAlltime'", TextView.class);
    target.trainCheci = Utils.findRequiredViewAsType(source, R.id.train_checi, "field 'trainCheci'", TextView.class);
    target.trainStarSeat2 = Utils.findRequiredViewAsType(source, R.id.train_star_seat2, "field 'trainStarSeat2'", TextView.class);
    target.trainEndTime = Utils.findRequiredViewAsType(source, R.id.train_end_time, "field 'trainEndTime'", TextView.class);
    target.trainEndAddress = Utils.findRequiredViewAsType(source, R.id.train_end_address, "field 'trainEndAddress'", TextView.class);
    target.trainStarSeat3 = Utils.findRequiredViewAsType(source, R.id.train_star_seat3, "field 'trainStarSeat3'", TextView.class);
    target.trainPrice = Utils.findRequiredViewAsType(source, R.id.train_price, "field 'trainPrice'", TextView.class);
    target.trainStarSeat4 = Utils.findRequiredViewAsType(source, R.id.train_star_seat4, "field 'trainStarSeat4'", TextView.class);
    // trainItem is the one LinearLayout here, and the adapter puts the row's click handler on it.
    target.trainItem = Utils.findRequiredViewAsType(source, R.id.train_item, "field 'trainItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.trainStarTime = null;
    target.trainStarAddress = null;
    target.trainStarSeat1 = null;
    target.trainAlltime = null;
    target.trainCheci = null;
    target.trainStarSeat2 = null;
    target.trainEndTime = null;
    target.trainEndAddress = null;
    target.trainStarSeat3 = null;
    target.trainPrice = null;
    target.trainStarSeat4 = null;
    target.trainItem = null;

    // Clearing target releases the holder and makes any later unbind fail the check above.
    this.target = null;
  }
}
