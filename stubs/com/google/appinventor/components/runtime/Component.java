// Stand-in for the component framework's Component (not served anywhere): only what this app calls.
package com.google.appinventor.components.runtime;

/** A part of a screen that fires events. */
public interface Component {
  /** The form whose handlers receive this component's events. */
  HandlesEventDispatching getDispatchDelegate();
}
