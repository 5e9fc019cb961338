/*
 * Binds MainActivity's four tab buttons and three separator views from its layout into the
 * target's fields, and clears them again. inject must run after the layout is set, and reset drops
 * every reference that inject stored.
 */
package com.seldalio.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.seldalio.R;

public class MainActivity$$ViewInjector<T extends MainActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when the id is absent, so a
    // layout missing any of these seven ids stops inject at that lookup.
    view = (View) finder.findRequiredView(source, R.id.btn_home, "field 'homeButton'");
    target.homeButton = (Button) finder.castView(view, R.id.btn_home, "field 'homeButton'");
    view = (View) finder.findRequiredView(source, R.id.btn_logs, "field 'logsButton'");
    target.logsButton = (Button) finder.castView(view, R.id.btn_logs, "field 'logsButton'");
    view = (View) finder.findRequiredView(source, R.id.btn_stats, "field 'statsButton'");
    target.statsButton = (Button) finder.castView(view, R.id.btn_stats, "field 'statsButton'");
    view = (View) finder.findRequiredView(source, R.id.btn_more, "field 'moreButton'");
    target.moreButton = (Button) finder.castView(view, R.id.btn_more, "field 'moreButton'");
    view = (View) finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = (View) finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = (View) finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
  }

  @Override
  public void reset(T target) {
    // Sets every field that inject filled back to null, so the target keeps no view from the old
    // layout.
    target.homeButton = null;
    target.logsButton = null;
    target.statsButton = null;
    target.moreButton = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
  }
}
