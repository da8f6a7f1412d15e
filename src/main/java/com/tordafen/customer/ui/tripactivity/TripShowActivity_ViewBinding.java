/*
 * Binds TripShowActivity's views by id and wires the next_btn click to target.next(). unbind
 * clears the fields and detaches that click listener. The button view is kept in nextBtnView
 * because unbind needs it to remove the listener after the target's field has been nulled.
 */
package com.tordafen.customer.ui.tripactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class TripShowActivity_ViewBinding<T extends TripShowActivity> implements Unbinder {
  protected T target;

  private View nextBtnView;

  @UiThread
  public TripShowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.chufaday_tv = Utils.findRequiredViewAsType(source, R.id.chufariqi_new, "field 'chufaday_tv'", TextView.class);
    target.fahuiriday = Utils.findRequiredViewAsType(source, R.id.fanhuirqi_new, "field 'fahuiriday'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.group_home, "field 'radioGroup'", RadioGroup.class);
    target.dancheng = Utils.findRequiredViewAsType(source, R.id.dancheng_home, "field 'dancheng'", RadioButton.class);
    target.wangfan = Utils.findRequiredViewAsType(source, R.id.wangfan_home, "field 'wangfan'", RadioButton.class);
    target.radtext = Utils.findRequiredViewAsType(source, R.id.id_tab_line, "field 'radtext'", TextView.class);
    target.radtext2 = Utils.findRequiredViewAsType(source, R.id.id_tab_line2, "field 'radtext2'", TextView.class);
    // One lookup serves both the field and the click handler, and castView then checks the type
    // for the field.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'next' and method 'next'");
    target.next = Utils.castView(view, R.id.next_btn, "field 'next'", Button.class);
    nextBtnView = view;
    // DebouncingOnClickListener filters repeated clicks arriving in quick succession, so next() is
    // not fired twice for a double tap. The final target captured here is the activity being
    // bound.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chufaday_tv = null;
    target.fahuiriday = null;
    target.radioGroup = null;
    target.dancheng = null;
    target.wangfan = null;
    target.radtext = null;
    target.radtext2 = null;
    target.next = null;

    // Removing the listener stops the button from holding the anonymous listener that references
    // the activity.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    // Nulling target makes a second unbind throw instead of silently running again.
    this.target = null;
  }
}
