/*
 * Creates MainPresenter from a view supplied at runtime. get and the static newInstance do the
 * same thing, and create needs no provider because the view is the only argument.
 */
package uk.brinerix.template.mvp.main;

/**
 * Builds a presenter from a view chosen at runtime; nothing else is injected.
 */
public final class MainPresenter_Factory {
  public MainPresenter_Factory() {
  }

  public MainPresenter get(MainView view) {
    return newInstance(view);
  }

  public static MainPresenter_Factory create() {
    return new MainPresenter_Factory();
  }

  public static MainPresenter newInstance(MainView view) {
    return new MainPresenter(view);
  }
}
