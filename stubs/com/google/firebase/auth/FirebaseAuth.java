/*
 * STAND-IN for Firebase Authentication (com.google.firebase:firebase-auth), which the registry
 * does not serve. It keeps the accounts and the signed-in user in memory and talks to no network.
 * There is no sign-up screen, so the first sign-in with an address creates its account; later
 * sign-ins need that account's password.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private final Map<String, String> passwords = new HashMap<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String known = passwords.get(email);
        if (known != null && !known.equals(password)) {
            return Tasks.forException(new Exception("The password is invalid."));
        }
        passwords.put(email, password);
        currentUser = new FirebaseUser(email, passwords);
        return Tasks.forResult(new AuthResult() {
        });
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}
