/*
 * Binds each view field of a StatsFragment to its view in a given source by resource id, and
 * clears those fields again. inject looks up every id through the ButterKnife Finder and writes
 * the result straight into the target's package-visible fields. reset sets the same 24 fields back
 * to null, so a target that has been reset must be injected again before any of its views are
 * used.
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
 * The bound T extends StatsFragment lets inject write StatsFragment fields directly, and any
 * subclass of it can be passed as the target.
 */
public class StatsFragment$$ViewInjector<T extends StatsFragment> implements ButterKnife.Injector<T> {
  /**
   * source is whatever the Finder searches, which for the fragment is its inflated root view.
   * Every lookup is required, so a missing id makes the Finder throw with the quoted field
   * description in its message. Binding then stops at that field and leaves the later fields
   * unset.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.group_layout_1, "field 'groupLayout1'");
    // castView converts the found View to the field's declared type, LinearLayout here. A view of
    // another type makes it fail with the same field description.
    target.groupLayout1 = finder.castView(view, R.id.group_layout_1, "field 'groupLayout1'");
    view = finder.findRequiredView(source, R.id.title_txt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.title_txt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    // view1 through view7 are declared as plain View, so the found view is assigned with no cast.
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.group_layout_2, "field 'groupLayout2'");
    target.groupLayout2 = finder.castView(view, R.id.group_layout_2, "field 'groupLayout2'");
    view = finder.findRequiredView(source, R.id.statistic_txt, "field 'statisticTxt'");
    target.statisticTxt = finder.castView(view, R.id.statistic_txt, "field 'statisticTxt'");
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.value_txt, "field 'valueTxt'");
    target.valueTxt = finder.castView(view, R.id.value_txt, "field 'valueTxt'");
    view = finder.findRequiredView(source, R.id.group_layout_3, "field 'groupLayout3'");
    target.groupLayout3 = finder.castView(view, R.id.group_layout_3, "field 'groupLayout3'");
    view = finder.findRequiredView(source, R.id.day_txt, "field 'dayTxt'");
    target.dayTxt = finder.castView(view, R.id.day_txt, "field 'dayTxt'");
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.kicks_txt, "field 'kicksTxt'");
    target.kicksTxt = finder.castView(view, R.id.kicks_txt, "field 'kicksTxt'");
    view = finder.findRequiredView(source, R.id.group_layout_4, "field 'groupLayout4'");
    target.groupLayout4 = finder.castView(view, R.id.group_layout_4, "field 'groupLayout4'");
    view = finder.findRequiredView(source, R.id.hour_txt, "field 'hourTxt'");
    target.hourTxt = finder.castView(view, R.id.hour_txt, "field 'hourTxt'");
    view = finder.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view4 = view;
    view = finder.findRequiredView(source, R.id.kicks_for_hourly_txt, "field 'kicksForHourlyTxt'");
    target.kicksForHourlyTxt = finder.castView(view, R.id.kicks_for_hourly_txt, "field 'kicksForHourlyTxt'");
    view = finder.findRequiredView(source, R.id.bottomButtonPanel, "field 'bottomButtonPanel'");
    target.bottomButtonPanel = finder.castView(view, R.id.bottomButtonPanel, "field 'bottomButtonPanel'");
    view = finder.findRequiredView(source, R.id.general_stats_btn, "field 'generalStatsBtn'");
    target.generalStatsBtn = finder.castView(view, R.id.general_stats_btn, "field 'generalStatsBtn'");
    view = finder.findRequiredView(source, R.id.view5, "field 'view5'");
    target.view5 = view;
    view = finder.findRequiredView(source, R.id.daily_activity_btn, "field 'dailyActivityBtn'");
    target.dailyActivityBtn = finder.castView(view, R.id.daily_activity_btn, "field 'dailyActivityBtn'");
    view = finder.findRequiredView(source, R.id.view6, "field 'view6'");
    target.view6 = view;
    view = finder.findRequiredView(source, R.id.hourly_activity_btn, "field 'hourlyActivityBtn'");
    target.hourlyActivityBtn = finder.castView(view, R.id.hourly_activity_btn, "field 'hourlyActivityBtn'");
    view = finder.findRequiredView(source, R.id.view7, "field 'view7'");
    target.view7 = view;
    view = finder.findRequiredView(source, R.id.delete_history_btn, "field 'deleteHistoryBtn'");
    target.deleteHistoryBtn = finder.castView(view, R.id.delete_history_btn, "field 'deleteHistoryBtn'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    // recyclerView is bound last, and the fragment configures it only after inject has returned.
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Nulls every field that inject sets, one for one, so the target stops holding references to the
   * views. It does not change the views themselves.
   */
  @Override public void reset(T target) {
    target.groupLayout1 = null;
    target.titleTxt = null;
    target.view1 = null;
    target.groupLayout2 = null;
    target.statisticTxt = null;
    target.view2 = null;
    target.valueTxt = null;
    target.groupLayout3 = null;
    target.dayTxt = null;
    target.view3 = null;
    target.kicksTxt = null;
    target.groupLayout4 = null;
    target.hourTxt = null;
    target.view4 = null;
    target.kicksForHourlyTxt = null;
    target.bottomButtonPanel = null;
    target.generalStatsBtn = null;
    target.view5 = null;
    target.dailyActivityBtn = null;
    target.view6 = null;
    target.hourlyActivityBtn = null;
    target.view7 = null;
    target.deleteHistoryBtn = null;
    target.recyclerView = null;
  }
}
