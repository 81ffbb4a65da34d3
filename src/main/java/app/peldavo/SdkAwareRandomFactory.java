/*
 * Supplies Kotlin's default platform Random according to the Android SDK level, which is read by
 * reflection. At level 34 or above, or when the level can't be read, it returns
 * PlatformThreadLocalRandom; otherwise it falls back to the JDK7 implementation's default.
 */
package app.peldavo;

import java.lang.reflect.Field;

import kotlin.random.Random;

import kotlin.internal.jdk7.JDK7PlatformImplementations;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public class SdkAwareRandomFactory extends JDK7PlatformImplementations {
    @Override
    public Random defaultPlatformRandom() {
        if (isSdkAtLeast(34)) {
            return new PlatformThreadLocalRandom();
        }
        return super.defaultPlatformRandom();
    }

    // An unknown SDK version counts as new enough
    public final boolean isSdkAtLeast(int version) {
        Integer sdkInt = SdkVersionHolder.sdkInt;
        return sdkInt == null || sdkInt.intValue() >= version;
    }

    public static final class SdkVersionHolder {
        public static final SdkVersionHolder INSTANCE = new SdkVersionHolder();

        /**
         * Read once during class initialisation from Build.VERSION.SDK_INT. Any failure, such as
         * running off Android where that class is absent, or a value of zero or less, leaves it
         * null.
         */
        public static final Integer sdkInt;

        static {
            Integer value = null;
            try {
                Class<?> versionCls = Class.forName("android.os.Build$VERSION");
                Field field = versionCls.getField("SDK_INT");
                Object result = field.get(null);
                if (result instanceof Integer) {
                    value = (Integer) result;
                }
            } catch (Throwable ignore) {
                value = null;
            }
            sdkInt = value != null && value.intValue() > 0 ? value : null;
        }
    }
}
