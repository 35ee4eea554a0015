// Stand-in for the component framework's YailRuntimeError (not served anywhere): only what this app calls.
package com.google.appinventor.components.runtime.errors;

/** An error in the app's blocks, with the kind of error that titles its report. */
public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return errorType;
  }
}
