/*
 * Routes process lifecycle events to AppOpenManager: ON_PAUSE, ON_RESUME and ON_START each call
 * the matching method, and all other events do nothing. When a MethodCallsLogger is supplied, a
 * call happens only if the logger approves it, so a repeated dispatch for the same event can be
 * skipped.
 */
package com.zalsavo.proxy.fastvpn;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean
      onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // AppOpenManager has no handler for any event, so these calls return at once.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onPause", 1)) {
        appOpenManager.onPause();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        appOpenManager.onResume();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        appOpenManager.onStart();
      }
      return;
    }
  }
}
