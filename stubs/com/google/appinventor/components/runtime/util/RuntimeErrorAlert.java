// Stand-in for the component framework's RuntimeErrorAlert (not served anywhere): only what this app calls.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

/** The report of an error that ends the screen. */
public final class RuntimeErrorAlert {
  private RuntimeErrorAlert() {}

  /** Shows the message under the title; its one button closes the activity. */
  public static void alert(Activity activity, String message, String title, String buttonText) {
    new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
        .setNeutralButton(buttonText, (dialog, which) -> activity.finish()).show();
  }
}
