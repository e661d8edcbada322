package calvaTor.fn.iynin.ininfS.request;

import android.os.Bundle;

public abstract class RequestTemplate {

    public abstract Bundle toBundle();

    public abstract int getCode();

    public abstract String getPath();

    public final Request build() {
        Bundle bundle = toBundle();
        return new BundleRequest(bundle) {

            @Override
            public int getType() {
                return RequestTemplate.this.getCode();
            }

            @Override
            public String getName() {
                return RequestTemplate.this.getPath();
            }
        };
    }
}
