/*
 * Dagger factory for the argument-free MigrationClassCollector. The create method returns one
 * shared factory, while get and newInstance each build a new collector.
 */
package cache.version;

import dagger.internal.Factory;

public final class MigrationClassCollector_Factory implements Factory<MigrationClassCollector> {
  public static final MigrationClassCollector_Factory INSTANCE =
      new MigrationClassCollector_Factory();

  @Override
  public MigrationClassCollector get() {
    return new MigrationClassCollector();
  }

  public static MigrationClassCollector_Factory create() {
    return INSTANCE;
  }

  public static MigrationClassCollector newInstance() {
    return new MigrationClassCollector();
  }
}
