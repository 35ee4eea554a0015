// Stand-in for the component framework's HandlesEventDispatching (not served anywhere): only what this app calls.
package com.google.appinventor.components.runtime;

/** What runs event handlers: the form. */
public interface HandlesEventDispatching {
  /** Runs componentName's handler for the event; false when it was not handled. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
