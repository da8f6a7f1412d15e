/*
 * Attaches DeleteCarActivity's view fields to views in an inflated hierarchy and detaches them
 * again. The constructor looks up each id under the given root, casts the view to the field's
 * declared type and writes it straight into the activity, so those fields must not be private.
 * unbind undoes the constructor field by field and then drops its own target, so each instance can
 * be unbound once; after that the activity sees null in every field.
 */
package com.tordafen.customer.ui.plannedbus.carxiangqing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;
import com.youth.banner.Banner;

/**
 * The type parameter lets a subclass of DeleteCarActivity be bound through this class while target
 * keeps that subclass type.
 */
public class DeleteCarActivity_ViewBinding<T extends DeleteCarActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind, which uses null here as its
   * already-cleared marker.
   */
  protected T target;

  /**
   * Must run on the UI thread after the layout holding all these ids is in place. Each lookup is
   * required: findRequiredViewAsType throws when an id is absent or its view has another type,
   * naming the field from the description string.
   */
  @UiThread
  public DeleteCarActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The element at this id must be the Banner widget from the com.youth.banner library, or a
    // subclass of it.
    target.viewpager1 = Utils.findRequiredViewAsType(source, R.id.viewpager1, "field 'viewpager1'", Banner.class);
    target.cph = Utils.findRequiredViewAsType(source, R.id.cph_car1, "field 'cph'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.cph_name1, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.cph_tel1, "field 'tel'", TextView.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.cph_tittle1, "field 'tittle'", TextView.class);
    target.color = Utils.findRequiredViewAsType(source, R.id.cph_color1, "field 'color'", TextView.class);
    target.seat = Utils.findRequiredViewAsType(source, R.id.cph_seat1, "field 'seat'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type_car1, "field 'type'", TextView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl_car1, "field 'cl'", TextView.class);
    target.yqm = Utils.findRequiredViewAsType(source, R.id.yqm_car1, "field 'yqm'", TextView.class);
    target.yysj = Utils.findRequiredViewAsType(source, R.id.yysj_car1, "field 'yysj'", TextView.class);
    target.dqsj = Utils.findRequiredViewAsType(source, R.id.dqsj_car1, "field 'dqsj'", TextView.class);
    target.bx = Utils.findRequiredViewAsType(source, R.id.bx_car1, "field 'bx'", TextView.class);
    target.aj = Utils.findRequiredViewAsType(source, R.id.aj_car1, "field 'aj'", TextView.class);
    // Looked up as a LinearLayout although the id reads checkbox_car1, so the element under that
    // id must be a LinearLayout; a CheckBox there would fail the cast.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.checkbox_car1, "field 'linearLayout'", LinearLayout.class);
    // Every id in this run, down to the last CheckBox lookup, must resolve to a CheckBox or a
    // subclass.
    target.mhq = Utils.findRequiredViewAsType(source, R.id.mhq1, "field 'mhq'", CheckBox.class);
    target.scgj = Utils.findRequiredViewAsType(source, R.id.scgj1, "field 'scgj'", CheckBox.class);
    target.ltqy = Utils.findRequiredViewAsType(source, R.id.ltqy1, "field 'ltqy'", CheckBox.class);
    target.lthw = Utils.findRequiredViewAsType(source, R.id.lthw1, "field 'lthw'", CheckBox.class);
    target.lrhy = Utils.findRequiredViewAsType(source, R.id.lrhy1, "field 'lrhy'", CheckBox.class);
    target.fxplm = Utils.findRequiredViewAsType(source, R.id.fxplm1, "field 'fxplm'", CheckBox.class);
    target.byjl = Utils.findRequiredViewAsType(source, R.id.byjl1, "field 'byjl'", CheckBox.class);
    target.dgml = Utils.findRequiredViewAsType(source, R.id.dgml1, "field 'dgml'", CheckBox.class);
    target.xdczs = Utils.findRequiredViewAsType(source, R.id.xdczs1, "field 'xdczs'", CheckBox.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc1, "field 'sc'", CheckBox.class);
    target.lqs = Utils.findRequiredViewAsType(source, R.id.lqs1, "field 'lqs'", CheckBox.class);
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry1, "field 'ry'", CheckBox.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete_car, "field 'delete'", TextView.class);
    // The five ids ending in _del must each be an ImageView.
    target.jsz_del = Utils.findRequiredViewAsType(source, R.id.jsz_del, "field 'jsz_del'", ImageView.class);
    target.xsz_del = Utils.findRequiredViewAsType(source, R.id.xsz_del, "field 'xsz_del'", ImageView.class);
    target.yyz_del = Utils.findRequiredViewAsType(source, R.id.yyz_del, "field 'yyz_del'", ImageView.class);
    target.bx_del = Utils.findRequiredViewAsType(source, R.id.bx_del, "field 'bx_del'", ImageView.class);
    target.zgz_del = Utils.findRequiredViewAsType(source, R.id.zgz_del, "field 'zgz_del'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'back'", ImageView.class);
    target.lianxiCar = Utils.findRequiredViewAsType(source, R.id.lianxi_car, "field 'lianxiCar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor has a matching null here, so adding a binding means
    // adding a line in both places.
    target.viewpager1 = null;
    target.cph = null;
    target.name = null;
    target.tel = null;
    target.tittle = null;
    target.color = null;
    target.seat = null;
    target.type = null;
    target.cl = null;
    target.yqm = null;
    target.yysj = null;
    target.dqsj = null;
    target.bx = null;
    target.aj = null;
    target.linearLayout = null;
    target.mhq = null;
    target.scgj = null;
    target.ltqy = null;
    target.lthw = null;
    target.lrhy = null;
    target.fxplm = null;
    target.byjl = null;
    target.dgml = null;
    target.xdczs = null;
    target.sc = null;
    target.lqs = null;
    target.ry = null;
    target.delete = null;
    target.jsz_del = null;
    target.xsz_del = null;
    target.yyz_del = null;
    target.bx_del = null;
    target.zgz_del = null;
    target.back = null;
    target.lianxiCar = null;

    // Clearing target last arms the check above for any later call.
    this.target = null;
  }
}
