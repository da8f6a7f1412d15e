/*
 * Generated ButterKnife binding that copies four views from the inflated layout into QiandaoJilu's
 * package-visible fields and sets them back to null on unbind. The constructor runs when
 * ButterKnife.bind is called, so the layout must already be set.
 */
package com.tordafen.customer.ui.qiandao.jilu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;
import com.tordafen.customer.ui.qiandao.widget.CalendarView;

public class QiandaoJilu_ViewBinding<T extends QiandaoJilu> implements Unbinder {
  protected T target;

  @UiThread
  public QiandaoJilu_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the given class.
    // The quoted field name appears in that error.
    target.mTextSelectMonth = Utils.findRequiredViewAsType(source, R.id.txt_select_month, "field 'mTextSelectMonth'", TextView.class);
    target.mLastMonthView = Utils.findRequiredViewAsType(source, R.id.img_select_last_month, "field 'mLastMonthView'", ImageButton.class);
    target.mNextMonthView = Utils.findRequiredViewAsType(source, R.id.img_select_next_month, "field 'mNextMonthView'", ImageButton.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so a second call throws. Each binding can
    // be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextSelectMonth = null;
    target.mLastMonthView = null;
    target.mNextMonthView = null;
    target.mCalendarView = null;

    this.target = null;
  }
}
