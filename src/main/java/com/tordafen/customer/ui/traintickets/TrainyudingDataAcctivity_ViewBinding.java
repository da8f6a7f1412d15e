/*
 * Connects TrainyudingDataAcctivity's annotated fields to its layout's views. The constructor
 * finds each required id in the source view, casts it to the field's type and stores it on target.
 * unbind nulls those fields and then target itself, so a second unbind throws. ButterKnife.bind in
 * the activity's onCreate creates this object, which is why the views are usable right after that
 * call.
 */
package com.tordafen.customer.ui.traintickets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;
import com.tordafen.customer.base.titlebar.TitleBar;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class TrainyudingDataAcctivity_ViewBinding<T extends TrainyudingDataAcctivity> implements Unbinder {
  /**
   * The bound activity, kept until unbind so its fields can be cleared.
   */
  protected T target;

  @UiThread
  public TrainyudingDataAcctivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class stops the binding with an
    // error that names the field.
    target.trainpeoplelistTile = Utils.findRequiredViewAsType(source, R.id.trainpeoplelist_tile, "field 'trainpeoplelistTile'", TitleBar.class);
    target.yudingTime = Utils.findRequiredViewAsType(source, R.id.yuding_time, "field 'yudingTime'", TextView.class);
    target.yudingStartaddress = Utils.findRequiredViewAsType(source, R.id.yuding_startaddress, "field 'yudingStartaddress'", TextView.class);
    target.yudingToaddress = Utils.findRequiredViewAsType(source, R.id.yuding_toaddress, "field 'yudingToaddress'", TextView.class);
    target.yudinglistStarttime = Utils.findRequiredViewAsType(source, R.id.yudinglist_starttime, "field 'yudinglistStarttime'", TextView.class);
    target.yudinglistTotime = Utils.findRequiredViewAsType(source, R.id.yudinglist_totime, "field 'yudinglistTotime'", TextView.class);
    target.yudinglistZwtype = Utils.findRequiredViewAsType(source, R.id.yudinglist_zwtype, "field 'yudinglistZwtype'", TextView.class);
    target.yudinglistZwtyprice = Utils.findRequiredViewAsType(source, R.id.yudinglist_zwtyprice, "field 'yudinglistZwtyprice'", TextView.class);
    // The list view is bound as SwipeMenuRecyclerView, so the layout's view with this id must be
    // of that class.
    target.trainRec = Utils.findRequiredViewAsType(source, R.id.train_rec, "field 'trainRec'", SwipeMenuRecyclerView.class);
    target.addtrainpeople = Utils.findRequiredViewAsType(source, R.id.addtrainpeople, "field 'addtrainpeople'", TextView.class);
    target.addtrainchild = Utils.findRequiredViewAsType(source, R.id.addtrainchild, "field 'addtrainchild'", TextView.class);
    target.trainBtn = Utils.findRequiredViewAsType(source, R.id.train_btn, "field 'trainBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; target is null only after a completed unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.trainpeoplelistTile = null;
    target.yudingTime = null;
    target.yudingStartaddress = null;
    target.yudingToaddress = null;
    target.yudinglistStarttime = null;
    target.yudinglistTotime = null;
    target.yudinglistZwtype = null;
    target.yudinglistZwtyprice = null;
    target.trainRec = null;
    target.addtrainpeople = null;
    target.addtrainchild = null;
    target.trainBtn = null;

    // Cleared after the fields, so a later unbind hits the guard instead of touching the activity
    // again.
    this.target = null;
  }
}
