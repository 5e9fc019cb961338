/*
 * STAND-IN for Firebase Authentication's signed-in user (see FirebaseAuth): in memory only.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class FirebaseUser {

    private final String email;
    private final Map<String, String> passwords;

    FirebaseUser(String email, Map<String, String> passwords) {
        this.email = email;
        this.passwords = passwords;
    }

    /**
     * Always succeeds in this stub; Firebase may fail, needing recent sign-in.
     */
    public Task<Void> updatePassword(String password) {
        passwords.put(email, password);
        return Tasks.forResult(null);
    }
}
