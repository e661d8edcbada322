package support.format.base.encoders;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeString(String strValue) throws IOException;

    ValueWriter writeBoolean(boolean boolValue) throws IOException;
}
