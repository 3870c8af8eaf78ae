/*
 * Handles the result of a login request sent by the login screen. On an HTTP success,
 * postTransaction either stores the returned user and opens MainActivity on a fresh task, or shows
 * the server's message in a red snackbar. Any other outcome shows a red snackbar and signs the
 * activity's Google client out. Every path first hides the activity's loading indicator, so the
 * caller is expected to have shown it before enqueueing. The callback keeps no state of its own
 * beyond the action chosen at construction; it reads and writes the activity's fields.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AuthLoginActivity;
import com.nortevan.mobile.activity.MainActivity;
import com.nortevan.mobile.model.AuthLoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import snackbar.Snackbar;

public final class AuthLoginCallback implements Callback<AuthLoginResponse>
{
    // 0: plain failure report, anything else: failure report with extra error output
    public final int action;
    public final AuthLoginActivity activity;

    public AuthLoginCallback(AuthLoginActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    // Returns true when the user was stored and the main screen was started
    private final boolean postTransaction(AuthLoginResponse response)
    {
        // A non-null user object is the only sign of a successful login here. A 2xx reply without
        // one falls to the else branch, which reads the metadata message instead.
        if(response.getResponse() != null)
        {
            activity.sessionManager.setUser(response.getResponse());
            Intent intent = new Intent(activity, MainActivity.class);
            // Clearing the task takes the login screen off the back stack, so pressing back in
            // MainActivity does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            return true;
        }
        else
        {
            String errorMsg = response.getMetadata().getMessage();
            // Concatenating with an empty string turns a null message into the text "null" rather
            // than passing null to make.
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "" + errorMsg);
            snackbar.setActionTextColorWhite();
            int backgroundColor = activity.getResources().getColor(R.color.red);
            View snackbarView = snackbar.view;
            snackbarView.setBackgroundColor(backgroundColor);
            // Sets 50 pixels of top padding and 1 on the other sides; every snackbar built in this
            // file repeats this styling.
            snackbarView.setPadding(1, 50, 1, 1);
            TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
        return false;
    }

    @Override
    public final void onResponse(Call<AuthLoginResponse> call, Response<AuthLoginResponse> responseApi)
    {
        int action = this.action;
        // Case 0 and the default branch run the same steps here; the action only changes what
        // onFailure does.
        switch(action)
        {
            case 0:
            {
                int code = responseApi.code();
                activity.loadingHelper.hideLoading();

                // isSuccessful covers status codes 200 to 299. A 2xx whose body holds no user gets
                // postTransaction's snackbar and then still reaches signOut.
                if(responseApi.isSuccessful())
                {
                    // Returning here skips googleSignInClient.signOut() below. A failed status and a
                    // rejected login both still reach it.
                    if(postTransaction((AuthLoginResponse)responseApi.body())) return;
                }
                else
                {
                    activity.loadingHelper.hideLoading();
                    // Only the HTTP status code is handed on to build the message; the response
                    // body is not read on this path.
                    Snackbar snackbar = ErrorSnackbars.create("", code, activity.findViewById(android.R.id.content));
                    int backgroundColor = activity.getResources().getColor(R.color.red);
                    View snackbarView = snackbar.view;
                    snackbarView.setBackgroundColor(backgroundColor);
                    snackbarView.setPadding(1, 50, 1, 1);
                    TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }

                // Reached on every outcome except a stored user, so the Google client is signed
                // out after each failed login.
                activity.googleSignInClient.signOut();
            }
            break;
            default:
            {
                int code = responseApi.code();
                activity.loadingHelper.hideLoading();

                if(responseApi.isSuccessful())
                {
                    if(postTransaction((AuthLoginResponse)responseApi.body())) return;
                }
                else
                {
                    activity.loadingHelper.hideLoading();
                    Snackbar snackbar = ErrorSnackbars.create("", code, activity.findViewById(android.R.id.content));
                    int backgroundColor = activity.getResources().getColor(R.color.red);
                    View snackbarView = snackbar.view;
                    snackbarView.setBackgroundColor(backgroundColor);
                    snackbarView.setPadding(1, 50, 1, 1);
                    TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }

                activity.googleSignInClient.signOut();
            }
            break;
        }
    }

    @Override
    public final void onFailure(Call<AuthLoginResponse> call, Throwable throwable)
    {
        // Both branches hide loading, show the fixed text 503 and sign the Google client out.
        // The default branch also shows a Toast and prints the exception as JSON.
        int action = this.action;
        switch(action)
        {
            case 0:
                activity.loadingHelper.hideLoading();
                // Any transport failure, such as no connection or a timeout, is reported as the
                // fixed text 503 without the throwable's details.
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                snackbar.setActionTextColorWhite();
                int backgroundColor = activity.getResources().getColor(R.color.red);
                View snackbarView = snackbar.view;
                snackbarView.setBackgroundColor(backgroundColor);
                snackbarView.setPadding(1, 50, 1, 1);
                TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbar.show();
                activity.googleSignInClient.signOut();
            break;
            default:
                // Shows both the throwable's toString and its message, then prints the whole
                // throwable serialized by Gson to standard output.
                Toast.makeText(activity.getApplicationContext(), "error=>" + throwable.toString() + "#" + throwable.getMessage(), Toast.LENGTH_LONG).show();
                System.out.println("error=>" + new com.google.gson.Gson().toJson(throwable));
                activity.loadingHelper.hideLoading();
                snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
                snackbar.setActionTextColorWhite();
                backgroundColor = activity.getResources().getColor(R.color.red);
                snackbarView = snackbar.view;
                snackbarView.setBackgroundColor(backgroundColor);
                snackbarView.setPadding(1, 50, 1, 1);
                textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbar.show();
                activity.googleSignInClient.signOut();
            break;
        }
    }
}
