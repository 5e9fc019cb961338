/*
 * Shows the account screen. It inflates the layout, binds its views, tints them with the dark
 * color kept in preferences and picks which buttons show from the stored login type. Clicks on the
 * screen's buttons all go through one onClick, which opens the change-password screen or a
 * confirmation dialog for logout. The dialog is built from its own layout and colored from the
 * same preferences. On yes it signs out of Firebase, opens login and finishes the host activity.
 */
package com.seldalio.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.seldalio.R;
import com.seldalio.activity.ChangePasswordActivity;
import com.seldalio.activity.LoginActivity;
import com.seldalio.utils.MethodUtils;
import com.google.firebase.auth.FirebaseAuth;

public class AccountFragment extends Fragment implements View.OnClickListener{
    @InjectView(R.id.change_password_btn)
    Button changePasswordBtn;
    @InjectView(R.id.change_email_btn)
    Button changeEmailBtn;
    @InjectView(R.id.logout_btn)
    Button logoutBtn;
    @InjectView(R.id.group_layout_1)
    LinearLayout groupLayout1;
    @InjectView(R.id.view1)
    View view1;
    @InjectView(R.id.view2)
    View view2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater
                .inflate(R.layout.fragment_account, container, false);
        // Injection must run before changeScreenColor and the visibility checks, because those
        // read the injected fields, which stay null until this call.
        ButterKnife.inject(this,rootView);
        changeScreenColor();
        // A loginType of 1 shows only the change-password button. Any other value, including
        // whatever the preference helper returns when nothing is stored, hides both the password
        // and email buttons.
        if(MethodUtils.getIntegerPreferences(getActivity(), "loginType")==1){
            changePasswordBtn.setVisibility(View.VISIBLE);
            changeEmailBtn.setVisibility(View.GONE);
        }else {
            changePasswordBtn.setVisibility(View.GONE);
            changeEmailBtn.setVisibility(View.GONE);
        }
        changePasswordBtn.setOnClickListener(this);
        changeEmailBtn.setOnClickListener(this);
        logoutBtn.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Only the change-password and logout ids are handled. A click from any other view falls
        // through the switch and does nothing.
        switch (v.getId()){
            case R.id.change_password_btn:
                Intent change=new Intent(getActivity(), ChangePasswordActivity.class);
                startActivity(change);
                break;
            case R.id.logout_btn:
                logoutDialog();
                break;
        }
    }
    /**
     * Parses the stored dark color and applies it to every bound view. Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse, so a bad stored value fails
     * onCreateView.
     */
    private void changeScreenColor(){
        String light_color= MethodUtils.getStringPreferences(getActivity(), "light_color");
        String dark_color=MethodUtils.getStringPreferences(getActivity(),"dark_color");
        changeEmailBtn.setBackgroundColor(Color.parseColor(dark_color));
        changePasswordBtn.setBackgroundColor(Color.parseColor(dark_color));
        logoutBtn.setBackgroundColor(Color.parseColor(dark_color));
        groupLayout1.setBackgroundColor(Color.parseColor(dark_color));
        view1.setBackgroundColor(Color.parseColor(dark_color));
        view2.setBackgroundColor(Color.parseColor(dark_color));
    }
    public void logoutDialog(){

        View dialogLayout = getActivity().getLayoutInflater().inflate(R.layout.delete_history_dialog, null,false);
        LinearLayout dialogBackgroundLayout = (LinearLayout) dialogLayout.findViewById(R.id.dialogBackgroundLayout);
        View viewBackground = dialogLayout.findViewById(R.id.view1);
        Button no_btn = (Button) dialogLayout.findViewById(R.id.no_btn);
        TextView message_txt = (TextView) dialogLayout.findViewById(R.id.message_txt);
        Button yes_btn = (Button) dialogLayout.findViewById(R.id.yes_btn);
        message_txt.setText("Are you sure you want to logout?");
        // setCancelable(false) stops back presses and taps outside from closing the dialog, so
        // only the yes or no buttons dismiss it.
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(dialogLayout).setCancelable(false).create();
        String light_color = MethodUtils.getStringPreferences(getActivity(), "light_color");
        String dark_color = MethodUtils.getStringPreferences(getActivity(), "dark_color");
        // The panel and divider take the dark color while both buttons take the light one, unlike
        // the main screen, which uses only the dark color.
        dialogBackgroundLayout.setBackgroundColor(Color.parseColor(dark_color));
        no_btn.setBackgroundColor(Color.parseColor(light_color));
        yes_btn.setBackgroundColor(Color.parseColor(light_color));
        viewBackground.setBackgroundColor(Color.parseColor(dark_color));
        alertDialog.show();
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Firebase sign-out happens only on this confirmed path, after the dialog closes
                // and before the login screen starts. The signed-out screens close behind it.
                FirebaseAuth.getInstance().signOut();
                Intent login=new Intent(getActivity(), LoginActivity.class);
                startActivity(login);
                getActivity().finish();
            }
        });
    }
}
