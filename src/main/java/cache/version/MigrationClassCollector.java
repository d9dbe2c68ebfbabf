/*
 * Gathers the distinct data classes named by a list of migrations and emits them as a single list.
 * The migrations must be set through setMigrations before collectClasses is called.
 */
package cache.version;

import migration.Migration;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Collects the cache data classes
 */
public final class MigrationClassCollector {

    public List<Migration> migrations;

    @Inject
    public MigrationClassCollector() {
        // No need to init anything else.
    }

    public Observable<List<Class>> collectClasses() {
        List<Class> classes = new ArrayList<>();
        for (Migration migration : migrations) {
            List<Class> dataClasses = migration.getDataClasses();
            for (Class dataClass : dataClasses) {
                // Duplicates are found by class name, and the first occurrence keeps its place.
                // For example, migrations listing [A, B] and [B, C] give [A, B, C].
                if (containsClass(classes, dataClass)) {
                    continue;
                }
                classes.add(dataClass);
            }
        }
        return Observable.just(classes);
    }

    public MigrationClassCollector setMigrations(List<Migration> migrations) {
        this.migrations = migrations;
        return this;
    }

    /**
     * This is a linear scan, so collecting is quadratic in the number of classes.
     */
    public final boolean containsClass(List<Class> classes, Class dataClass) {
        for (Class classI : classes) {
            if (classI.getName().equals(dataClass.getName())) {
                return true;
            }
        }
        return false;
    }
}
