/*
 * create always returns one shared factory. It is held in a nested holder class, so it is built
 * when that class is first used. newInstance calls the no-argument constructor, and get delegates
 * to it.
 */
package uk.brinerix.template.mvp.player;

import dagger.internal.Factory;

/**
 * The view model has no dependencies; each get() builds a new one.
 */
public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  @Override
  public PlayerViewModel get() {
    return newInstance();
  }

  public static PlayerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerViewModel newInstance() {
    return new PlayerViewModel();
  }

  private static final class InstanceHolder {
    private static final PlayerViewModel_Factory INSTANCE = new PlayerViewModel_Factory();
  }
}
