package support.format.base.encoders;

import java.io.IOException;
import java.io.Writer;

public interface DataSerializer {
    String encode(Object object);

    void encodeTo(Object obj, Writer writer) throws IOException;
}
