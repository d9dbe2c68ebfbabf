/*
 * Dagger factory for MigrationFilter. The create method hands out the one shared factory, and get
 * or newInstance build a new filter each time.
 */
package cache.version;

import dagger.internal.Factory;

public final class MigrationFilter_Factory implements Factory<MigrationFilter> {
  public static final MigrationFilter_Factory INSTANCE = new MigrationFilter_Factory();

  @Override
  public MigrationFilter get() {
    return new MigrationFilter();
  }

  public static MigrationFilter_Factory create() {
    return INSTANCE;
  }

  public static MigrationFilter newInstance() {
    return new MigrationFilter();
  }
}
