/*
 * Finds each annotated view of DiaoyongActivity inside the given root view, assigns it to the
 * matching field, and clears the fields again on unbind. Each lookup fails if the id is missing or
 * the view has another type, so the layout must contain all of them. unbind may be called only
 * once: it nulls every field and its own target, and a second call throws IllegalStateException.
 */
package com.tordafen.customer.ui.diaoyong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;
import com.tordafen.customer.utils.MyScrollView;

@SuppressWarnings({"AccessStaticViaInstance", "ResultOfMethodCallIgnored"})
public class DiaoyongActivity_ViewBinding<T extends DiaoyongActivity> implements Unbinder {
  // The activity whose fields are filled; null after unbind.
  protected T target;

  @UiThread
  public DiaoyongActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.chufadi = Utils.findRequiredViewAsType(source, R.id.chufadi, "field 'chufadi'", TextView.class);
    target.mudidi = Utils.findRequiredViewAsType(source, R.id.mudidi1, "field 'mudidi'", TextView.class);
    target.bus = Utils.findRequiredViewAsType(source, R.id.bustype, "field 'bus'", Button.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.gendergroup1, "field 'radioGroup'", RadioGroup.class);
    target.dancheng = Utils.findRequiredViewAsType(source, R.id.dancheng1, "field 'dancheng'", RadioButton.class);
    target.wangfan = Utils.findRequiredViewAsType(source, R.id.wangfan1, "field 'wangfan'", RadioButton.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgSet = Utils.findRequiredViewAsType(source, R.id.img_set, "field 'imgSet'", TextView.class);
    target.backgroid1 = Utils.findRequiredViewAsType(source, R.id.backgroid1, "field 'backgroid1'", RelativeLayout.class);
    target.tripCheliangleixingTv = Utils.findRequiredViewAsType(source, R.id.trip_cheliangleixing_tv, "field 'tripCheliangleixingTv'", TextView.class);
    target.busTye = Utils.findRequiredViewAsType(source, R.id.bus_tye, "field 'busTye'", TextView.class);
    target.chufariqi1 = Utils.findRequiredViewAsType(source, R.id.chufariqi1, "field 'chufariqi1'", TextView.class);
    target.wangfanImg = Utils.findRequiredViewAsType(source, R.id.wangfan_img, "field 'wangfanImg'", ImageView.class);
    target.fanhuirqi1 = Utils.findRequiredViewAsType(source, R.id.fanhuirqi1, "field 'fanhuirqi1'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.nextBtn1 = Utils.findRequiredViewAsType(source, R.id.next_btn1, "field 'nextBtn1'", Button.class);
    target.yudingseat = Utils.findRequiredViewAsType(source, R.id.yudingseat, "field 'yudingseat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views once the binding is
    // released.
    target.chufadi = null;
    target.mudidi = null;
    target.bus = null;
    target.radioGroup = null;
    target.dancheng = null;
    target.wangfan = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.imgSet = null;
    target.backgroid1 = null;
    target.tripCheliangleixingTv = null;
    target.busTye = null;
    target.chufariqi1 = null;
    target.wangfanImg = null;
    target.fanhuirqi1 = null;
    target.scrollView = null;
    target.nextBtn1 = null;
    target.yudingseat = null;

    this.target = null;
  }
}
