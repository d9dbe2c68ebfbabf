/*
 * Stateless factory for the upload Configuration: create always returns the one shared INSTANCE.
 * Each get calls UploadModule.provideConfiguration through the proxy, which rejects a null with
 * NullPointerException.
 */
package app.di3;

import com.qiniu.android.storage.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationFactory implements Factory<Configuration> {
  public static final ConfigurationFactory INSTANCE = new ConfigurationFactory();

  @Override
  public Configuration get() {
    return proxyProvideConfiguration();
  }

  public static ConfigurationFactory create() {
    return INSTANCE;
  }

  public static Configuration proxyProvideConfiguration() {
    return Preconditions.checkNotNull(UploadModule.provideConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
