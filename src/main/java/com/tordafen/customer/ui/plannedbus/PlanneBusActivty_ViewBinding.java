/*
 * Attaches PlanneBusActivty's refresh layout, its header, three toggle buttons and the list to
 * their views in the layout, throwing IllegalStateException if an id is missing or holds another
 * type. unbind sets all six fields back to null and throws if the bindings were already cleared,
 * so it must run at most once per binding.
 */
package com.tordafen.customer.ui.plannedbus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tordafen.customer.R;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

public class PlanneBusActivty_ViewBinding<T extends PlanneBusActivty> implements Unbinder {
  protected T target;

  @UiThread
  public PlanneBusActivty_ViewBinding(T target, View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.refreshHeaderView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'refreshHeaderView'", RefreshHeaderView.class);
    target.mainZuoweishu = Utils.findRequiredViewAsType(source, R.id.main_zuoweishu, "field 'mainZuoweishu'", ToggleButton.class);
    target.mainChexing = Utils.findRequiredViewAsType(source, R.id.main_chexing, "field 'mainChexing'", ToggleButton.class);
    target.mainChedui = Utils.findRequiredViewAsType(source, R.id.main_chedui, "field 'mainChedui'", ToggleButton.class);
    // The list sits under the swipe_target id, which SwipeToLoadLayout uses to find its scrolling
    // child, just as swipe_refresh_header marks its header.
    target.mainLs = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mainLs'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeToLoadLayout = null;
    target.refreshHeaderView = null;
    target.mainZuoweishu = null;
    target.mainChexing = null;
    target.mainChedui = null;
    target.mainLs = null;

    this.target = null;
  }
}
