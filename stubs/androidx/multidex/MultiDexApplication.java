// Stand-in for multidex.
package androidx.multidex;

/**
 * Empty; the real class installs multidex in attachBaseContext.
 */
public class MultiDexApplication extends android.app.Application {
}
