/*
 * Binding class in Butter Knife's generated form, which ButterKnife.bind(FleetRideDetails) uses.
 * The constructor finds each view by id in the source view, casts it to the field's type and
 * assigns it to the target's field. unbind reverses this by nulling every field and dropping the
 * target.
 */
package com.tordafen.customer.ui.freeride.fleetridedetailsui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class FleetRideDetails_ViewBinding<T extends FleetRideDetails> implements Unbinder {
  protected T target;

  @UiThread
  public FleetRideDetails_ViewBinding(T target, View source) {
    // Keeps the target so that unbind can clear the same activity's fields later.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.keche = Utils.findRequiredViewAsType(source, R.id.keche, "field 'keche'", TextView.class);
    target.chepai = Utils.findRequiredViewAsType(source, R.id.chepai, "field 'chepai'", TextView.class);
    target.seatings = Utils.findRequiredViewAsType(source, R.id.seatings, "field 'seatings'", TextView.class);
    target.chufadi = Utils.findRequiredViewAsType(source, R.id.details_chufadi, "field 'chufadi'", TextView.class);
    target.mudidi = Utils.findRequiredViewAsType(source, R.id.details_mudidi, "field 'mudidi'", TextView.class);
    target.lianxiren = Utils.findRequiredViewAsType(source, R.id.details_lianxiren, "field 'lianxiren'", TextView.class);
    target.lianxidianhua = Utils.findRequiredViewAsType(source, R.id.details_lianxidianhua, "field 'lianxidianhua'", TextView.class);
    target.zuchejiage = Utils.findRequiredViewAsType(source, R.id.details_zuchejiage, "field 'zuchejiage'", TextView.class);
    target.facheshijian = Utils.findRequiredViewAsType(source, R.id.details_facheshijian, "field 'facheshijian'", TextView.class);
    // The Java field is named button, but the view id is yuding_btn, so field names and ids need
    // not match.
    target.button = Utils.findRequiredViewAsType(source, R.id.yuding_btn, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.keche = null;
    target.chepai = null;
    target.seatings = null;
    target.chufadi = null;
    target.mudidi = null;
    target.lianxiren = null;
    target.lianxidianhua = null;
    target.zuchejiage = null;
    target.facheshijian = null;
    target.button = null;

    // Dropping the reference releases the activity. It also makes any later unbind throw.
    this.target = null;
  }
}
