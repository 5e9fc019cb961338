/*
 * Signs a user in from an e-mail field and a password field. Each click runs the checks in order
 * (empty e-mail, malformed e-mail, empty password) and shows the first one that fails as a toast.
 * Only input that passes all three goes to Firebase sign-in, which answers asynchronously. On
 * success the login type preference is written, MainActivity starts, and this screen finishes so
 * Back does not return to it. On failure Firebase's message is shown and the fields stay as typed.
 */
package com.seldalio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.seldalio.R;
import com.seldalio.utils.MethodUtils;

/**
 * Signs in with e-mail and password through Firebase; on success stores loginType 1, which lets
 * the account screen offer Change Password, and opens the main screen.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private EditText emailEditText;
    private EditText passwordEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        emailEditText = (EditText) findViewById(R.id.email_edt);
        passwordEditText = (EditText) findViewById(R.id.password_edt);
        findViewById(R.id.login_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String email = emailEditText.getText().toString();
        String password = passwordEditText.getText().toString();

        // Emptiness is tested apart from MethodUtils.isValidEmail so that a blank field gets its
        // own message rather than Invalid email.
        if (email.isEmpty()) {
            Toast.makeText(this, "Please enter valid email", Toast.LENGTH_SHORT).show();
        } else if (!MethodUtils.isValidEmail(email)) {
            Toast.makeText(this, "Invalid email", Toast.LENGTH_SHORT).show();
        } else if (password.isEmpty()) {
            Toast.makeText(this, "Please enter password", Toast.LENGTH_SHORT).show();
        } else {
            FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {
                            if (task.isSuccessful()) {
                                // Written before MainActivity is started, so the value is already
                                // stored when that screen comes up.
                                MethodUtils.setIntegerPreferences(LoginActivity.this, "loginType", 1);
                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                finish();
                            } else {
                                Toast.makeText(LoginActivity.this, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }
}
