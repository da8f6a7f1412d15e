/*
 * Binding class in Butter Knife's generated form for ReserveActivity. It fills the name, tel and
 * button fields from the layout and clears them again in unbind.
 */
package com.tordafen.customer.ui.freeride.fleetridedetailsui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class ReserveActivity_ViewBinding<T extends ReserveActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReserveActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if reser_name_et is missing or is not an EditText, with the quoted field name in the
    // message.
    target.name = Utils.findRequiredViewAsType(source, R.id.reser_name_et, "field 'name'", EditText.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.reser_tel_et, "field 'tel'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.reser_btn, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target becomes null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.tel = null;
    target.button = null;

    this.target = null;
  }
}
