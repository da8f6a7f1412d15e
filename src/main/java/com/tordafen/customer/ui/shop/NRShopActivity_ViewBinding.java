/*
 * Binds the shop screen's TabLayout and ViewPager for ButterKnife: the constructor finds each by
 * id in the given view and stores it in the activity's field, and unbind sets both fields and the
 * stored target to null.
 */
package com.tordafen.customer.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class NRShopActivity_ViewBinding<T extends NRShopActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NRShopActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another view type.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_nr, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTablayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
