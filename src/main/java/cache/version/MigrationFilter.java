/*
 * Selects the migrations newer than a given version, in ascending version order. The withVersion
 * method stores the version and the list, and getPendingMigrations then sorts and filters them and
 * emits the result.
 */
package cache.version;

import migration.Migration;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * Filters the migrations for pending rules
 */
public final class MigrationFilter {

    public int minVersion;
    public List<Migration> migrations;

    @Inject
    public MigrationFilter() {
        // No need to init anything else.
    }

    public Observable<List<Migration>> getPendingMigrations() {
        if (migrations == null || migrations.isEmpty()) {
            return Observable.just((List<Migration>)new ArrayList<Migration>());
        }
        // The caller's list is sorted in place, so its order changes for everyone who holds that
        // list.
        Collections.sort(migrations, new Comparator<Migration>() {
            @Override
            public int compare(Migration m1, Migration m2) {
                return m1.getVersion() - m2.getVersion();
            }
        });
        List<Migration> pending = new ArrayList<>();
        for (Migration migration : migrations) {
            // Only strictly greater versions pass. With version 2 and versions [3, 1, 2], sorting
            // gives [1, 2, 3] and only 3 is pending.
            if (minVersion < migration.getVersion()) {
                pending.add(migration);
            }
        }
        return Observable.just(pending);
    }

    public MigrationFilter withVersion(int version, List<Migration> migrations) {
        minVersion = version;
        this.migrations = migrations;
        return this;
    }
}
