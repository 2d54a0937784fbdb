/*
 * Holds a ViewController and a ViewProvider that may be null, and builds ExecutorTarget objects.
 * wrapHandle, wrapSession and both singleton methods pair their argument with
 * Schedulers.DEFAULT_EXECUTOR, the last two inside a one-element set. withExecutor wraps the held
 * provider in a ViewSourceAdapter and uses the executor the caller passes in.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public class ViewTargetHolder {

  public final ViewController controller;
  public final ViewProvider viewSource;

  public ViewTargetHolder(ViewController controller, ViewProvider viewSource) {
    this.controller = controller;
    this.viewSource = viewSource;
  }

  public static final ExecutorTarget wrapHandle(HandleSource source) {
    return new ExecutorTarget(source, Schedulers.DEFAULT_EXECUTOR);
  }

  public static final ExecutorTarget wrapSession(SessionSource source) {
    return new ExecutorTarget(source, Schedulers.DEFAULT_EXECUTOR);
  }

  /**
   * When no provider is held this returns null without calling through; getViewOrNull gives the
   * same result with the test inverted.
   */
  public final View getView() {
    ViewProvider provider = this.viewSource;
    if (provider == null) {
      return null;
    }
    return provider.getView();
  }

  public final View getViewOrNull() {
    ViewProvider provider = this.viewSource;
    if (provider != null) {
      return provider.getView();
    }
    return null;
  }

  public final ViewProvider getViewSource() {
    return this.viewSource;
  }

  public final ExecutorTarget withExecutor(Executor executor) {
    return new ExecutorTarget(new ViewSourceAdapter(this.viewSource), executor);
  }

  public final ViewController getController() {
    return this.controller;
  }

  /**
   * Collections.singleton returns an immutable set, so callers cannot add further targets to it,
   * and each call builds a new ExecutorTarget.
   */
  public Set singletonTarget(Source source) {
    TaskExecutor executor = Schedulers.DEFAULT_EXECUTOR;
    return Collections.singleton(new ExecutorTarget(source, executor));
  }

  public Set singletonTargetCopy(Source source) {
    TaskExecutor executor = Schedulers.DEFAULT_EXECUTOR;
    return Collections.singleton(new ExecutorTarget(source, executor));
  }
}
