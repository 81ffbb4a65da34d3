package app.dispatch;

import android.os.Looper;

import app.dispatch.f_2;
import app.dispatch.h_2;
import cd.p_2;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import kotlinx.coroutines.d2_2;

/**
 * Factory that creates the main dispatcher on top of the Android main looper.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AndroidMainDispatcherFactory implements p_2 {
    @Override
    public int a() {
        // Integer.MAX_VALUE / 2 evaluates to 1073741823.
        return Integer.MAX_VALUE / 2;
    }

    @Override
    public d2_2 c(List allFactories) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException{
        Looper mainLooper = Looper.getMainLooper();
        // Fail here with IllegalStateException so no dispatcher is ever built around a null
        // looper.
        if (mainLooper == null) {
            throw new IllegalStateException("The main looper is not available");
        }
        return new f_2(h_2.a(mainLooper, true), null, 2, null);
    }

    @Override
    public String b() {
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
    }
}
