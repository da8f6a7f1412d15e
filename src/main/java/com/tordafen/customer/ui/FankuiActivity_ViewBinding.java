package com.tordafen.customer.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;
import com.tordafen.customer.base.titlebar.TitleBar;

/**
 * ButterKnife binding that fills FankuiActivity's titleBar and button from the inflated layout and
 * clears them again on unbind.
 */
public class FankuiActivity_ViewBinding<T extends FankuiActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FankuiActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and it names the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titile_fankui, "field 'titleBar'", TitleBar.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.tijiaofankui, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly instead of nulling fields on a target that is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.button = null;

    this.target = null;
  }
}
