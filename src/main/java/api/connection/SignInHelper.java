/*
 * Per-client sign-in bridge. Binding reports are posted as a BindingReportRunnable to the
 * manager's handler. A successful sign-in stores the account accessor and scopes, and a failed one
 * goes to the connection registered under the api key. The accessor and scopes reach the client
 * only when the ready flag is set and an accessor is stored, so sendSignIn can be called from
 * either side and delivers once both have happened.
 */
package api.connection;

import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * Receives the sign-in result for one API client and hands the account accessor and scopes to
 * that client once it has been marked ready.
 */
public final class SignInHelper implements com.google.android.gms.common.internal.b_2.c_2, SignInListener {
    public final com.google.android.gms.common.api.a_2.f_2 client;
    public final ClientKey<?> apiKey;

    /**
     * Stays null until a sign-in success with non-null values arrives; sendSignIn checks it.
     */
    public com.google.android.gms.common.internal.e_2 accountAccessor = null;
    public Set<Scope> scopes = null;
    public boolean ready = false;

    public final com.google.android.gms.common.api.internal.c_2 manager;

    public SignInHelper(com.google.android.gms.common.api.internal.c_2 manager,
                        com.google.android.gms.common.api.a_2.f_2 client, ClientKey apiKey) {
        this.manager = manager;
        this.client = client;
        this.apiKey = apiKey;
    }

    public static ClientKey getApiKey(SignInHelper helper) {
        return helper.apiKey;
    }

    // The flag argument is ignored; the helper is always marked ready.
    public static boolean markReady(SignInHelper helper, boolean value) {
        helper.ready = true;
        return true;
    }

    public static com.google.android.gms.common.api.a_2.f_2 getClient(SignInHelper helper) {
        return helper.client;
    }

    public static void trySendSignIn(SignInHelper helper) {
        helper.sendSignIn();
    }

    @Override
    public final void a(e8.a_2 result) {
        com.google.android.gms.common.api.internal.c_2.x(manager).post(new BindingReportRunnable(this, result));
    }

    @Override
    public final void onSignInSuccess(com.google.android.gms.common.internal.e_2 accountAccessor, Set<Scope> scopes) {
        // A null accessor or null scope set is logged and turned into a failure with code 4
        // instead of being stored.
        if (accountAccessor == null || scopes == null) {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            onSignInFailed(new e8.a_2(4));
            return;
        }

        this.accountAccessor = accountAccessor;
        this.scopes = scopes;
        sendSignIn();
    }

    @Override
    public final void onSignInFailed(e8.a_2 result) {
        com.google.android.gms.common.api.internal.l_2 connection =
                (com.google.android.gms.common.api.internal.l_2) com.google.android.gms.common.api.internal.c_2.g(manager)
                        .get(apiKey);
        // If no connection is registered under the key, the failure is dropped.
        if (connection != null) {
            connection.o(result);
        }
    }
    
    public final void sendSignIn() {
        // Both conditions must hold. Scopes is assigned together with the accessor after the null
        // check, so a non-null accessor also means scopes is non-null.
        if (ready && accountAccessor != null) {
            client.e(accountAccessor, scopes);
        }
    }
}
