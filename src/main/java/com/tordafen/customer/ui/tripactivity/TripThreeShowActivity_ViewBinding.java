/*
 * Connects TripThreeShowActivity's annotated fields to views found under a root view, and clears
 * them again. The constructor looks up each id and casts the view to the field's type, failing if
 * a view is missing or of another type. unbind nulls every field and drops the target, so a second
 * unbind throws.
 */
package com.tordafen.customer.ui.tripactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

/**
 * Holds the activity until unbind, so that it can clear the same fields it filled.
 */
public class TripThreeShowActivity_ViewBinding<T extends TripThreeShowActivity> implements Unbinder {
    protected T target;

    @UiThread
    public TripThreeShowActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name appears only in the error text when the lookup fails.
        target.chufadi = Utils.findRequiredViewAsType(source, R.id.chufadiziyou, "field 'chufadi'", TextView.class);
        target.mudidi = Utils.findRequiredViewAsType(source, R.id.mudidi1ziyou, "field 'mudidi'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView2ziyou, "field 'scrollView'", ScrollView.class);
        target.chufariqi = Utils.findRequiredViewAsType(source, R.id.chufariqi2ziyou, "field 'chufariqi'", TextView.class);
        target.fanhuiriqi = Utils.findRequiredViewAsType(source, R.id.fanhuirqi2ziyou, "field 'fanhuiriqi'", TextView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.gendergroupziyou, "field 'radioGroup'", RadioGroup.class);
        target.gudingjia = Utils.findRequiredViewAsType(source, R.id.gudingjiaziyou, "field 'gudingjia'", RadioButton.class);
        target.feiguding = Utils.findRequiredViewAsType(source, R.id.feigudingjiaziyou, "field 'feiguding'", RadioButton.class);
        target.guding = Utils.findRequiredViewAsType(source, R.id.guding_etziyou, "field 'guding'", EditText.class);
        target.feiguding_ln = Utils.findRequiredViewAsType(source, R.id.feiguding_lnziyou, "field 'feiguding_ln'", LinearLayout.class);
        target.feiguding1 = Utils.findRequiredViewAsType(source, R.id.gudingjiachufaziyou, "field 'feiguding1'", EditText.class);
        target.feiguding2 = Utils.findRequiredViewAsType(source, R.id.gudingjiachufa2ziyou, "field 'feiguding2'", EditText.class);
        target.bustype = Utils.findRequiredViewAsType(source, R.id.bustypeziyou, "field 'bustype'", Button.class);
        target.bussum = Utils.findRequiredViewAsType(source, R.id.bus_sumziyou, "field 'bussum'", TextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.trip2_btn, "field 'button'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is null only after an earlier unbind, so this stops the fields being cleared
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.chufadi = null;
        target.mudidi = null;
        target.scrollView = null;
        target.chufariqi = null;
        target.fanhuiriqi = null;
        target.radioGroup = null;
        target.gudingjia = null;
        target.feiguding = null;
        target.guding = null;
        target.feiguding_ln = null;
        target.feiguding1 = null;
        target.feiguding2 = null;
        target.bustype = null;
        target.bussum = null;
        target.button = null;

        // Dropping the reference lets the activity be garbage-collected even if this binder object
        // is still held.
        this.target = null;
    }
}
