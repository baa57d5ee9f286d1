// Stand-in for multidex: a plain Application.
package androidx.multidex;

public class MultiDexApplication extends android.app.Application {
}
