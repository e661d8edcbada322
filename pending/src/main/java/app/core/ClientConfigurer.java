package app.core;

import iyafcn.inSy_2;

public interface ClientConfigurer {
    void configure(final inSy_2.iynin builder);
}
