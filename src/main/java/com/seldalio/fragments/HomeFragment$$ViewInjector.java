/*
 * Binds each view field of HomeFragment to the view with the matching id inside a given source,
 * and clears the same fields again. inject runs one lookup per field, in a fixed order, against
 * the finder and source it is given. reset sets each of those fields back to null, so the fragment
 * keeps no views once its layout is gone. The fragment's own code reads these fields only after
 * this injection has run.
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
 * Registered through the ButterKnife.Injector interface, so ButterKnife.inject(this, view) in
 * HomeFragment reaches this class; the bound on T lets it write the fragment's package-private
 * fields directly.
 */
public class HomeFragment$$ViewInjector<T extends HomeFragment> implements ButterKnife.Injector<T> {
    /**
     * Each findRequiredView call fails with an error naming the field in the quoted text when the
     * id is absent from source, so one missing id in the layout stops the whole injection.
     * castView then converts the found view to the field's declared type.
     */
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup; each pair of lines overwrites it before assigning
        // the field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.group_layout_1, "field 'groupLayout1'");
        target.groupLayout1 = (LinearLayout) finder.castView(view, R.id.group_layout_1, "field 'groupLayout1'");
        view = (View) finder.findRequiredView(source, R.id.count_value_txt, "field 'countValueTxt'");
        target.countValueTxt = (TextView) finder.castView(view, R.id.count_value_txt, "field 'countValueTxt'");
        view = (View) finder.findRequiredView(source, R.id.default_value_txt, "field 'defaultValueTxt'");
        target.defaultValueTxt = (TextView) finder.castView(view, R.id.default_value_txt, "field 'defaultValueTxt'");
        view = (View) finder.findRequiredView(source, R.id.session_txt, "field 'sessionTxt'");
        target.sessionTxt = (TextView) finder.castView(view, R.id.session_txt, "field 'sessionTxt'");
        // Fields declared as plain View need no conversion, so the found view is stored directly,
        // without castView.
        view = (View) finder.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view1 = view;
        view = (View) finder.findRequiredView(source, R.id.group_layout_2, "field 'groupLayout2'");
        target.groupLayout2 = (LinearLayout) finder.castView(view, R.id.group_layout_2, "field 'groupLayout2'");
        view = (View) finder.findRequiredView(source, R.id.kick_txt, "field 'kickTxt'");
        target.kickTxt = (TextView) finder.castView(view, R.id.kick_txt, "field 'kickTxt'");
        view = (View) finder.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view2 = view;
        view = (View) finder.findRequiredView(source, R.id.date_txt, "field 'dateTxt'");
        target.dateTxt = (TextView) finder.castView(view, R.id.date_txt, "field 'dateTxt'");
        view = (View) finder.findRequiredView(source, R.id.view3, "field 'view3'");
        target.view3 = view;
        view = (View) finder.findRequiredView(source, R.id.time_txt, "field 'timeTxt'");
        target.timeTxt = (TextView) finder.castView(view, R.id.time_txt, "field 'timeTxt'");
        view = (View) finder.findRequiredView(source, R.id.bottomButtonPanel, "field 'bottomButtonPanel'");
        target.bottomButtonPanel = (LinearLayout) finder.castView(view, R.id.bottomButtonPanel, "field 'bottomButtonPanel'");
        view = (View) finder.findRequiredView(source, R.id.kicked_now_btn, "field 'kickedNowBtn'");
        target.kickedNowBtn = (Button) finder.castView(view, R.id.kicked_now_btn, "field 'kickedNowBtn'");
        view = (View) finder.findRequiredView(source, R.id.view4, "field 'view4'");
        target.view4 = view;
        view = (View) finder.findRequiredView(source, R.id.kicked_earlier_btn, "field 'kickedEarlierBtn'");
        target.kickedEarlierBtn = (Button) finder.castView(view, R.id.kicked_earlier_btn, "field 'kickedEarlierBtn'");
        view = (View) finder.findRequiredView(source, R.id.view5, "field 'view5'");
        target.view5 = view;
        view = (View) finder.findRequiredView(source, R.id.add_notes_btn, "field 'addNotesBtn'");
        target.addNotesBtn = (Button) finder.castView(view, R.id.add_notes_btn, "field 'addNotesBtn'");
        view = (View) finder.findRequiredView(source, R.id.view6, "field 'view6'");
        target.view6 = view;
        view = (View) finder.findRequiredView(source, R.id.view7, "field 'view7'");
        target.view7 = view;
        view = (View) finder.findRequiredView(source, R.id.start_session_btn, "field 'startSessionBtn'");
        target.startSessionBtn = (Button) finder.castView(view, R.id.start_session_btn, "field 'startSessionBtn'");
        view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.add_notes_txt, "field 'addNotesTxt'");
        target.addNotesTxt = (TextView) finder.castView(view, R.id.add_notes_txt, "field 'addNotesTxt'");
    }

    /**
     * Nulls every field that inject sets, in the same order, so the fragment holds no references
     * to views from a destroyed layout.
     */
    @Override public void reset(T target) {
        target.groupLayout1 = null;
        target.countValueTxt = null;
        target.defaultValueTxt = null;
        target.sessionTxt = null;
        target.view1 = null;
        target.groupLayout2 = null;
        target.kickTxt = null;
        target.view2 = null;
        target.dateTxt = null;
        target.view3 = null;
        target.timeTxt = null;
        target.bottomButtonPanel = null;
        target.kickedNowBtn = null;
        target.view4 = null;
        target.kickedEarlierBtn = null;
        target.view5 = null;
        target.addNotesBtn = null;
        target.view6 = null;
        target.view7 = null;
        target.startSessionBtn = null;
        target.recyclerView = null;
        target.addNotesTxt = null;
    }
}
