/*
 * Binds nine views of a MoreFragment to its fields. inject looks up each id in the source through
 * the finder and casts the result to the field's declared type. reset sets the same fields back to
 * null. inject has to run after the layout holding these ids exists, and reset lets the fragment
 * drop its view references.
 */
package com.seldalio.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seldalio.R;

public class MoreFragment$$ViewInjector<T extends com.seldalio.fragments.MoreFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // lacking any of these ids stops injection at that point instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.group_layout_1, "field 'groupLayout1'");
    target.groupLayout1 = finder.castView(view, R.id.group_layout_1, "field 'groupLayout1'");
    view = finder.findRequiredView(source, R.id.thank_you_txt, "field 'thankYouTxt'");
    target.thankYouTxt = finder.castView(view, R.id.thank_you_txt, "field 'thankYouTxt'");
    view = finder.findRequiredView(source, R.id.bottomButtonPanel, "field 'bottomButtonPanel'");
    target.bottomButtonPanel = finder.castView(view, R.id.bottomButtonPanel, "field 'bottomButtonPanel'");
    view = finder.findRequiredView(source, R.id.rate_app_btn, "field 'rateAppBtn'");
    target.rateAppBtn = finder.castView(view, R.id.rate_app_btn, "field 'rateAppBtn'");
    // view1 is declared as a plain View, so it is assigned without castView; view2 below works the
    // same way.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.change_theme_btn, "field 'changeThemeBtn'");
    target.changeThemeBtn = finder.castView(view, R.id.change_theme_btn, "field 'changeThemeBtn'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.account_btn, "field 'accountBtn'");
    target.accountBtn = finder.castView(view, R.id.account_btn, "field 'accountBtn'");
  }

  /**
   * Only the fragment's fields are cleared; the views themselves are not changed.
   */
  @Override public void reset(T target) {
    target.groupLayout1 = null;
    target.thankYouTxt = null;
    target.bottomButtonPanel = null;
    target.rateAppBtn = null;
    target.view1 = null;
    target.changeThemeBtn = null;
    target.recyclerView = null;
    target.view2 = null;
    target.accountBtn = null;
  }
}
