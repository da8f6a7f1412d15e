/*
 * Connects TrainyudingActivity's annotated view fields to the views in its layout. The constructor
 * looks up each id in the given source view and assigns the result to the matching field of
 * target. unbind later sets every one of those fields to null and drops target. Because the
 * lookups are required, the layout must contain every id, and unbind may run only once per
 * instance.
 */
package com.tordafen.customer.ui.traintickets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;
import com.tordafen.customer.base.titlebar.TitleBar;

public class TrainyudingActivity_ViewBinding<T extends TrainyudingActivity> implements Unbinder {
  /**
   * The activity whose fields were assigned, held until unbind clears it.
   */
  protected T target;

  @UiThread
  public TrainyudingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not in source or the view is not of the given
    // class, and the field name string appears in that failure message.
    target.yudingTitle = Utils.findRequiredViewAsType(source, R.id.yuding_title, "field 'yudingTitle'", TitleBar.class);
    target.yudingWzproice = Utils.findRequiredViewAsType(source, R.id.yuding_wzproice, "field 'yudingWzproice'", TextView.class);
    target.yudingWznum = Utils.findRequiredViewAsType(source, R.id.yuding_wznum, "field 'yudingWznum'", TextView.class);
    target.yudingWz = Utils.findRequiredViewAsType(source, R.id.yuding_wz, "field 'yudingWz'", Button.class);
    target.yudingWzLin = Utils.findRequiredViewAsType(source, R.id.yuding_wz_lin, "field 'yudingWzLin'", LinearLayout.class);
    target.yudingYzproice = Utils.findRequiredViewAsType(source, R.id.yuding_yzproice, "field 'yudingYzproice'", TextView.class);
    target.yudingYznum = Utils.findRequiredViewAsType(source, R.id.yuding_yznum, "field 'yudingYznum'", TextView.class);
    target.yudingYz = Utils.findRequiredViewAsType(source, R.id.yuding_yz, "field 'yudingYz'", Button.class);
    target.yudingYzLin = Utils.findRequiredViewAsType(source, R.id.yuding_yz_lin, "field 'yudingYzLin'", LinearLayout.class);
    target.yudingYwproice = Utils.findRequiredViewAsType(source, R.id.yuding_ywproice, "field 'yudingYwproice'", TextView.class);
    target.yudingYwnum = Utils.findRequiredViewAsType(source, R.id.yuding_ywnum, "field 'yudingYwnum'", TextView.class);
    target.yudingYw = Utils.findRequiredViewAsType(source, R.id.yuding_yw, "field 'yudingYw'", Button.class);
    target.yudingYwLin = Utils.findRequiredViewAsType(source, R.id.yuding_yw_lin, "field 'yudingYwLin'", LinearLayout.class);
    target.yudingRwproice = Utils.findRequiredViewAsType(source, R.id.yuding_rwproice, "field 'yudingRwproice'", TextView.class);
    target.yudingRwnum = Utils.findRequiredViewAsType(source, R.id.yuding_rwnum, "field 'yudingRwnum'", TextView.class);
    target.yudingRw = Utils.findRequiredViewAsType(source, R.id.yuding_rw, "field 'yudingRw'", Button.class);
    // The four row containers are bound, but the activity only changes the visibility of
    // yudingWzLin.
    target.yudingRwLin = Utils.findRequiredViewAsType(source, R.id.yuding_rw_lin, "field 'yudingRwLin'", LinearLayout.class);
    target.seattype1 = Utils.findRequiredViewAsType(source, R.id.seattype1, "field 'seattype1'", TextView.class);
    target.seattype2 = Utils.findRequiredViewAsType(source, R.id.seattype2, "field 'seattype2'", TextView.class);
    target.seattype3 = Utils.findRequiredViewAsType(source, R.id.seattype3, "field 'seattype3'", TextView.class);
    target.seattype4 = Utils.findRequiredViewAsType(source, R.id.seattype4, "field 'seattype4'", TextView.class);
  }

  /**
   * Clears the activity's view references so they are not used after the layout is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.yudingTitle = null;
    target.yudingWzproice = null;
    target.yudingWznum = null;
    target.yudingWz = null;
    target.yudingWzLin = null;
    target.yudingYzproice = null;
    target.yudingYznum = null;
    target.yudingYz = null;
    target.yudingYzLin = null;
    target.yudingYwproice = null;
    target.yudingYwnum = null;
    target.yudingYw = null;
    target.yudingYwLin = null;
    target.yudingRwproice = null;
    target.yudingRwnum = null;
    target.yudingRw = null;
    target.yudingRwLin = null;
    target.seattype1 = null;
    target.seattype2 = null;
    target.seattype3 = null;
    target.seattype4 = null;

    // Nulling target last is what makes the guard above detect a repeated unbind.
    this.target = null;
  }
}
