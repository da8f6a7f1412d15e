/*
 * Binds FleetDetails' eight view fields by id from the source view and sends booking-button clicks
 * to target.xiangqing_yuding. A missing or wrongly typed view fails with an error that names the
 * field. The button view is kept in yudingView so that unbind can detach its listener. unbind
 * clears every field and the target, and throws IllegalStateException on a second call.
 */
package com.tordafen.customer.ui.fleet.fleetdetailsui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class FleetDetails_ViewBinding<T extends FleetDetails> implements Unbinder {
  protected T target;

  private View yudingView;

  @UiThread
  public FleetDetails_ViewBinding(final T target, View source) {
    this.target = target;

    target.xiangqing_groupname = Utils.findRequiredViewAsType(source, R.id.xiangqing_groupname, "field 'xiangqing_groupname'", TextView.class);
    target.xiangqing_groupxxdz = Utils.findRequiredViewAsType(source, R.id.xiangqing_groupxxdz, "field 'xiangqing_groupxxdz'", TextView.class);
    target.xiangqing_groupcx = Utils.findRequiredViewAsType(source, R.id.xiangqing_groupcx, "field 'xiangqing_groupcx'", TextView.class);
    target.xiangqing_groupyyzz = Utils.findRequiredViewAsType(source, R.id.xiangqing_groupyyzz, "field 'xiangqing_groupyyzz'", ImageView.class);
    target.xiangqing_groupdljyxkz = Utils.findRequiredViewAsType(source, R.id.xiangqing_groupdljyxkz, "field 'xiangqing_groupdljyxkz'", ImageView.class);
    target.xiangqing_groupjiejian1 = Utils.findRequiredViewAsType(source, R.id.xiangqing_groupjiejian, "field 'xiangqing_groupjiejian1'", TextView.class);
    target.xiangqingPinglun = Utils.findRequiredViewAsType(source, R.id.xiangqing_pinglun, "field 'xiangqingPinglun'", Button.class);
    // The button is found once as a plain View because it serves both as a field and as the click
    // source; castView then checks its type for the field.
    View view = Utils.findRequiredView(source, R.id.xiangqing_yuding, "field 'xiangqing_yuding' and method 'xiangqing_yuding'");
    target.xiangqing_yuding = Utils.castView(view, R.id.xiangqing_yuding, "field 'xiangqing_yuding'", Button.class);
    yudingView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not start
    // TripActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The final constructor parameter is captured here, not this.target, so the click still
        // reaches the activity it was bound to.
        target.xiangqing_yuding();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xiangqing_groupname = null;
    target.xiangqing_groupxxdz = null;
    target.xiangqing_groupcx = null;
    target.xiangqing_groupyyzz = null;
    target.xiangqing_groupdljyxkz = null;
    target.xiangqing_groupjiejian1 = null;
    target.xiangqingPinglun = null;
    target.xiangqing_yuding = null;

    // The listener is removed before the reference is dropped, so the button no longer holds a
    // callback into the activity.
    yudingView.setOnClickListener(null);
    yudingView = null;

    this.target = null;
  }
}
