/*
 * Binds the bustype_rec RecyclerView of a Busleixing into its recyclerView field on construction
 * and clears it in unbind. findRequiredViewAsType fails if that view is missing or has another
 * type.
 */
package com.tordafen.customer.ui.tripactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class Busleixing_ViewBinding<T extends Busleixing> implements Unbinder {
  protected T target;

  @UiThread
  public Busleixing_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bustype_rec, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
