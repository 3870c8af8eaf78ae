/*
 * Handles the results of two network calls made from AuthRegisterActivity, with the index set at
 * construction choosing between them: 0 reads the body as an AuthLoginResponse, and any other
 * value as an AuthRegisterResponse. Every path first hides the activity's loading indicator. A
 * success either moves on or shows a red snackbar with white text: login stores the user in the
 * session and opens MainActivity as a fresh task, and registration returns via onBackPressed. In
 * the login branch, every failure path also signs out the Google sign-in client, including
 * transport failures reported to onFailure.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.nortevan.mobile.R;
import com.nortevan.mobile.activity.AuthRegisterActivity;
import com.nortevan.mobile.activity.MainActivity;
import com.nortevan.mobile.model.AuthLoginResponse;
import com.nortevan.mobile.model.AuthRegisterResponse;
import snackbar.Snackbar;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AuthResponseCallback implements Callback
{
  private final int caseIndex;
  private final AuthRegisterActivity activity;

  public AuthResponseCallback(AuthRegisterActivity activity, int caseIndex)
  {
    this.caseIndex = caseIndex;
    this.activity = activity;
  }

  @Override
  public final void onResponse(Call call, Response response)
  {
    // Read up front because both HTTP-error branches pass it to ErrorSnackbars.create.
    int statusCode = response.code();
    Snackbar snackbar;
    switch (this.caseIndex)
    {
      case 0:
      {
        activity.loading.hideLoading();
        if (response.isSuccessful())
        {
          AuthLoginResponse authLoginResponse = (AuthLoginResponse) response.body();
          // A successful HTTP status can still carry a rejected login. A null response object
          // means the metadata message is shown instead of signing in.
          if (authLoginResponse.getResponse() == null)
          {
            String message = authLoginResponse.getMetadata().getMessage();
            // Concatenating with "" turns a null message into the text "null" rather than passing
            // null to Snackbar.make.
            snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "" + message);
            snackbar.setActionTextColorWhite();
          }
          else
          {
            activity.session.setUser(authLoginResponse.getResponse());
            Intent intent = new Intent(activity, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK leaves MainActivity alone in its task, so pressing
            // back from it does not return to this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            // Returns before the shared styling and sign-out below, which only the failure paths
            // reach.
            return;
          }
        }
        else
        {
          activity.loading.hideLoading();
          snackbar = ErrorSnackbars.create("", statusCode, activity.findViewById(android.R.id.content));
        }

        int color = activity.getResources().getColor(R.color.red);
        View snackbarView = snackbar.view;
        snackbarView.setBackgroundColor(color);
        snackbarView.setPadding(1, 50, 1, 1);
        TextView snackbarTextView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        snackbarTextView.setTextColor(Color.WHITE);
        snackbar.show();
        activity.googleSignInClient.signOut();
        return;
      }
      default:
      {
        activity.loading.hideLoading();
        if (response.isSuccessful())
        {
          AuthRegisterResponse authRegisterResponse = (AuthRegisterResponse) response.body();
          // Registration success is judged by the metadata code, not the HTTP status. For example,
          // an HTTP 200 reply whose metadata code is 400 ends in the red snackbar with the
          // metadata message.
          if (authRegisterResponse.getMetadata().getCode() == 200)
          {
            activity.onBackPressed();
            return;
          }
          snackbar = Snackbar
            .make(activity.findViewById(android.R.id.content),
              ""+authRegisterResponse.getMetadata().getMessage());
          snackbar.setActionTextColorWhite();
        }
        else
        {
          activity.loading.hideLoading();
          snackbar = ErrorSnackbars.create("", statusCode, activity.findViewById(android.R.id.content));
        }

        int color = activity.getResources().getColor(R.color.red);
        View view = snackbar.view;
        view.setBackgroundColor(color);
        view.setPadding(1, 50, 1, 1);
        TextView textView = (TextView) view.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
        return;
      }
    }
  }

  @Override
  public final void onFailure(Call call, Throwable throwable)
  {
    Snackbar snackbar;
    switch (this.caseIndex)
    {
      case 0:
      {
        this.activity.loading.hideLoading();
        // The text is always the fixed string "503" whatever the Throwable was, and the throwable
        // itself is neither shown nor logged.
        snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
        snackbar.setActionTextColorWhite();
        int color = activity.getResources().getColor(R.color.red);
        View snackbarView = snackbar.view;
        snackbarView.setBackgroundColor(color);
        snackbarView.setPadding(1, 50, 1, 1);
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
        activity.googleSignInClient.signOut();
        return;
      }
      default:
      {
        this.activity.loading.hideLoading();
        snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "503");
        snackbar.setActionTextColorWhite();
        int color = activity.getResources().getColor(R.color.red);
        View snackbarView = snackbar.view;
        snackbarView.setBackgroundColor(color);
        snackbarView.setPadding(1, 50, 1, 1);
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
        return;
      }
    }
  }
}
