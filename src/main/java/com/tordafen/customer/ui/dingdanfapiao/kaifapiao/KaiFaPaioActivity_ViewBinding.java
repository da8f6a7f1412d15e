/*
 * Connects each @BindView field of KaiFaPaioActivity to its view in the given layout and clears
 * those fields again on unbind. The constructor does the lookups in field order. unbind nulls the
 * same fields and drops the target, so each instance can be unbound only once.
 */
package com.tordafen.customer.ui.dingdanfapiao.kaifapiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;
import com.tordafen.customer.base.titlebar.TitleBar;

public class KaiFaPaioActivity_ViewBinding<T extends KaiFaPaioActivity> implements Unbinder {
  protected T target;

  @UiThread
  public KaiFaPaioActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.kaifapiaoTitle = Utils.findRequiredViewAsType(source, R.id.kaifapiao_title, "field 'kaifapiaoTitle'", TitleBar.class);
    target.fapiaoUser = Utils.findRequiredViewAsType(source, R.id.fapiao_user, "field 'fapiaoUser'", EditText.class);
    target.fapiaoTel = Utils.findRequiredViewAsType(source, R.id.fapiao_tel, "field 'fapiaoTel'", EditText.class);
    target.fapiaoCity = Utils.findRequiredViewAsType(source, R.id.fapiao_city, "field 'fapiaoCity'", TextView.class);
    target.fapiaoAddress = Utils.findRequiredViewAsType(source, R.id.fapiao_address, "field 'fapiaoAddress'", EditText.class);
    target.fapiaoFapiaotaitou = Utils.findRequiredViewAsType(source, R.id.fapiao_fapiaotaitou, "field 'fapiaoFapiaotaitou'", EditText.class);
    target.fapiaoBtn = Utils.findRequiredViewAsType(source, R.id.fapiao_btn, "field 'fapiaoBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails this check, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.kaifapiaoTitle = null;
    target.fapiaoUser = null;
    target.fapiaoTel = null;
    target.fapiaoCity = null;
    target.fapiaoAddress = null;
    target.fapiaoFapiaotaitou = null;
    target.fapiaoBtn = null;

    // Dropping the reference lets the activity be collected even if this binder outlives it.
    this.target = null;
  }
}
