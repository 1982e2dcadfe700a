/*
 * create turns a repository provider into a factory. get pairs the caller's view with a repository
 * from the provider through newInstance, which calls the constructor directly and also works
 * without a provider.
 */
package uk.brinerix.template.mvp.livetv;

import javax.inject.Provider;
import uk.brinerix.template.repositories.CmsRepository;

/**
 * Builds a presenter from a view chosen at runtime; the repositories come from the graph, fetched again for each presenter.
 */
public final class LiveTvPresenter_Factory {
  private final Provider<CmsRepository> repositoryProvider;

  public LiveTvPresenter_Factory(Provider<CmsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public LiveTvPresenter get(LiveTvView view) {
    // A null view is passed through, and the presenter then runs without a view.
    return newInstance(view, repositoryProvider.get());
  }

  public static LiveTvPresenter_Factory create(Provider<CmsRepository> repositoryProvider) {
    return new LiveTvPresenter_Factory(repositoryProvider);
  }

  public static LiveTvPresenter newInstance(LiveTvView view, CmsRepository repository) {
    return new LiveTvPresenter(view, repository);
  }
}
