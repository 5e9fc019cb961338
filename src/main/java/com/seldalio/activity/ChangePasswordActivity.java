/*
 * Changes the signed-in user's password from one text field. A click on the save button checks the
 * field, then the current Firebase user, and only then calls updatePassword, whose result arrives
 * later on a completion listener. Success shows a toast and closes the screen; failure shows the
 * exception's message and leaves the screen open for another try.
 */
package com.seldalio.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.seldalio.R;

/**
 * Sets a new password for the signed-in Firebase user and closes on success.
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    private EditText passwordEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        passwordEditText = (EditText) findViewById(R.id.password_edt);
        findViewById(R.id.save_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The current user is read on every click rather than kept from onCreate, so a sign-out in
        // between is caught by the null check.
        String password = passwordEditText.getText().toString();
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        // An empty field is reported before the user check, so a blank entry never reaches
        // Firebase.
        if (password.isEmpty()) {
            Toast.makeText(this, "Please enter new password", Toast.LENGTH_SHORT).show();
        } else if (user == null) {
            Toast.makeText(this, "Please login again", Toast.LENGTH_SHORT).show();
        } else {
            user.updatePassword(password).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    if (task.isSuccessful()) {
                        Toast.makeText(ChangePasswordActivity.this, "Password changed", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(ChangePasswordActivity.this, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}
