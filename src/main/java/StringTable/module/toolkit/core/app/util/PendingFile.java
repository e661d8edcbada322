package StringTable.module.toolkit.core.app.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.File;

public final class PendingFile {
    public File file;

    public final void setFile(File file) {
        this.file = file;
    }

    public final File getFile() {
        return this.file;
    }

    public PendingFile(File file) {
        this.file = file;
    }

    public PendingFile(File file, int defaultValue, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultValue & 1) != 0 ? null : file);
    }

}
