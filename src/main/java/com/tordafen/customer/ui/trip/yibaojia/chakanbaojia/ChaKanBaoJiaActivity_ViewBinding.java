/*
 * ButterKnife view binding for ChaKanBaoJiaActivity that fills its three RecyclerViews and two tab
 * labels from the inflated layout, and clears them in unbind.
 */
package com.tordafen.customer.ui.trip.yibaojia.chakanbaojia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class ChaKanBaoJiaActivity_ViewBinding<T extends ChaKanBaoJiaActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChaKanBaoJiaActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class, and the
    // message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.swipe_target1, "field 'recyclerView1'", RecyclerView.class);
    target.pinglun = Utils.findRequiredViewAsType(source, R.id.pinglun_rec, "field 'pinglun'", RecyclerView.class);
    target.chedui = Utils.findRequiredViewAsType(source, R.id.chedui_type, "field 'chedui'", TextView.class);
    target.siji = Utils.findRequiredViewAsType(source, R.id.siji_type, "field 'siji'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references to its views once it is unbound.
    target.recyclerView = null;
    target.recyclerView1 = null;
    target.pinglun = null;
    target.chedui = null;
    target.siji = null;

    this.target = null;
  }
}
