/*
 * Fills the about screen's four text views and its TitleBar from the layout, and unbind clears
 * them again. Each constructor pairs with one unbind; a second unbind finds no target and throws.
 */
package com.tordafen.customer.ui.my.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;
import com.tordafen.customer.base.titlebar.TitleBar;

public class AboutNRActivity_ViewBinding<T extends AboutNRActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AboutNRActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing or holds a view of another type, so about_build,
    // banben, newbanben, gongsijianjie and bout_niuren_title must all exist with these types.
    target.aboutBuild = Utils.findRequiredViewAsType(source, R.id.about_build, "field 'aboutBuild'", TextView.class);
    target.banben = Utils.findRequiredViewAsType(source, R.id.banben, "field 'banben'", TextView.class);
    target.newbanben = Utils.findRequiredViewAsType(source, R.id.newbanben, "field 'newbanben'", TextView.class);
    target.gongsijianjie = Utils.findRequiredViewAsType(source, R.id.gongsijianjie, "field 'gongsijianjie'", TextView.class);
    target.boutNiurenTitle = Utils.findRequiredViewAsType(source, R.id.bout_niuren_title, "field 'boutNiurenTitle'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target being null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.aboutBuild = null;
    target.banben = null;
    target.newbanben = null;
    target.gongsijianjie = null;
    target.boutNiurenTitle = null;

    this.target = null;
  }
}
