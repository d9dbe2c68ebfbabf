package migration;

import java.util.ArrayList;
import java.util.List;

/**
 * One cache migration: a version number and the data classes whose cached records become stale
 * when the stored cache version is below it.
 */
public final class Migration {
    private final int version;
    private final List<Class> dataClasses;

    public Migration(int version, List<Class> dataClasses) {
        this.version = version;
        this.dataClasses = dataClasses == null ? new ArrayList<Class>() : dataClasses;
    }

    public int getVersion() {
        return version;
    }

    public List<Class> getDataClasses() {
        return dataClasses;
    }
}
