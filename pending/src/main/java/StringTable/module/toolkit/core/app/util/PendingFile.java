package StringTable.module.toolkit.core.app.util;

import fSfci.inSy.iici.ynifc_2;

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

    public PendingFile(File file, int defaultValue, ynifc_2 defaultConstructorMarker) {
        this((defaultValue & 1) != 0 ? null : file);
    }

}
