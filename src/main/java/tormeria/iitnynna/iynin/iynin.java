package tormeria.iitnynna.iynin;

/**
 * The config class handed to the analytics SDK at its start (see
 * {@code calvaTor.fn.iynin.ininfS.analytics.AnalyticsInitTask}): the SDK reads its three texts,
 * which the app builds from hidden strings and its version.
 */
public abstract class iynin {

    public abstract String at();

    public abstract String iicSat();

    public abstract String iici();
}
