/*
 * Wires FreeDayActivity's four annotated fields to views in the inflated layout and routes the
 * booking button's clicks to onViewClicked. The constructor looks each id up and casts it,
 * throwing IllegalStateException with the given description if a required view is missing. unbind
 * reverses the wiring and may run only once.
 */
package com.tordafen.customer.ui.plannedbus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordafen.customer.R;
import com.tordafen.customer.base.titlebar.TitleBar;
import com.othershe.calendarview.weiget.CalendarView;

public class FreeDayActivity_ViewBinding<T extends FreeDayActivity> implements Unbinder {
  protected T target;

  private View kongchedayBtnView;

  @UiThread
  public FreeDayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.kongcheday_btn, "field 'kongchedayBtn' and method 'onViewClicked'");
    target.kongchedayBtn = Utils.castView(view, R.id.kongcheday_btn, "field 'kongchedayBtn'", Button.class);
    // Kept so unbind can clear the click listener after the target's field has been set to null.
    kongchedayBtnView = view;
    // The debouncing listener ignores further clicks until the main thread has run its re-enable
    // step, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", CalendarView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_kongche, "field 'titleBar'", TitleBar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.title, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.kongchedayBtn = null;
    target.calendarView = null;
    target.titleBar = null;
    target.textView = null;

    kongchedayBtnView.setOnClickListener(null);
    kongchedayBtnView = null;

    this.target = null;
  }
}
