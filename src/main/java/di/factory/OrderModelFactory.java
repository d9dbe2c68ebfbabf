/*
 * Turns a RepositoryManager provider into OrderModel instances. get() resolves the provider and
 * constructs the model each time; newInstance does only the construction when the manager is
 * already in hand.
 */
package di.factory;

import com.syratix.merchant.mvp.model.OrderModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class OrderModelFactory implements Factory<OrderModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public OrderModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OrderModel get() {
    // Nothing is cached between calls.
    return new OrderModel(repositoryManagerProvider.get());
  }

  public static OrderModelFactory create(Provider<RepositoryManager> repositoryManagerProvider) {
    return new OrderModelFactory(repositoryManagerProvider);
  }

  public static OrderModel newInstance(RepositoryManager repositoryManager) {
    return new OrderModel(repositoryManager);
  }
}
