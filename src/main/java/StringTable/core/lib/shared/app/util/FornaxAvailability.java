package StringTable.core.lib.shared.app.util;

import org.corelab.fornax.Fornax;

public final class FornaxAvailability {

    public final static FornaxAvailability INSTANCE = new FornaxAvailability();

    public final boolean isAvailable() {
        return Fornax.INSTANCE.isEnabled();
    }

}
