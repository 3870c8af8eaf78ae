package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Google Sign-In's GoogleSignInOptions (com.google.android.gms:play-services-auth):
 * what a sign-in asks for, i.e. its scopes and whether an ID token for a server client id is
 * wanted. Only the members the app calls.
 */
public class GoogleSignInOptions {
    static final String SCOPE_OPENID = "openid";
    static final String SCOPE_PROFILE = "profile";
    static final String SCOPE_EMAIL = "email";

    /**
     * The user's id and basic profile, as in the real library.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new Builder().requestId().requestProfile().build();

    final ArrayList<Scope> scopes;
    final boolean idTokenRequested;
    final String serverClientId;

    GoogleSignInOptions(ArrayList<Scope> scopes, boolean idTokenRequested, String serverClientId) {
        this.scopes = scopes;
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
    }

    public static final class Builder {
        private final Set<Scope> scopes = new HashSet<>();
        private boolean idTokenRequested;
        private String serverClientId;

        public Builder() {
        }

        /**
         * Starts from the given options, e.g. DEFAULT_SIGN_IN.
         */
        public Builder(GoogleSignInOptions options) {
            scopes.addAll(options.scopes);
            idTokenRequested = options.idTokenRequested;
            serverClientId = options.serverClientId;
        }

        public Builder requestId() {
            scopes.add(new Scope(SCOPE_OPENID));
            return this;
        }

        public Builder requestProfile() {
            scopes.add(new Scope(SCOPE_PROFILE));
            return this;
        }

        public Builder requestEmail() {
            scopes.add(new Scope(SCOPE_EMAIL));
            return this;
        }

        /**
         * Asks for an ID token meant for the given server client id.
         */
        public Builder requestIdToken(String serverClientId) {
            if (this.serverClientId != null && !this.serverClientId.equals(serverClientId)) {
                throw new IllegalArgumentException("two different server client ids provided");
            }
            this.idTokenRequested = true;
            this.serverClientId = serverClientId;
            return this;
        }

        public GoogleSignInOptions build() {
            // An ID token carries the user's id, so the id scope comes with it.
            if (idTokenRequested) {
                requestId();
            }
            return new GoogleSignInOptions(new ArrayList<>(scopes), idTokenRequested, serverClientId);
        }
    }
}
