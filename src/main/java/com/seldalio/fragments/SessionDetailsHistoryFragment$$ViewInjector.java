/*
 * Copies the views of an inflated layout into the fields of a SessionDetailsHistoryFragment and
 * clears them again. inject looks up each of 22 ids with findRequiredView, casts each one with
 * castView to the field's declared type, and assigns it straight to the target's field, so those
 * fields cannot be private. Fields declared as plain View take the found view without a cast.
 * reset sets the same 22 fields back to null, so any use of them between reset and the next inject
 * sees null.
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
 * Bindings for [com.seldalio.fragments.SessionDetailsHistoryFragment]
 * <p/>
 * <p>
 * Will automatically be located and applied by [butterknife.ButterKnife]
 */

public class SessionDetailsHistoryFragment$$ViewInjector<T extends SessionDetailsHistoryFragment> implements ButterKnife.Injector<T> {
    /**
     * @see butterknife.ButterKnife.Injector#inject
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup; each found view is stored on the target before the
        // next lookup overwrites it.
        View view;
        // The string names the field, not the id; ButterKnife puts it in the error it raises when
        // the id is missing from source or the view has another type, so a layout lacking any of
        // these ids fails here, during inject, rather than on first use.
        view = (View) finder.findRequiredView(source, R.id.group_layout_1, "field 'groupLayout1'");
        target.groupLayout1 = (LinearLayout) finder.castView(view, R.id.group_layout_1, "field 'groupLayout1'");
        view = (View) finder.findRequiredView(source, R.id.count_value_txt, "field 'countValueTxt'");
        target.countValueTxt = (TextView) finder.castView(view, R.id.count_value_txt, "field 'countValueTxt'");
        view = (View) finder.findRequiredView(source, R.id.default_value_txt, "field 'defaultValueTxt'");
        target.defaultValueTxt = (TextView) finder.castView(view, R.id.default_value_txt, "field 'defaultValueTxt'");
        view = (View) finder.findRequiredView(source, R.id.session_txt, "field 'sessionTxt'");
        target.sessionTxt = (TextView) finder.castView(view, R.id.session_txt, "field 'sessionTxt'");
        // view1 is declared as View, so no castView step is needed; the same holds for view2
        // through view7.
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
        view = (View) finder.findRequiredView(source, R.id.adjust_start_btn, "field 'adjustStartBtn'");
        target.adjustStartBtn = (Button) finder.castView(view, R.id.adjust_start_btn, "field 'adjustStartBtn'");
        view = (View) finder.findRequiredView(source, R.id.view4, "field 'view4'");
        target.view4 = view;
        view = (View) finder.findRequiredView(source, R.id.adjust_end_btn, "field 'adjustEndBtn'");
        target.adjustEndBtn = (Button) finder.castView(view, R.id.adjust_end_btn, "field 'adjustEndBtn'");
        view = (View) finder.findRequiredView(source, R.id.view5, "field 'view5'");
        target.view5 = view;
        view = (View) finder.findRequiredView(source, R.id.edit_notes_btn, "field 'editNotesBtn'");
        target.editNotesBtn = (Button) finder.castView(view, R.id.edit_notes_btn, "field 'editNotesBtn'");
        view = (View) finder.findRequiredView(source, R.id.view6, "field 'view6'");
        target.view6 = view;
        view = (View) finder.findRequiredView(source, R.id.view7, "field 'view7'");
        target.view7 = view;
        view = (View) finder.findRequiredView(source, R.id.delete_session_btn, "field 'deleteSessionBtn'");
        target.deleteSessionBtn = (Button) finder.castView(view, R.id.delete_session_btn, "field 'deleteSessionBtn'");
        // The id recycler and the field recyclerView differ in name; the description string
        // follows the field.
        view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler, "field 'recyclerView'");
        // addNotesTxt is the last binding; the fragment's editNotesDialog later writes the saved
        // note into it.
        view = (View) finder.findRequiredView(source, R.id.add_notes_txt, "field 'addNotesTxt'");
        target.addNotesTxt = (TextView) finder.castView(view, R.id.add_notes_txt, "field 'addNotesTxt'");
    }

    /**
     * @see butterknife.ButterKnife.Injector#reset
     */
    @Override
    public void reset(T target) {

        // Clears each field set by inject, in the same order, so the fragment keeps no reference
        // to the released views; this list must stay in step with inject whenever a binding is
        // added or removed.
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
        target.adjustStartBtn = null;
        target.view4 = null;
        target.adjustEndBtn = null;
        target.view5 = null;
        target.editNotesBtn = null;
        target.view6 = null;
        target.view7 = null;
        target.deleteSessionBtn = null;
        target.recyclerView = null;
        target.addNotesTxt = null;

    }

}
