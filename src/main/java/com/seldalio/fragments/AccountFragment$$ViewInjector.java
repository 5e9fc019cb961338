/*
 * Binds each view the account screen needs from a source onto the target fragment's fields, and
 * clears them again. inject looks up every id with findRequiredView, which fails when the id is
 * absent, and castView checks each view's type before assigning it. reset sets the same six fields
 * to null, so the fragment stops holding its views.
 */
package com.seldalio.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.seldalio.R;

public class AccountFragment$$ViewInjector<T extends AccountFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.change_password_btn, "field 'changePasswordBtn'");
    target.changePasswordBtn = (Button) finder.castView(view, R.id.change_password_btn, "field 'changePasswordBtn'");
    view = (View) finder.findRequiredView(source, R.id.change_email_btn, "field 'changeEmailBtn'");
    target.changeEmailBtn = (Button) finder.castView(view, R.id.change_email_btn, "field 'changeEmailBtn'");
    view = (View) finder.findRequiredView(source, R.id.logout_btn, "field 'logoutBtn'");
    target.logoutBtn = (Button) finder.castView(view, R.id.logout_btn, "field 'logoutBtn'");
    view = (View) finder.findRequiredView(source, R.id.group_layout_1, "field 'groupLayout1'");
    target.groupLayout1 = (LinearLayout) finder.castView(view, R.id.group_layout_1, "field 'groupLayout1'");
    // view1 and view2 need no cast, because their fields are declared as plain View.
    view = (View) finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = (View) finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
  }

  @Override
  public void reset(T target) {
    target.changePasswordBtn = null;
    target.changeEmailBtn = null;
    target.logoutBtn = null;
    target.groupLayout1 = null;
    target.view1 = null;
    target.view2 = null;
  }
}
