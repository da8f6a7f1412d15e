/*
 * Binds the name, phone and ID-number EditTexts and the submit Button of a ShiMingActivity to
 * their layout ids. unbind nulls all four fields and may succeed only once per binding object.
 */
package com.tordafen.customer.ui.shiming;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class ShiMingActivity_ViewBinding<T extends ShiMingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShiMingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name is used in that error message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name_shiming, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone_shiming, "field 'phone'", EditText.class);
    target.shenfen = Utils.findRequiredViewAsType(source, R.id.shenfen_shiming, "field 'shenfen'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.tijiao_shiing, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing this.target before the fields makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.shenfen = null;
    target.button = null;
  }
}
