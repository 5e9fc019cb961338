/*
 * Binds each widget of the logs screen to the matching field of a LogsFragment, and later clears
 * those fields again. inject runs through the ids one by one. For each id it asks the finder for a
 * required view under the given source and casts it to the field's declared type. reset nulls the
 * same fields, so the fragment holds no views once its layout is gone. inject has to run before
 * the fragment reads any of these fields.
 */
package com.seldalio.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seldalio.R;

/**
 * The bound type T may be LogsFragment or a subclass, because only fields declared on LogsFragment
 * are touched.
 */
public class LogsFragment$$ViewInjector<T extends LogsFragment> implements ButterKnife.Injector<T> {
  /**
   * source is the root the lookups search under. In ButterKnife, findRequiredView fails with an
   * exception naming the quoted field when the id is absent. castView fails the same way when the
   * view's class does not fit the field. Because fields are set in order, a failure partway leaves
   * the earlier fields already assigned.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.group_layout_1, "field 'groupLayout1'");
    target.groupLayout1 = finder.castView(view, R.id.group_layout_1, "field 'groupLayout1'");
    view = finder.findRequiredView(source, R.id.title_txt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.title_txt, "field 'titleTxt'");
    // The view1 to view9 fields are declared as plain View, so the found view is stored directly
    // with no cast.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.group_layout_2, "field 'groupLayout2'");
    target.groupLayout2 = finder.castView(view, R.id.group_layout_2, "field 'groupLayout2'");
    view = finder.findRequiredView(source, R.id.start_txt, "field 'startTxt'");
    target.startTxt = finder.castView(view, R.id.start_txt, "field 'startTxt'");
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.duration_txt, "field 'durationTxt'");
    target.durationTxt = finder.castView(view, R.id.duration_txt, "field 'durationTxt'");
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.kicks_txt, "field 'kicksTxt'");
    target.kicksTxt = finder.castView(view, R.id.kicks_txt, "field 'kicksTxt'");
    view = finder.findRequiredView(source, R.id.group_layout_3, "field 'groupLayout3'");
    target.groupLayout3 = finder.castView(view, R.id.group_layout_3, "field 'groupLayout3'");
    view = finder.findRequiredView(source, R.id.date_txt, "field 'dateTxt'");
    target.dateTxt = finder.castView(view, R.id.date_txt, "field 'dateTxt'");
    view = finder.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view4 = view;
    view = finder.findRequiredView(source, R.id.kick_for_daily_txt, "field 'kickForDailyTxt'");
    target.kickForDailyTxt = finder.castView(view, R.id.kick_for_daily_txt, "field 'kickForDailyTxt'");
    view = finder.findRequiredView(source, R.id.group_layout_4, "field 'groupLayout4'");
    target.groupLayout4 = finder.castView(view, R.id.group_layout_4, "field 'groupLayout4'");
    view = finder.findRequiredView(source, R.id.month_txt, "field 'monthTxt'");
    target.monthTxt = finder.castView(view, R.id.month_txt, "field 'monthTxt'");
    view = finder.findRequiredView(source, R.id.view5, "field 'view5'");
    target.view5 = view;
    view = finder.findRequiredView(source, R.id.kick_for_month_txt, "field 'kickForMonthTxt'");
    target.kickForMonthTxt = finder.castView(view, R.id.kick_for_month_txt, "field 'kickForMonthTxt'");
    // bottomButtonPanel is bound here although its id is spelled in camel case, unlike the other
    // ids.
    view = finder.findRequiredView(source, R.id.bottomButtonPanel, "field 'bottomButtonPanel'");
    target.bottomButtonPanel = finder.castView(view, R.id.bottomButtonPanel, "field 'bottomButtonPanel'");
    view = finder.findRequiredView(source, R.id.session_history_btn, "field 'sessionHistoryBtn'");
    target.sessionHistoryBtn = finder.castView(view, R.id.session_history_btn, "field 'sessionHistoryBtn'");
    view = finder.findRequiredView(source, R.id.view6, "field 'view6'");
    target.view6 = view;
    view = finder.findRequiredView(source, R.id.daily_history_btn, "field 'dailyHistoryBtn'");
    target.dailyHistoryBtn = finder.castView(view, R.id.daily_history_btn, "field 'dailyHistoryBtn'");
    view = finder.findRequiredView(source, R.id.view7, "field 'view7'");
    target.view7 = view;
    view = finder.findRequiredView(source, R.id.monthly_history_btn, "field 'monthlyHistoryBtn'");
    target.monthlyHistoryBtn = finder.castView(view, R.id.monthly_history_btn, "field 'monthlyHistoryBtn'");
    view = finder.findRequiredView(source, R.id.view8, "field 'view8'");
    target.view8 = view;
    view = finder.findRequiredView(source, R.id.email_history_btn, "field 'emailHistoryBtn'");
    target.emailHistoryBtn = finder.castView(view, R.id.email_history_btn, "field 'emailHistoryBtn'");
    view = finder.findRequiredView(source, R.id.view9, "field 'view9'");
    target.view9 = view;
    // The id recycler goes into recyclerView; this is the only field whose name does not follow
    // its id.
    view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler, "field 'recyclerView'");
  }

  /**
   * Clears the same 27 fields that inject assigns, so a field added to one method must also be
   * added to the other. Otherwise the fragment would keep a reference to a discarded view.
   */
  @Override public void reset(T target) {
    target.groupLayout1 = null;
    target.titleTxt = null;
    target.view1 = null;
    target.groupLayout2 = null;
    target.startTxt = null;
    target.view2 = null;
    target.durationTxt = null;
    target.view3 = null;
    target.kicksTxt = null;
    target.groupLayout3 = null;
    target.dateTxt = null;
    target.view4 = null;
    target.kickForDailyTxt = null;
    target.groupLayout4 = null;
    target.monthTxt = null;
    target.view5 = null;
    target.kickForMonthTxt = null;
    target.bottomButtonPanel = null;
    target.sessionHistoryBtn = null;
    target.view6 = null;
    target.dailyHistoryBtn = null;
    target.view7 = null;
    target.monthlyHistoryBtn = null;
    target.view8 = null;
    target.emailHistoryBtn = null;
    target.view9 = null;
    target.recyclerView = null;
  }
}
